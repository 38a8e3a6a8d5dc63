/*
 * Holds one task's fields as an immutable data class with snake_case property names. Being a data
 * class, it gets generated equals, hashCode, toString, copy and componentN functions.
 */
package com.cymetix.makemoney.api.api

/**
 * Only get_task_sum has a default value (0). Every other field must be passed when the class is
 * built, including the task_label_res list.
 */
data class TaskEntity(
    val app_name: String,
    val fa_num: Int,
    val icon: String,
    val is_red: Int,
    val name: String,
    val no: String,
    val now_time: Int,
    val num: String,
    val package_name: String,
    val red: Int,
    val reward: Int,
    val status: Int,
    val status_name: String,
    val step_1_num: Int,
    val step_2_num: Int,
    val task_end_time: String,
    val task_label: String,
    val task_label_res: List<String>,
    val task_start_time: String,
    val get_task_sum: Int =0,
    val task_time: Int,
    val type: Int,
    val reward_v1:String,
)
