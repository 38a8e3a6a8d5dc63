package com.cymetix.makemoney

/**
 * EventBus event.
 * Posted when the invite details open; the invite badges are hidden.
 */
class ClanInvite
