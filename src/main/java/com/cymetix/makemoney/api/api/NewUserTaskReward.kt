package com.cymetix.makemoney.api.api

/**
 * One step of NewUserTaskRewardObject. Not the root-package event of the same name.
 */
data class NewUserTaskReward(
    val rewardType: Int,
    val reward: String,
    val flag: Int,
    val taskIcon: String
)
