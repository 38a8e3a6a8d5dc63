package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by NewsTimerUtils when a reading round ends; number counts the rounds.
 */
data class LookNewscomplete(val number: Int)
