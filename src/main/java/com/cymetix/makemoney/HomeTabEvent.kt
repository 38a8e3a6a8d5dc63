package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * MainActivity switches to bottom tab `tab`.
 */
data class HomeTabEvent(val tab: Int)
