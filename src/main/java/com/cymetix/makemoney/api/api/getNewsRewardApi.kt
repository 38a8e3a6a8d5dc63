/*
 * Request for api/news_reward; count, timestamp, sign and flag stay zero or empty until the caller
 * sets them.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Claims the reward of a news round. sign is computed by the caller.
 */
class getNewsRewardApi : IRequestApi {
    override fun getApi(): String {
        return "api/news_reward"
    }

    var count = 0
    var timestamp = 0L
    var sign = ""
    var flag = 0
}
