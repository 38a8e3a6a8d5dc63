/*
 * Shows a new-user gift popup with the coin amount taken from a SocketBean reward. Both the close
 * image and tvNext dismiss it, but only the close image reports a behavior event. Either way,
 * onDismiss does the follow-up work: it clears the shared showing flag, notifies the listener,
 * schedules whatever popup nextDialog holds and asks the server to grant the new-user coin reward.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.TLogUtils
import com.cymetix.makemoney.web.SocketBean

class DialogNewUserGift(context: Context, var fcmBean: SocketBean.NewUserReward) :
    CenterPopupView(context) {

    /**
     * Shared by every instance. newUserGiftIsShow is true from onShow until onDismiss.
     */
    companion object {
        var newUserGiftIsShow = false
        /**
         * Holds a popup to show one second after any gift dialog closes; null means nothing
         * follows.
         */
        var nextDialog: BasePopupView? = null
    }

    private var mOnViewClickClickListener: OnViewClickClickListener? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.imgClose).setOnClickListener {
            Net.behavior(3703, this)
            dismiss()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvNewGift).setText(
            "+ ${fcmBean.coins}"
        )
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * .92f).toInt()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Exceptions from these follow-up steps are printed and dropped, so a failure skips the
        // remaining steps but does not block the dismissal.
        try {
            newUserGiftIsShow = false
            mOnViewClickClickListener?.dismiss()
            // Posting to the main looper shows the next popup on the UI thread 1000 ms later,
            // using whatever nextDialog holds at that moment.
            Handler(Looper.getMainLooper()).postDelayed({ nextDialog?.show() }, 1000)
            TLogUtils.e("DialogNewUserGift--发放新手奖励")
            Net.grantNewCoinReward(this) {

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShow() {
        super.onShow()
        newUserGiftIsShow = true
    }

    interface OnViewClickClickListener {
        fun dismiss()
    }
}
