package com.cymetix.makemoney

/**
 * EventBus event.
 * MainActivity starts the Google sign-in.
 */
class LoginIn
