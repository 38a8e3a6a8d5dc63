/*
 * Request for api/new_get_scroll that sends only the channel value.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class new_get_scrollApi : IRequestApi {
    override fun getApi(): String {
        return "api/new_get_scroll"
    }

    var channel: String = "game4"

}
