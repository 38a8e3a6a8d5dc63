/*
 * Turns the reward dialog's check click into a NewUserTaskReward event on the default EventBus for
 * its subscribers.
 */
package com.cymetix.makemoney.ui

import com.cymetix.makemoney.NewUserTaskReward
import com.cymetix.makemoney.dialog.DialogNewUserReward
import org.greenrobot.eventbus.EventBus

class NewUserTaskRewardClick : DialogNewUserReward.OnViewClickClickListener {

    override fun check() {
        EventBus.getDefault().post(NewUserTaskReward())
    }
}
