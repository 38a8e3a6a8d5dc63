/*
 * Handles a fetched UserInfo for MainActivity. It logs and shows the cash amount, then calls
 * Net.newReward and passes each result to activity.newReward. After that it schedules a delayed
 * check on the guide layout that may open SeeAdTXDialog.
 */
package com.cymetix.makemoney.ui

import android.util.Log
import android.view.View
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.UserInfo

/**
 * Updates only the cash text, leaving the coin balance unchanged.
 */
internal class MainActivityCoinAnimationUserInfoCallback(private val activity: MainActivity) : (UserInfo) -> Unit {
    override fun invoke(userinfo: UserInfo) {
        Log.i("jjf", "userinfo1:${userinfo.money}")
        activity.binding.tvCash.setText(userinfo.money)
        Net.newReward(activity) {
            // The balance passed is the one from this UserInfo, captured when the callback ran.
            activity.newReward(it, userinfo.balance)
            // Visibility is checked when the action runs 2000 ms later, not when it is posted.
            activity.binding.guideLayout.postDelayed(/* action = */{
                // 先判断当前是否显示方式指引
                if (activity.binding.guideLayout.getVisibility() != View.VISIBLE) {
                    // Skipped while the guide layout is visible.
                    activity.SeeAdTXDialog()
                }
            }, /* delayMillis = */2000
            )
        }
    }
}
