/*
 * Requests api/welfare_index_v1, sending only the fixed game4 channel.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class WelfareIndexV1Api : IRequestApi {
    override fun getApi(): String {
        return "api/welfare_index_v1"
    }
    //渠道
    var channel = "game4"
}
