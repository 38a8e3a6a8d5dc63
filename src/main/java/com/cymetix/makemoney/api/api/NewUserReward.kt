package com.cymetix.makemoney.api.api

/**
 * Reply of game_three/new_user_package, missing from the first commit and written from its call
 * sites. data holds at most five steps, one per reward box of MainActivity.
 */
data class NewUserReward(
    val first_jf: Int,
    val data: List<RewardStep>
)
