/*
 * Shows the current user's inviter code and inviter name, read from MyApp.userinfo when the popup
 * is created. Unlike the other dialogs here, a back press or an outside touch dismisses it.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.base.MyApp

class DialogProxyInfo(context: Activity) :
    CenterPopupView(context) {
    /**
     * The constructor's Activity is kept so that getMaxWidth can measure the app width from it.
     */
    val activity: Activity = context


    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // If userinfo is null, both views receive null and show empty text.
        findViewById<TextView>(R.id.tvInviteCode).text = MyApp.userinfo?.proxy_uid
        findViewById<TextView>(R.id.tvInviterName).text = MyApp.userinfo?.proxy_username

    }

    private var mOnViewClickClickListener: OnViewClickClickListener? = null

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    interface OnViewClickClickListener {
        fun next()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_proxy_info
    }

    companion object {
        fun show(context: Activity) {
            // Both dismiss options are true, so no button is needed to close this popup.
            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(DialogProxyInfo(context)).show()
        }
    }


}
