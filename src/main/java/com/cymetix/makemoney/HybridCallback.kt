package com.cymetix.makemoney

/**
 * EventBus event.
 * JavaScript that CashFragment and PlaysFragment evaluate. Nothing posts it.
 */
data class HybridCallback(val method: String)
