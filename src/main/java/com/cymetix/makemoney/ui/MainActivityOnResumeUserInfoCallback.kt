/*
 * Refreshes MainActivity from a UserInfo on resume. It fills the same balance and cash views as
 * the create callback, then pushes totals to MyApp, shows the stored MeMsgHint, updates the
 * language image, may open an ad dialog, and runs both reward calls.
 */
package com.cymetix.makemoney.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.tencent.mmkv.MMKV
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.UserInfo
import com.cymetix.makemoney.base.MyApp

internal class MainActivityOnResumeUserInfoCallback(private val activity: MainActivity) : (UserInfo) -> Unit {
    override fun invoke(userinfo: UserInfo) {
        Log.i("jjf", "MainUpdateIndex=請求中")
        activity.binding.tvCoinBalance.setText(userinfo.balance.toString())
        activity.binding.tvCash.setText(userinfo.money)
        activity.binding.tvMoneySimple.setText(userinfo.money_fuhao_res)
        activity.binding.tvEqual.setText( " ≈ ")
        // Publishes first_jf, and symbol joined with first_money, through MyApp's setters.
        MyApp.setTotal(userinfo.first_jf)
        MyApp.setJbTip(userinfo.symbol + userinfo.first_money)
        val MeMsgHint: String? = MMKV.defaultMMKV().getString("MeMsgHint", "")
        // A missing or empty MeMsgHint hides the view, and its text is set only when non-empty.
        activity.binding.tvInviteNum.visibility = if (!TextUtils.isEmpty(MeMsgHint)) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(MeMsgHint)) {
            activity.binding.tvInviteNum.setText(MeMsgHint)
        }
        activity.languageImg(userinfo)
        // Any nonzero flag opens SeeAdTXDialog unless isAd is true.
        if (userinfo.new_user_reward_flag != 0) {
            if (!activity.isAd) {
                activity.SeeAdTXDialog()
            }
        }
        Net.newReward(activity) {
            activity.newReward(it, userinfo.balance)
        }
        activity.newUserCoinReward(userinfo)
    }
}
