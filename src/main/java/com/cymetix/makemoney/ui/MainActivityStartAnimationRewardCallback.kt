/*
 * A stateless RequestReward handler that behaves the same as MainActivityAdRewardCallback and
 * posts on the default EventBus.
 */
package com.cymetix.makemoney.ui

import com.cymetix.makemoney.MainUpdateIndex
import com.cymetix.makemoney.api.api.RequestReward
import org.greenrobot.eventbus.EventBus

/**
 * Only a positive reward triggers a MainUpdateIndex refresh; zero or negative posts nothing.
 */
internal object MainActivityStartAnimationRewardCallback : (RequestReward) -> Unit {
    override fun invoke(it: RequestReward) {
        if (it.reward > 0) {
            EventBus.getDefault().post(MainUpdateIndex())
        }
    }
}
