package com.cymetix.makemoney

/**
 * EventBus event.
 * Rewarded-ad progress (status -1, 1, 3 or 4) of the ad slot `type`.
 * Not the api.api request class of the same name.
 */
data class AdsReward(val status: Int, val type: Int, val clickId: String)
