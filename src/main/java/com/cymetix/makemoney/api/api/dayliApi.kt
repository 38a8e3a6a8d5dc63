/*
 * Request for api/dayli that carries only the channel value.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class dayliApi : IRequestApi {
    override fun getApi(): String {
        return "api/dayli"
    }

    var channel: String = "game4"

}
