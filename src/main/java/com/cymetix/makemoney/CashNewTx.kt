package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Handled by CashNewFragment, which fetches a click id and shows a withdrawal ad.
 */
class CashNewTx
