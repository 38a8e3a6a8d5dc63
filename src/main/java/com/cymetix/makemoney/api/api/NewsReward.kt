/*
 * Pairs an integer reward with an integer num; NewsRewardListEntity keeps a list of these in
 * reward_list.
 */
package com.cymetix.makemoney.api.api

data class NewsReward(
    val reward: Int,
    val num: Int
)
