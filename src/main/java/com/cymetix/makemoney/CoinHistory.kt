package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Asks the cash-out fragments to show the coin history.
 */
class CoinHistory
