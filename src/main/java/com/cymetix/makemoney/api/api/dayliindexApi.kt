/*
 * Request for api/dayli_index; like dayliApi, it sends only the channel.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class dayliindexApi : IRequestApi {
    override fun getApi(): String {
        return "api/dayli_index"
    }

    var channel: String = "game4"

}
