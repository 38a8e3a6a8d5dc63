package com.cymetix.makemoney

/**
 * EventBus event.
 * Result of a MaxRewardedAdUtil video for a game page: state 0 failed, 1 completed.
 */
data class AdsState(val state: Int, val action: String, val clickId: String)
