package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * MainActivity reloads the user info.
 */
class MainUpdateIndex
