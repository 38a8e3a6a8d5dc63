package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by JsBridge.cancelRedDot. Nothing subscribes.
 */
class Hide
