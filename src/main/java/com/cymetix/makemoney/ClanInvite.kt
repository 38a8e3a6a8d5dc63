package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Posted when the invite details open; the invite badges are hidden.
 */
class ClanInvite
