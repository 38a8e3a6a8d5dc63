/*
 * Request to api/check_ifsc sending the ifsc value with fixed channel and version strings.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class CheckIfsc : IRequestApi {
    override fun getApi(): String {
        return "api/check_ifsc"
    }

    var ifsc = ""
    var channel = "game4"
    var version = "1.3.1"

}
