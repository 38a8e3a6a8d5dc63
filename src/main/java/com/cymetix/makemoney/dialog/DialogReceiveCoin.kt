/*
 * Shows a "+inCome" reward popup and tracks whether it is open in the top-level dialogIsShow flag,
 * set in show and cleared in onDismiss. When the popup closes, it runs the optional dismiss
 * callback. Then, if inCome is non-null, it posts a CoinAnimation over EventBus with the coins,
 * the money amount and the flag. The Next button logs a code before dismissing; the close icon
 * only dismisses.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.CoinAnimation
import com.cymetix.makemoney.api.api.Net
import org.greenrobot.eventbus.EventBus

//是否显示
var dialogIsShow = false;

class DialogReceiveCoin(
    context: Context,
    private val inCome: Int?,
    val money: Double,
    private var flag: String
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // The width is 92% of the app width, slightly narrower than the other dialogs: for
        // example, 1080 px gives 993.
        return (XPopupUtils.getAppWidth(context) * 0.92).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvNext).setOnClickListener {
            // The popup itself is passed as the lifecycle owner here, not the Activity.
            Net.behavior(3704, this)
            dismiss()
        }
        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvReward).text = "+$inCome"
    }


    private var dismissCallback: OnDismissCallback? = null

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.dismissCallback()
        // A null inCome skips the event entirely, so no coin animation is requested.
        inCome?.let {
            val coinAnimation = CoinAnimation()
            coinAnimation.coins = it
            coinAnimation.crash = money
            coinAnimation.flag = flag
            EventBus.getDefault().post(coinAnimation)
        }
        // The flag is cleared last, after the event is posted, so any subscriber running inline
        // during post still sees the dialog as shown.
        dialogIsShow = false
    }

    override fun show(): BasePopupView {
        // The flag is set before super.show(), so it already reads true while the popup is
        // appearing.
        dialogIsShow = true
        return super.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_receiver_coin
    }
}
