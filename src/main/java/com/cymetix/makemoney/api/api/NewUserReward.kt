package com.cymetix.makemoney.api.api

/**
 * Reply of game_three/new_user_package. data holds at most five steps, one per reward box of MainActivity.
 */
data class NewUserReward(
    val first_jf: Int,
    val data: List<RewardStep>
)
