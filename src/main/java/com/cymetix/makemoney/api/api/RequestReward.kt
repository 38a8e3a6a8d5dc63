package com.cymetix.makemoney.api.api

/**
 * Reply of GetReward.
 */
data class RequestReward(
    val reward: Int
)
