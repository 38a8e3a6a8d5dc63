/*
 * Requests api/index with device, version, locale and VPN details as properties; values from MyApp
 * are read when an instance is built, and the rest start empty or false for callers to set.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

class UserInfoApi : IRequestApi {
    override fun getApi(): String {
        return "api/index"
    }

    //设备随机id
    var randomUUID = MyApp.uuid

    //启动时间
    var boot_time = ""

    //系统版本
    var systemVersion = ""

    var systemModel = ""

    var senderId = ""

    //版本
    var version = MyApp.versionName

    //版本生成使用的数字
    var versionCode = MyApp.versionCode.toString()

    //渠道
    var channel = "game4"

    //设备id
    var deviceId = MyApp.androidID

    //设备标识
    var gaid = ""

    //设备品牌
    var deviceBrand = ""

    //android_id
    var android_id = ""

    //语言
    var language = ""

    //lang_code
    var lang_code = ""

    //是否使用Vpn
    var is_vpn = false
}
