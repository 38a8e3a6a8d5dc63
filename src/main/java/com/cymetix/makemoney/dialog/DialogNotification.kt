/*
 * A notice dialog reached through one lazily built shared instance. Callers store a listener
 * through the chainable setEventListener and then show it, and initView wires its two buttons so
 * both close it.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogNotificationBinding

class DialogNotification : BaseBindingDialog<DialogNotificationBinding>() {
    private var giveUpListener: (() -> Unit)? = null
    /**
     * Returns this so the call chains onto instance. The listener stays stored across later
     * showings until it is replaced.
     */
    fun setEventListener(giveUpListener: () -> Unit): DialogNotification {
        this.giveUpListener = giveUpListener
        return this
    }

    override fun initView() {
        // This button only dismisses. giveUpListener runs from tvContinue, not from here.
        binding.giveUp.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The listener runs first and the dialog closes after it. With no listener set, this tap
        // only closes the dialog.
        binding.tvContinue.setOnClickListener {
            giveUpListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * One shared dialog, so the most recently set listener applies to every caller.
         */
        val instance: DialogNotification by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogNotification() }
    }

}
