/*
 * Holds one news reward record with area, caps, counts, remaining time and status, the reward_list
 * of NewsReward entries, and the user_news_num and user_news_reward fields.
 */
package com.cymetix.makemoney.api.api

data class NewsRewardListEntity(
    val id: String,
    val area: Int,
    val user_type: Int,
    val reward_cap: Int,
    val reward_num: Int,
    val channel: String,
    val remain_time: Int,
    val status: Int,
    val create_time: Int,
    val reward_list: List<NewsReward>,
    val user_news_num: Int,
    val user_news_reward: Int
)
