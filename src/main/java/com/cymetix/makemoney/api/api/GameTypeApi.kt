package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi
import com.cymetix.makemoney.base.MyApp

/**
 * Every default is read from MyApp when the object is constructed. Build a fresh instance for each
 * request so it picks up the current userinfo.
 */
class GameTypeApi : IRequestApi {
    /*
    string $nickname 用户名称
      string $randomUUID 随机uuid
      string $version;,版本
      string $isVPN;,是否开启vpn
      string $isEmulator;,是否是模拟器
      string $deviceId;,设备id
      string $channel;,渠道
      string $versionCode;,版本号
     $limit;, 返回条数
    */
    var nickname: String? = MyApp.userinfo?.nickname

    var randomUUID: String = MyApp.uuid

    var touxiang: String? = MyApp.userinfo?.touxiang

    var type: String = "5"

    var username: String? = MyApp.userinfo?.nickname

    var email: String = ""

    var version: String = MyApp.versionName

    var isVPN: String = "false"

    var isEmulator: String = "false"

    var deviceId: String = MyApp.androidID

    var channel: String = "game4"

    var versionCode: String = MyApp.versionCode.toString()

    /**
     * Sent as a string like every other field here.
     */
    var limit: String = "1000000"

    override fun getApi(): String {
        return "api/game_type"
    }
}
