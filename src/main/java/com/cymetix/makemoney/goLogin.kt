package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted by RequestHandler when the token has expired (code 401); each BaseAct whose needLogin
 * is false finishes.
 */
class goLogin
