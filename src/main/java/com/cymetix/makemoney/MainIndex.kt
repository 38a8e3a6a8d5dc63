package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * MainActivity clicks the tab mapped from index (see its onEvent).
 */
data class MainIndex(val index: Int)
