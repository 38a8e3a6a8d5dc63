package com.cymetix.makemoney

/**
 * EventBus event.
 * The uploaded avatar URL; MeFragment loads it.
 */
data class RefreshTx(val tx: String)
