package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by NewsTimerUtils every tick with the seconds of the round.
 */
data class NewsProgress(val progress: Int)
