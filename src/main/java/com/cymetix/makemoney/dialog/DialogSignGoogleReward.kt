/*
 * A centered popup with a title, a message and two actions. showDialog turns off both back-press
 * and outside-touch dismissal, so the user can leave only through the popup's own views. onCreate
 * fills the texts from the constructor values and wires the close and next actions.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.LoginIn
import com.cymetix.makemoney.R
import org.greenrobot.eventbus.EventBus

/**
 * Asks a guest to sign in with Google before withdrawing. The button posts LoginIn, on which
 * MainActivity starts the Google sign-in; the close icon only dismisses.
 */
class DialogSignGoogleReward(context: Context, val title: String, val msg: String) :
    CenterPopupView(context) {

    companion object {
        fun showDialog(context: Activity, title: String, msg: String) {
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DialogSignGoogleReward(context, title, msg)).show()
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 93 percent of the app width. For example, an app 1080 px wide gives
        // 1004.4, which toInt truncates to 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_mark).text = msg
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            // The popup starts closing before LoginIn is posted, so subscribers handle the event
            // with the popup already on its way out.
            dismiss()
            EventBus.getDefault().post(LoginIn())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_google_reward
    }
}
