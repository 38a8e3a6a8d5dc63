/*
 * Handles the Boolean result of an invite-code upload. Loading is always dismissed first. On
 * success it logs the event, sets the shared isBindInviteCode flag and closes the dialog. On
 * failure the dialog stays open with its hint recolored and a toast shown.
 */
package com.cymetix.makemoney.ui

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.cymetix.makemoney.CashNewTx
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.dialog.DialogInputInvite
import org.greenrobot.eventbus.EventBus

internal class InviteUploadCallback(
    private val activity: MainActivity,
    private val invite: DialogInputInvite
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        activity.dismissLoading()
        if (success) {
            Net.behavior(3202336, activity)
            FirebaseAnalytics.getInstance(activity).logEvent("InviteUploadSuccess", Bundle())
            MainActivity.isBindInviteCode = true
            invite.dismiss()
            // Away from index 5 the activity relaunches itself through jump and finishes. At index
            // 5 it stays and posts CashNewTx instead.
            if (activity.currentIndex != 5) {
                MainActivity.jump(activity)
                activity.finish()
            } else {
                EventBus.getDefault().post(CashNewTx())
            }
        } else {
            invite.changeHintTextColor()
            activity.showT("bind fail")
        }
    }
}
