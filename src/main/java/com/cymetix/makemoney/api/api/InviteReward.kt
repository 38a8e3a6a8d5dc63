package com.cymetix.makemoney.api.api

/**
 * EventBus event. MyApp posts the
 * reply of api/get_invitations_rewards with it, and LoginAct shows the reward.
 */
data class InviteReward(val reward: Int)
