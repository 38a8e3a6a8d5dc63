/*
 * Shows a centered popup that announces coins just received, a message built from param.tip, and a
 * progress bar that animates from the old balance to the new one as a percentage of first_jf.
 * Created through the companion show, it cannot be closed by back press or outside touch, so
 * tvNext is its only exit. That button reports a behavior event, dismisses, clears the
 * TimerDialogUtils show flag and posts a CoinAnimation event carrying the reward's coins, crash
 * and flag for EventBus subscribers.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.CoinAnimation
import com.cymetix.makemoney.api.api.DNewReceiveCoin
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.AnimationUtils
import com.cymetix.makemoney.utils.TimerDialogUtils
import org.greenrobot.eventbus.EventBus

class DialogNewReceiveCoin(
    private val context: Activity,
    val param: DNewReceiveCoin
) :
    CenterPopupView(context) {
    private var mOnViewClickClickListener: OnViewClickClickListener? = null
    override fun onCreate() {
        super.onCreate()
        val tvNext = findViewById<TextView>(R.id.tvNext)
        val tvMsg = findViewById<TextView>(R.id.tvMsg)
        val tvReward = findViewById<TextView>(R.id.tvReward)
        val progress_num = findViewById<TextView>(R.id.progress_num)
        val progress_bar = findViewById<ProgressBar>(R.id.receiver_progressBar)
        if (param != null) {
            val str = context.resources.getString(R.string.new_receiver_content)
            tvMsg.text = String.format(str, param.tip)
            tvReward.text = "+" + param.coins
            // first_jf divides both percentages, so a zero value leaves the progress text and bar
            // untouched. Example: balance 30, coins 20 and first_jf 100 give originPer 30 and per
            // 50, shown as "50%" and animated from 30 to 50 with the 1000 argument.
            if (param != null && param.first_jf != 0) {
                val originPer = param.balance * 100 / param.first_jf
                val per = (param.coins + param.balance) * 100 / param.first_jf
                progress_num.text = "$per%"
                AnimationUtils.progressBarAnimation(progress_bar, originPer, per, 1000)
            }
        }
        tvNext.setOnClickListener {
            Net.behavior(3704, this)
            dismiss()
            // Resets the shared show flag held by TimerDialogUtils once this popup is dismissed.
            TimerDialogUtils.getiInstance().isShow = false
            val event = CoinAnimation()
            if (param != null) {
                event.coins = param.coins
                event.crash = param.crash
                event.flag = param.flag
                EventBus.getDefault().post(event)
            }
        }
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_receiver_coin
    }

    /**
     * Caps the popup at 93 percent of the app width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(getContext()) * .93f).toInt()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface OnViewClickClickListener {
        operator fun next()
    }

    companion object {
        /**
         * Builds and shows the popup with back-press and outside-touch dismissal both turned off.
         */
        fun show(context: Activity, param: DNewReceiveCoin) {
            val dialog = XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(DialogNewReceiveCoin(context, param))
            dialog.show()
        }
    }
}
