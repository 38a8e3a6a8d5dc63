package com.cymetix.makemoney.api.api

/**
 * Reply of game_three/proxy_reward_index (InviteActivity).
 * title3 is nullable because the screen checks it.
 */
data class InviteAApiBean(
    val title1: String,
    val title2: String,
    val title3: String?,
    val title4: String,
    val title6: String,
    val title_6: String,
    val title7: String,
    val title9: String,
    val title10: String,
    val title11: String,
    val title12: String,
    val title13: String,
    val invite_total_reward: String,
    val reg_total_reward: String,
    val reg_and_task_total: String,
    val proxy_num: String,
    val user_balance_total: String,
    val user_today_balance_total: String,
    val invite_app_icon: String,
    val user_invite_status: Int
)
