/*
 * Sends push_id with the channel to api/push_log; push_id starts empty.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class pushLog : IRequestApi {
    override fun getApi(): String {
        return "api/push_log"
    }

    var channel: String = "game4"
    var push_id: String = ""

}
