/*
 * Holds one game event's type, action, counters and timing; every field defaults to null, so
 * callers set only what applies.
 */
package com.cymetix.makemoney.api.api

data class GameIcon(
    val type: String? = null,
    val action: String? = null,
    val coin: Int? = null,  // 金币数
    val score: Int? = null, // 分数
    val energy: Int? = null,//能量
    val level: String? = null,
    val checkpoint: String? = null,
    val diamond: Int? = null,
    val sign: String? = null,
    val time: Long? = null,
    val total_time: Long? = null,
)
