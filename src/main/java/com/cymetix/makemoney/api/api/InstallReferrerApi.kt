/*
 * Describes a request to the api/attribution path through IRequestApi, with key starting empty.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class InstallReferrerApi : IRequestApi {
    override fun getApi(): String {
        return "api/attribution"
    }
    var key: String = ""
}
