/*
 * Collects relative endpoint paths as compile-time constants, each without a host or leading
 * slash, so a caller supplies the base URL.
 */
package com.cymetix.makemoney.api.api

const val InviteAApi = "game_three/proxy_reward_index"
const val InviteRankApi = "api/proxy_ranking"
const val InviteRuleBApi = "api/proxy_reward_conf"
const val MessageApi = "api/get_gg_msg"
const val NewUserTaskRewardApi = "api/new_user_remain_task_reward"
const val taskTypeAndName = "api/get_task_type_config"
const val getInviteReward = "api/get_invitations_rewards"

/**
 * All constants from here through InviteRule use the game_three/ prefix.
 */
const val sdkConfig = "game_three/sdk_conf"
const val checkVersion = "game_three/check_update"
const val inviteScroll = "game_three/get_proxy_scroll"
const val NewReward = "game_three/new_user_package"
const val RetainTaskHint = "game_three/get_today_remain_task"
const val InviteRule = "game_three/invite_rule"
