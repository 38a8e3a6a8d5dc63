/*
 * A logout confirmation dialog is a shared lazy singleton. Close and cancel just dismiss it.
 * Confirm runs the listener but does not dismiss, so closing after logout is left to whoever set
 * the listener.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogLoginOutBinding

class LoginOutDialog : BaseBindingDialog<DialogLoginOutBinding>() {

    companion object {
        val instance: LoginOutDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginOutDialog() }

    }

    private var sureListener: (() -> Unit)? = null

    fun setEventListener(sureListener: (() -> Unit)?): LoginOutDialog {
        this.sureListener = sureListener
        return this
    }

    override fun initView() {
        binding.apply {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            // Nothing is dismissed here; the listener decides what happens next.
            tvConfirm.setOnClickListener { sureListener?.invoke()}

        }
    }

    /**是否拦截返回***/
    override fun onBackPressed(): Boolean {
        return true
    }
}
