/*
 * Paged request for api/news_list; it starts at page 1 with id "0".
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * News list; id is "0" for the home list or a news id for its related items.
 */
class NewsApi : IRequestApi {
    override fun getApi(): String {
        return "api/news_list"
    }

    var page = 1
    var id = "0"
}
