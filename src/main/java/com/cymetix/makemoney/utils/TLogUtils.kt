package com.cymetix.makemoney.utils

import android.util.Log

/**
 * The app's error-level log, under one tag.
 * Missing from the first commit; written from its call sites.
 */
object TLogUtils {
    private const val TAG = "TLog"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
