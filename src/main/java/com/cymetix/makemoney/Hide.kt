package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by JsBridge.cancelRedDot. Nothing subscribes.
 */
class Hide
