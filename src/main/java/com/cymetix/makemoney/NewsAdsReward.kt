package com.cymetix.makemoney

/**
 * EventBus event.
 * Rewarded-ad progress of a news round (type -2, -1, 1 or 4), with its round number and sign.
 */
data class NewsAdsReward(val type: Int, val number: Int, val sign: Int, val clickId: String)
