package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted when tab 3 is clicked. Nothing subscribes.
 */
class RefreshActivity
