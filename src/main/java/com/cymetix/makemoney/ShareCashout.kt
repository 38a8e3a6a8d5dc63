package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by JsBridge.shareCashout. Nothing subscribes.
 */
class ShareCashout(val msg: String)
