package com.cymetix.makemoney.api.api

/**
 * Reply of api/new_user_remain_task_reward (HomeFragment).
 */
data class NewUserTaskRewardObject(
    val lockNum: Int,
    val smail_pays_sum: String,
    val status: Int,
    val msg: String,
    val refreshFlag: Int,
    val data: List<NewUserTaskReward>
)
