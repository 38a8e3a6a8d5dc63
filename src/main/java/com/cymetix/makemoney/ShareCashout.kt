package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by JsBridge.shareCashout. Nothing subscribes.
 */
class ShareCashout(val msg: String)
