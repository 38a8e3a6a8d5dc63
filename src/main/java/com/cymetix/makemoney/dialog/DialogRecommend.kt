/*
 * Shows a centered popup that displays a coin amount passed in by the caller and gives it two
 * exits. The companion show builds it through XPopup with back-press and outside-touch dismissal
 * turned off, so only the next button or the close icon can dismiss it. Each button reports its
 * own behavior code through Net with the supplied lifecycle owner and updates the shared
 * TimerDialogUtils instance before dismissing.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.SelectTask
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.TimerDialogUtils
import org.greenrobot.eventbus.EventBus

class DialogRecommend(context: Context, val coin: String, private var lifecycleD: LifecycleOwner) :
    CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        val next = findViewById<TextView>(R.id.tvNext)
        val recommend_coin = findViewById<TextView>(R.id.re_coin)
        val recommend_close = findViewById<ImageView>(R.id.recommend_close)
        recommend_coin.text = coin
        // Next clears the timer's show flag and posts SelectTask on the default EventBus before
        // dismissing, so subscribers can react as the popup closes.
        next.setOnClickListener {
            Net.behavior(320230122, lifecycleD)
            TimerDialogUtils.getiInstance().setIsShow(false)
            EventBus.getDefault().post(SelectTask())
            dismiss()
        }
        // Close sets the close flag instead and posts no event.
        recommend_close.setOnClickListener {
            Net.behavior(320230123, lifecycleD)
            TimerDialogUtils.getiInstance().setIsClose(true)
            dismiss()
        }
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 93% of the app width, truncated; a 1080 px width gives 1004.
        return (XPopupUtils.getAppWidth(context) * (0.93f)).toInt()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recommend
    }

    companion object {
        fun show(context: Activity, coin: String, lifecycleD: LifecycleOwner): DialogRecommend {

            val dialogRecommend = DialogRecommend(context, coin, lifecycleD)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialogRecommend)
                .show()
            return dialogRecommend
        }

    }

}
