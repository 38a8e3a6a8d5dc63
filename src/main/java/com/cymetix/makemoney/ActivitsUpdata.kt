package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted when NewsActivity is destroyed; PlaysFragment then calls updateTask() in its page.
 */
class ActivitsUpdata
