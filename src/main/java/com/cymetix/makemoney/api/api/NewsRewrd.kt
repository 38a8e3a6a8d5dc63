package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class NewsRewrd : IRequestApi {
    /**
     * Relative path "api/news"; id is the article read, which the reading reward is paid once for.
     */
    override fun getApi(): String {
        return "api/news"
    }

    var id: String = ""
}
