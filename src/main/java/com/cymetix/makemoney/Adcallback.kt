package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted after each successful ads_callback request; CashNewFragment then reloads its data.
 */
class Adcallback(val clickId: String)
