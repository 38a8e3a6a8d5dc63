/*
 * Request for api/behavior carrying type, which defaults to -1, and no.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class Behavior : IRequestApi {
    override fun getApi(): String {
        return "api/behavior"
    }

    var type: Int = -1

    var no: String = ""
}
