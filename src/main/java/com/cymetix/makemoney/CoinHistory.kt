package com.cymetix.makemoney

/**
 * EventBus event.
 * Asks the cash-out fragments to show the coin history.
 */
class CoinHistory
