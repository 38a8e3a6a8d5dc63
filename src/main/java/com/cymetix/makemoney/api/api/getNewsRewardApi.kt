package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * Claims the reward of a news round. Missing from the first commit and written from Net; the path
 * was chosen for the replacement backend. sign is computed by the caller.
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
