package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by NewsTimerUtils every tick with the seconds of the round.
 */
data class NewsProgress(val progress: Int)
