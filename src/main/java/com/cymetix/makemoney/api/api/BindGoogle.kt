/*
 * Request for the api/tourist_login endpoint, filled at construction with device and app identity
 * read from MyApp, with the account fields left empty for the caller to set.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class BindGoogle : IRequestApi {
    override fun getApi(): String {
        return "api/tourist_login"
    }

    var channel: String = "game4"
    var deviceId: String = MyApp.androidID
    /**
     * HttpRename makes this value go out under the name g-recaptcha-response instead of the
     * property name.
     */
    @HttpRename("g-recaptcha-response")
    var grecaptc: String = ""
    var isEmulator: String = "false"
    var isVPN: String = "false"
    var randomUUID: String = MyApp.uuid
    var type = "1"
    var uuid: String = MyApp.uuid
    var version = MyApp.versionName
    var versionCode: String = "${MyApp.versionCode}"
    var touxiang: String = ""
    var auth: String = ""
    var nickname: String = ""
    var username: String = ""
    var email: String = ""

}
