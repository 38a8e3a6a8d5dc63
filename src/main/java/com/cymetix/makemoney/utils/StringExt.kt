/*
 * Small extension helpers for the app: copying text to the system clipboard, mapping numeric codes
 * to web URL constants or language tags, shortening large counts with a B or M suffix, and logging
 * a named analytics event.
 */
package com.cymetix.makemoney.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.cymetix.makemoney.constans.WebUrl
import java.math.BigDecimal
import java.math.RoundingMode

fun Context.toCopyString(str: String?) {
    //获取ClipboardManager系统服务
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    //创建一个新的文本clip对象
    val clip = ClipData.newPlainText("", str)
    //把clip对象放在slipborad中
    clipboard.setPrimaryClip(clip)
}

fun Int.changeUrl(): String {
    return when (this) {
        9 -> WebUrl.remain_task
        18 -> WebUrl.CPL_task
        16 -> WebUrl.game_task
        19 -> WebUrl.simulator_task
        else -> WebUrl.detail_task
    }
}

fun String?.getLanguage(): String {
    return when (this) {
        "2" -> {
            "th"
        }
        "3" -> {
            "vi"
        }
        "4" -> {
            "in"
        }
        "5" -> {
            "pt"
        }
        else -> {
            "en"
        }
    }
}

/**
 * Null counts as 0 for the comparisons. For example, 3460000 becomes 3.46, which rounds half-up to
 * one decimal to give "3.5M". Values under one million print unchanged.
 */
fun Long?.toChangeLength(): String {
    return if ((this ?: 0L) >= 1000000000L) {
        BigDecimal((this ?: 0L) * 1e-9).setScale(1, RoundingMode.HALF_UP).toString() + "B"
    } else if ((this ?: 0L) >= 1000000L)
        BigDecimal((this ?: 0L) * 1e-6).setScale(1, RoundingMode.HALF_UP).toString() + "M"
    else {
        // A null receiver prints as "null" here.
        toString()
    }
}

fun Context.fireBaseEvent(name:String){
    Firebase.analytics.logEvent(name){
        param("item_name",name)
    }
}
