package com.cymetix.makemoney.api.api

/**
 * One task of game_three/get_today_remain_task (DialogRetainHint).
 */
data class RemainTaskHint(
    val name: String,
    val reward: String,
    val icon: String,
    val type: Int,
    val no: String
)
