/*
 * Shows a centered popup, which back-press and outside touches cannot close, with the signed-in
 * user's currency symbol and small money amount. Its close icon is hidden, so the next button is
 * the only way out. Pressing next reports a behavior code, posts HomeTabEvent(5) on the default
 * EventBus and dismisses; the companion flag ishow tracks whether the popup is up.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.HomeTabEvent
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.MyApp
import org.greenrobot.eventbus.EventBus

class DialogSeeAdTX(context: Activity) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        val next = findViewById<TextView>(R.id.tvNext)
        val native_coin = findViewById<TextView>(R.id.nat_coin)
        val native_close = findViewById<ImageView>(R.id.native_close)
        // userinfo must be set before the popup is created, since the !! throws when it is null.
        native_coin.text = MyApp.userinfo!!.money_fuhao_res + MyApp.userinfo!!.small_money
        native_close.visibility = View.GONE
        next.setOnClickListener {
            // The hosting Activity must be a LifecycleOwner, or this cast throws.
            Net.behavior(320230501, this.context as LifecycleOwner)
            EventBus.getDefault().post(HomeTabEvent(5))
            ishow = false
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * (0.93f)).toInt()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_see_ad
    }

    companion object {
        //是否show出来了
        var ishow = false
        fun show(context: Activity) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    DialogSeeAdTX(
                        context
                    )
                )
                .show()
            ishow = true
        }
    }

}
