/*
 * Shows a centered popup with the given money text in tvMoney, at most 93% of the app width. A tap
 * on either the close icon or the root view posts MainIndex(3) on the default EventBus, reports a
 * behavior code through Net and dismisses the popup. The two taps differ only in the code they
 * report: 1231 for the close icon and 1230 for the root. The companion show builds the popup with
 * back-press and outside-touch dismissal turned off, so these click handlers are the way the user
 * closes it.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.MainIndex
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import org.greenrobot.eventbus.EventBus

class DialogCashout @JvmOverloads constructor(
    var context: Activity,
    val money: String,
    private val lifecycleD: LifecycleOwner,
) :
    CenterPopupView(context) {

    private var mOnViewClickClickListener: OnViewClickClickListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvMoney).text = money
        findViewById<View>(R.id.imgClose).setOnClickListener {
            EventBus.getDefault().post(MainIndex(3))
            Net.behavior(1231, lifecycleD)
            dismiss()
        }

        findViewById<View>(R.id.root).setOnClickListener {
            EventBus.getDefault().post(MainIndex(3))
            Net.behavior(1230, lifecycleD)
            dismiss()
        }
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_small_cashout
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 px gives 1004.4, which truncates to 1004 px.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun show(): BasePopupView {
        return super.show()
    }

    companion object {
        fun show(context: Activity, dialog: DialogCashout) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()
        }
    }

    interface OnViewClickClickListener {
        fun next()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
