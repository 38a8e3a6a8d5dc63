package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * JavaScript that CashFragment and PlaysFragment evaluate. Nothing posts it.
 */
data class HybridCallback(val method: String)
