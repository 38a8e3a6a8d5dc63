/*
 * Describes a request through IRequestApi: getApi returns the relative path, and channel starts as
 * game4 but can be changed.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class NewsRewardListApi() : IRequestApi {
    var channel = "game4"

    override fun getApi(): String {
        return "api/news_reward_list"
    }
}
