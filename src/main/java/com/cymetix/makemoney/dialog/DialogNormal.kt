/*
 * A general confirmation popup with a title, optional content text and a button whose label
 * defaults to "OK". The button dismisses the popup, then runs the callback, then the optional
 * listener's next(); the close icon only dismisses. showDialog builds and shows the popup and sets
 * the companion isShowing flag; the dismiss override clears it. The flag is one value shared by
 * every DialogNormal.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R

class DialogNormal(
    context: Context,
    val title: String?,
    val content: String?,
    val btn: String = "OK",
    val callback: () -> Unit
) :
    CenterPopupView(context) {


    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        // Null or empty content hides the message view rather than showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tvNext).text = btn
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            // Dismissal starts before the callback and the listener run, so both run while the
            // popup is closing.
            dismiss()
            callback.invoke()
            mOnViewClickClickListener?.next()
        }
    }

    private var mOnViewClickClickListener: OnViewClickClickListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    interface OnViewClickClickListener {
        fun next()
    }

    /**
     * This shows whichever dialog is passed in, built with this instance's context, and unlike
     * showDialog it leaves isShowing untouched.
     */
    fun show(dialog: DialogNormal) {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(dialog).show()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun dismiss() {
        super.dismiss()
        // The shared flag is cleared for any instance, even one shown through show(dialog).
        isShowing =false
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_normal
    }

    companion object {
        /**
         * isShowing lives in the companion, so any open or closed DialogNormal reads and writes
         * the same value.
         */
        var isShowing = false
        fun showDialog(
            context: Context,
            title: String,
            msg: String,
            btn: String = "OK",
            callback: () -> Unit
        ): DialogNormal {
            var dialog = DialogNormal(
                context,
                title,
                msg,
                btn,
                callback
            )

            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(dialog).show()
            // The flag is set after show() is called, so it reads true only once the popup has
            // been requested.
            isShowing = true
            return dialog
        }
    }


}
