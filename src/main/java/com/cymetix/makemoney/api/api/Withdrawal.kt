/*
 * Requests game_three/google_user_withdrawal, a path outside the api/ prefix the other requests
 * use, sending channel and MyApp version values read at construction.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class Withdrawal : IRequestApi {
    override fun getApi(): String {
        return "game_three/google_user_withdrawal"
    }

    //渠道
    var channel = "game4"

    //版本
    var version =MyApp.versionName

    //版本生成使用的数字
    var versionCode =MyApp.versionCode.toString()
}
