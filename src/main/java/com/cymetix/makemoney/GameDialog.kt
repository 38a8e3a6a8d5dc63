package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Loading dialog of the game pages: type 1 shows it, any other value hides it.
 */
data class GameDialog(val type: Int)
