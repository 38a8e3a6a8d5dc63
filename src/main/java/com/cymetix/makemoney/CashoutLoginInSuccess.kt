package com.cymetix.makemoney

/**
 * EventBus event.
 * Google binding done on the cash-out tab; CashFragment passes the token to its page.
 */
data class CashoutLoginInSuccess(val token: String)
