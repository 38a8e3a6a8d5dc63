package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted after each successful ads_callback request; CashNewFragment then reloads its data.
 */
class Adcallback(val clickId: String)
