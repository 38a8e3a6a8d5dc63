/*
 * A request to the heartbeat1 path carrying a single key parameter, empty by default.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class Heart1 : IRequestApi {
    var key: String = ""

    override fun getApi(): String {
        return "heartbeat1"

    }
}
