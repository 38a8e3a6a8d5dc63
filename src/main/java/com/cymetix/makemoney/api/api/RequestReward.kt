package com.cymetix.makemoney.api.api

/**
 * Reply of GetReward, missing from the first commit and written from its call sites.
 */
data class RequestReward(
    val reward: Int
)
