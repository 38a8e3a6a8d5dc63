package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by TimerDialogUtils; HomeFragment checks type 0.
 */
data class Recommend(val type: Int)
