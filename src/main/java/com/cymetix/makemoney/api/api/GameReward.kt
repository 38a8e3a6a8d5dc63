package com.cymetix.makemoney.api.api

import com.google.gson.annotations.SerializedName

/**
游戏激励信息
 */
data class GameReward(
    @SerializedName("reward")
    val reward: Int,
    @SerializedName("reward_flag")
    val rewardFlag: Int,
    @SerializedName("next_reward")
    val nextRewardAmount: Int,
    @SerializedName("next_time")
    val nextRewardTime: Int
)
