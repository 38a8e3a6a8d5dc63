package com.cymetix.makemoney.api.api

/**
 * EventBus event, missing from the first commit and written from its call sites. MyApp posts the
 * reply of api/get_invitations_rewards with it, and LoginAct shows the reward.
 */
data class InviteReward(val reward: Int)
