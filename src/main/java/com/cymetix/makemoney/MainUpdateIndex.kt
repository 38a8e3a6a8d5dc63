package com.cymetix.makemoney

/**
 * EventBus event.
 * MainActivity reloads the user info.
 */
class MainUpdateIndex
