package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted by NewsTimerUtils when a reading round ends; number counts the rounds.
 */
data class LookNewscomplete(val number: Int)
