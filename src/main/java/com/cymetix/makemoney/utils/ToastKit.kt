/*
 * Shows a short, centered toast with a custom text layout. The current toast is kept in a shared
 * field, so each new message cancels the previous toast first. Messages that are null or blank are
 * dropped, and nothing is shown off the main thread or without a context.
 */
package com.cymetix.makemoney.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.cymetix.makemoney.R
import com.cymetix.makemoney.base.MyApp

object ToastKit {
    //Toast
    var toast: Toast? = null


    fun show(context: Context?, resId: Int) {
        // The string is resolved through the application instance, so this works even when context
        // is null, though the toast then isn't shown.
        show(context, MyApp.app.getString(resId))
    }

    fun show(context: Context?, message: String?) {
        var message = message ?: return
        if (message.isBlank()) return
        if (message.isEmpty()) return
        if (TextUtils.isEmpty(message)) {
            return
        }
        // Cancelling happens before the thread and context check, so a call that shows nothing
        // still removes the previous toast.
        if (toast != null) {
            toast!!.cancel()
            toast = null
        }
        if (context != null && Looper.myLooper() == Looper.getMainLooper()) {
            toast = Toast(context)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.duration = Toast.LENGTH_SHORT
            val view: View = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null)
            val textView: TextView = view.findViewById(R.id.text)
            textView.text = message
            toast!!.view = view
            toast!!.show()
        }
    }

    @SuppressLint("RtlHardcoded")
    fun showBottom(context: Context?, message: String?) {
        var message = message ?: return
        if (message.isBlank()) return
        if (message.isEmpty()) return
        if (TextUtils.isEmpty(message)) {
            return
        }
        if (ToastKit.toast != null) {
            ToastKit.toast!!.cancel()
            ToastKit.toast = null
        }
        if (context != null && Looper.myLooper() == Looper.getMainLooper()) {
            ToastKit.toast = Toast(context)
            ToastKit.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastKit.toast!!.duration = Toast.LENGTH_SHORT
            val view: View = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null)
            val textView: TextView = view.findViewById(R.id.text)
            textView.text = message
            ToastKit.toast!!.view = view
            ToastKit.toast!!.show()
        }
    }
}
