package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted when tab 4 is clicked; CashFragment rebuilds its page.
 */
class RefreshCashout
