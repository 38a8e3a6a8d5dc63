/*
 * Uploads one game event to api/game_data_reporting; the caller fills in action and whichever
 * counters and extras apply before sending.
 */
package com.cymetix.makemoney.api.api

import com.hjq.http.config.IRequestApi

/**
 * 上传数据
 */
class gameDataReporting : IRequestApi {
    override fun getApi(): String {
        return "api/game_data_reporting"
    }

    var channel: String = "game4"
    /**
     * The nullable numbers and action start as null, unlike the string extras and signature, which
     * start empty.
     */
    var action: String? = null
    var no: String? = ""
    var extra1: String? = ""
    var extra2: String? = ""
    var extra3: String? = ""
    var level: Int? = null
    var coin: Int? = null
    var ads_num: Int? = null
    var time: Long? = null
    var total_time: Long? = null
    var signature: String? = ""

}
