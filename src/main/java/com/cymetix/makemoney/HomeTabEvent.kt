package com.cymetix.makemoney

/**
 * EventBus event.
 * MainActivity switches to bottom tab `tab`.
 */
data class HomeTabEvent(val tab: Int)
