package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted when NewsActivity is destroyed; PlaysFragment then calls updateTask() in its page.
 */
class ActivitsUpdata
