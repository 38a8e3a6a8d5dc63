package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by TimerDialogUtils; HomeFragment checks type 0.
 */
data class Recommend(val type: Int)
