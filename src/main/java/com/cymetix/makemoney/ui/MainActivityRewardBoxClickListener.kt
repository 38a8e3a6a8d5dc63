/*
 * Lets MainActivity attach a reward row's click handler without a lambda. The row's data is fixed
 * when the listener is built, so a changed balance reaches handleRewardClick only through a new
 * listener.
 */
package com.cymetix.makemoney.ui

import android.view.View
import com.cymetix.makemoney.api.api.RewardStep

/**
 * Captures the row's values when it is built and passes them, with the clicked view, to
 * handleRewardClick on every click.
 */
internal class MainActivityRewardBoxClickListener(private val list: List<*>, private val index: Int, private val step: RewardStep, private val activity: MainActivity, private val balance: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        MainActivity.handleRewardClick(list, index, step, activity, balance, view)
    }
}
