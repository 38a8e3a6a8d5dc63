/*
 * Reports an ad event to api/ads_callback, sending a click id, a numeric type, the channel and the
 * app version.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class ads_callback : IRequestApi {
    override fun getApi(): String {
        return "api/ads_callback"
    }

    var click_id: String = ""
    var type = 2
    var channel: String = "game4"
    /**
     * Both version values are read from MyApp when each request object is built.
     */
    var version: String = MyApp.versionName
    var versionCode = MyApp.versionCode.toString()

}
