/*
 * Fills MainActivity's balance, cash and currency views from a UserInfo, then calls Net.newReward
 * and passes its result to the activity's newReward.
 */
package com.cymetix.makemoney.ui

import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.UserInfo

internal class MainActivityOnCreateUserInfoCallback(private val activity: MainActivity) : (UserInfo) -> Unit {
    override fun invoke(userinfo: UserInfo) {
        activity.binding.tvCoinBalance.setText(userinfo.balance.toString())
        activity.binding.tvCash.setText(userinfo.money)
        activity.binding.tvMoneySimple.setText(userinfo.money_fuhao_res)
        activity.binding.tvEqual.setText( " ≈ ")
        // The lambda captures userinfo, so newReward gets the balance from this same response.
        Net.newReward(activity) {
            activity.newReward(it, userinfo.balance)
        }
    }
}
