package com.cymetix.makemoney

/**
 * EventBus event.
 * Reward count from the page; above 0 MainActivity shows it as a badge.
 */
data class H5RewardHint(val num: Int)
