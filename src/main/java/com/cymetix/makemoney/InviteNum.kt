package com.cymetix.makemoney

/**
 * EventBus event.
 * Invite reward count from SocketBean.InviteMsg, shown by MeFragment.
 */
data class InviteNum(val num: Int)
