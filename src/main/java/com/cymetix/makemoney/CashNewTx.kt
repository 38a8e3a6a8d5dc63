package com.cymetix.makemoney

/**
 * EventBus event.
 * Handled by CashNewFragment, which fetches a click id and shows a withdrawal ad.
 */
class CashNewTx
