/*
 * Request for api/backmoney_index, whose properties EasyHttp sends as parameters; randomUUID and
 * versionCode are read when the object is built, while wallet_id and money start empty.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.BuildConfig
import com.cymetix.makemoney.base.MyApp

class BackmoneyIndex : IRequestApi {
    override fun getApi(): String {
        return "api/backmoney_index"
    }

    var wallet_id: String = ""

    var pay_type: Int=1

    var money: String = ""

    var randomUUID: String = MyApp.uuid

    var channel: String = "game4"

    var version: String = "1.3.1"

    var versionCode: Int = BuildConfig.VERSION_CODE
}
