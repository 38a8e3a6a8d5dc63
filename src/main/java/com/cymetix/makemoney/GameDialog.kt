package com.cymetix.makemoney

/**
 * EventBus event.
 * Loading dialog of the game pages: type 1 shows it, any other value hides it.
 */
data class GameDialog(val type: Int)
