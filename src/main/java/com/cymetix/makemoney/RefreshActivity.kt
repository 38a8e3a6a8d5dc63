package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted when tab 3 is clicked. Nothing subscribes.
 */
class RefreshActivity
