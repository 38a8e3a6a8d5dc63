/*
 * Shows a new-user reward popup whose hint text is the given reward string. Its only button
 * reports a behavior event, calls the listener's check and then dismisses.
 */
package com.cymetix.makemoney.dialog

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.ui.MainActivity

class DialogNewUserReward(private val context: MainActivity, val reward: String) :
    CenterPopupView(context) {
    private var mOnViewClickClickListener: OnViewClickClickListener? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvNext).setOnClickListener(View.OnClickListener {
            Net.behavior(3004, context)
            // The listener runs before dismiss, and nothing runs here if no listener was set.
            mOnViewClickClickListener?.check()
            dismiss()
        })
        findViewById<TextView>(R.id.tvRewardHint).setText(reward)
    }

    override fun getMaxWidth(): Int {
        // Limits the popup to 93 percent of the app width.
        return (XPopupUtils.getAppWidth(context) * .93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener) {
        mOnViewClickClickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_new_user_reward
    }

    interface OnViewClickClickListener {
        fun check()
    }
}
