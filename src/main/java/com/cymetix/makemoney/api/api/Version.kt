/*
 * Requests api/version, sending the fixed channel and the app's version name and code as read from
 * MyApp at construction.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class Version : IRequestApi {
    override fun getApi(): String {
        return "api/version"
    }

    //渠道
    var channel = "game4"

    //版本
    var version =MyApp.versionName

    //版本生成使用的数字
    var versionCode =MyApp.versionCode.toString()
}
