/*
 * One reward tier with type, threshold, reward text and a mutable flag.
 */
package com.cymetix.makemoney.api.api

data class RewardStep(
    val reward_type : Int,//奖励类型
    val target_reward : Int,//奖励阈值
    var flag : Int ,
    val reward : String,
    val id : Int,
)
