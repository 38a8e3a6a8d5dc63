/*
 * Describes the login request to the api/login path: the HTTP library sends its public fields as
 * request parameters, many prefilled from MyApp when the object is built, while callers fill the
 * empty ones such as auth, email and touxiang before dispatch.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.annotation.HttpRename
import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class GoogleLoginApi : IRequestApi {
    /*
    string $nickname 用户名称
      string $randomUUID 随机uuid
      string $version;,版本
      string $isVPN;,是否开启vpn
      string $isEmulator;,是否是模拟器
      string $deviceId;,设备id
      string $channel;,渠道
      string $versionCode;,版本号
    */
    var nickname: String = ""

    var randomUUID:String = MyApp.uuid

    var auth:String = ""

    var type:String = "1"

    var uuid =  MyApp.uuid

    var username:String = ""

    var email:String = ""

    var version:String = MyApp.versionName

    var isVPN:String = "false"

    var isEmulator:String = "false"

    var deviceId:String = MyApp.androidID

    var channel:String = "game4"

    var versionCode:String = MyApp.versionCode.toString()


    var touxiang:String = ""


    /**
     * HttpRename sends this value under the parameter name g-recaptcha-response instead of
     * grecaptc.
     */
    @HttpRename("g-recaptcha-response")
    var grecaptc:String = ""


    override fun getApi(): String {
        return "api/login"
    }
}
