/*
 * Passes a possibly null string straight to the Context.toCopyString extension, adding no logic.
 */
package com.cymetix.makemoney.utils

import android.content.Context

/**
 * Puts text on the clipboard (the body is Context.toCopyString in StringExt.kt).
 */
object CopyUtils {
    fun copy2Convenient(context: Context, str: String?) {
        context.toCopyString(str)
    }
}
