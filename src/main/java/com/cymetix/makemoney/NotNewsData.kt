package com.cymetix.makemoney

/**
 * EventBus event.
 * NewsFragment shows a no-data toast. Nothing posts it.
 */
class NotNewsData
