/*
 * Writes messages with Log.e under the TLog tag; a null msg is logged as "null".
 */
package com.cymetix.makemoney.utils

import android.util.Log

/**
 * The app's error-level log, under one tag.
 */
object TLogUtils {
    private const val TAG = "TLog"

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
