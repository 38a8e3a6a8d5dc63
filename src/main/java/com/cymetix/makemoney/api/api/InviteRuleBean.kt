package com.cymetix.makemoney.api.api

/**
 * Reply of game_three/invite_rule.
 */
data class InviteRuleBean(
    val reward_1: Int,
    val reward_2: Int,
    val reward_3: Int,
    val reward_4: Int,
    val reward_5: Int,
    val reward_6: Int
)
