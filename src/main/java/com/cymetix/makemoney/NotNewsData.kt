package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * NewsFragment shows a no-data toast. Nothing posts it.
 */
class NotNewsData
