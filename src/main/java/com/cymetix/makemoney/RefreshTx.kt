package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * The uploaded avatar URL; MeFragment loads it.
 */
data class RefreshTx(val tx: String)
