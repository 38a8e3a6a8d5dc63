/*
 * Request for api/setting_info; key starts empty and channel defaults to game4.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

class SettingInfo : IRequestApi {
    override fun getApi() = "api/setting_info"
    var key = ""
    var channel = "game4"
}
