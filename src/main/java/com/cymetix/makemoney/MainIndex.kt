package com.cymetix.makemoney

/**
 * EventBus event.
 * MainActivity clicks the tab mapped from index (see its onEvent).
 */
data class MainIndex(val index: Int)
