package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Google binding done on the cash-out tab; CashFragment passes the token to its page.
 */
data class CashoutLoginInSuccess(val token: String)
