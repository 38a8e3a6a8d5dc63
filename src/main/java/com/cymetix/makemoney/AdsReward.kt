package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Rewarded-ad progress (status -1, 1, 3 or 4) of the ad slot `type`.
 * Not the api.api request class of the same name.
 */
data class AdsReward(val status: Int, val type: Int, val clickId: String)
