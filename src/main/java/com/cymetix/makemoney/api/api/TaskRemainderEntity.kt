/*
 * Immutable record of eight typed values; it holds data only, with no logic.
 */
package com.cymetix.makemoney.api.api

data class TaskRemainderEntity (
    val weight_val: Int,
    val no: String,
    val icon: String,
    val app_name: String,
    val user_reward_total: Int,
    val task_reward: Int,
    val type: Int,
    val txt: String)
