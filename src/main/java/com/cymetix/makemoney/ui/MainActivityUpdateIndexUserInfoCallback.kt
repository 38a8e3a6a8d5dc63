/*
 * Applies a fetched UserInfo to MainActivity's header: the coin balance converted to text, money,
 * money_fuhao_res into tvMoneySimple, and the approximation sign. It then calls Net.newReward and
 * forwards each result to activity.newReward.
 */
package com.cymetix.makemoney.ui

import android.util.Log
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.UserInfo

/**
 * Fills the same header fields as the onCreate callback.
 */
internal class MainActivityUpdateIndexUserInfoCallback(private val activity: MainActivity) : (UserInfo) -> Unit {
    override fun invoke(userinfo: UserInfo) {
        Log.i("jjf", "MainUpdateIndex=請求中111")
        activity.binding.tvCoinBalance.setText(userinfo.balance.toString())
        activity.binding.tvCash.setText(userinfo.money)
        activity.binding.tvMoneySimple.setText(userinfo.money_fuhao_res)
        activity.binding.tvEqual.setText( " ≈ ")
        Net.newReward(activity) {
            // Uses the balance from this user info.
            activity.newReward(it, userinfo.balance)
        }
    }
}
