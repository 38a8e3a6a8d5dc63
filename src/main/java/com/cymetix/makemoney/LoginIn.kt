package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * MainActivity starts the Google sign-in.
 */
class LoginIn
