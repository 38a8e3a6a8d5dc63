/*
 * Holds the details of one task as an immutable value with no logic of its own, with a nested
 * StepInfo for its step.
 */
package com.cymetix.makemoney.api.api

/**
 * As a data class it gets equals, hashCode, toString and copy over all these properties; none is
 * nullable, so every value must be given at construction.
 */
data class TaskDetailsInfo(
    val name: String,
    val type: Int,
    val no: String,
    val reward: Int,
    val currency: String,
    val first_download_flag: Int,
    val fa_num: Int,
    val js_task_count: Int,
    val ok_time: Int,
    val now_time: Int,
    val app_url: String,//任务链接
    val search_word: String,
    val step_one_title: String,
    val step_one_button: String,
    val step_one_desc: String,
    val keyword: String,
    val app_name: String,
    val package_name: String,
    val icon: String,
    val cp_flag: Int,
    val cp_content: String,
    val h5game_text: String,
    val full_time: Int,
    val img_num: Int,
    val step: StepInfo,
    val reward_pertukaran_balance:String,
    val total_reward: Int,//总额
    val user_total_reward: Int,
    val is_get: Int,
    val jumpFlag: Int
)
