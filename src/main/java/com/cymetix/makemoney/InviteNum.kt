package com.cymetix.makemoney

/**
 * EventBus event, missing from the first commit and written from its call sites.
 * Invite reward count from SocketBean.InviteMsg, shown by MeFragment.
 */
data class InviteNum(val num: Int)
