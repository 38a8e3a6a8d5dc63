package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted when tab 4 is clicked; CashFragment rebuilds its page.
 */
class RefreshCashout
