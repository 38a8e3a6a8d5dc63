/*
 * Asks api/get_click_id for a click id, sending the channel and the app's version name and code.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class get_click_id : IRequestApi {
    override fun getApi(): String {
        return "api/get_click_id"
    }

    var channel: String = "game4"
    var version: String = MyApp.versionName
    /**
     * The numeric code from MyApp is turned into text here.
     */
    var versionCode = MyApp.versionCode.toString()

}
