/*
 * A tip dialog lets the user close, continue or give up. Only give up runs the registered
 * callback, before closing. The dialog is a lazily created shared instance, so a listener stays
 * attached across shows until it is replaced.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogTipBinding

class DialogTip : BaseBindingDialog<DialogTipBinding>() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogTip() }

    }

    private var giveUpListener: (() -> Unit)? = null

    /**
     * Returns the same instance so the call can be chained straight into showing it.
     */
    fun setEventListener(giveUpListener: (() -> Unit)?): DialogTip {
        this.giveUpListener = giveUpListener
        return this
    }

    override fun initView() {
        binding.apply {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            giveUp.setOnClickListener {
                giveUpListener?.invoke()
                dismissAllowingStateLoss()
            }
            tvContinue.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
}
