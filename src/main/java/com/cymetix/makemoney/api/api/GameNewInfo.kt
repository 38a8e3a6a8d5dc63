/*
 * Mutable game-progress record: counters default to 0, extras to empty strings, and no, action and
 * time to null.
 */
package com.cymetix.makemoney.api.api

data class GameNewInfo(
    var no: String? = null,
    var action: String? = null,
    var coin: Int? = 0,  // 金币数
    var level: Int? = 0,
    var ads_num: Int? = 0,
    var time: Long? = null,
    var total_time: Long? = 0,
    var extra1: String? = "",
    var extra2: String? = "",
    var extra3: String? = "",
    )
