/*
 * A withdraw tip dialog reached through a lazily built shared instance. A caller sets its task
 * listener and lifecycle owner through chainable setters before showing it, and its single button
 * runs the listener and then closes the dialog. onBackPressed always returns true.
 */
package com.cymetix.makemoney.dialog

import androidx.lifecycle.LifecycleOwner
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialgWithdrawTipBinding

class DialogWithdrawTip() : BaseBindingDialog<DialgWithdrawTipBinding>() {
    private var doTaskListener: (() -> Unit)? = null
    private var num: String? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    fun setEventListener(doTaskListener: () -> Unit): DialogWithdrawTip {
        this.doTaskListener = doTaskListener
        return this
    }

    /**
     * Stores only the lifecycle owner and returns the dialog for chaining. lifecycleOwner is
     * lateinit, so reading it before this call throws.
     */
    fun setText(lifecycleD: LifecycleOwner)= apply {
        lifecycleOwner = lifecycleD
    }

    override fun initView() {
        // The listener runs before the dismissal. If no listener was set, the tap only dismisses.
        binding.doTask.setOnClickListener {
            doTaskListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * One shared dialog, built once on first access. Each setEventListener call replaces the
         * listener for every caller.
         */
        val instance: DialogWithdrawTip by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogWithdrawTip() }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
