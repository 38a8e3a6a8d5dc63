/*
 * A version-update dialog is a shared lazy singleton. setConfirmParam stores a VersionBean through
 * setParam, and initView reads it back with getParam. The bean must therefore be set before the
 * view is built, or the version text is built from a null parameter. Confirm runs the listener and
 * then dismisses, while cancel only dismisses.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.VersionBean
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogUpdateBinding

class UpdateDialog : BaseBindingDialog<DialogUpdateBinding>() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpdateDialog() }

    }

    private var sureListener: (() -> Unit)? = null

    fun setEventListener(sureListener: (() -> Unit)?): UpdateDialog {
        this.sureListener = sureListener
        return this
    }

    fun setConfirmParam(param: VersionBean): UpdateDialog {
        setParam(param)
        return this
    }

    override fun initView() {

        val param = getParam<VersionBean>()
        binding.apply {
            // This produces, for example, "V2.1" followed by the localized update label.
            tvVersion.text = "V${param?.version} ${getString(R.string.content_update)}"
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvConfirm.setOnClickListener {
                sureListener?.invoke()
                dismissAllowingStateLoss()
            }

        }

    }

    /**是否拦截返回***/
    override fun onBackPressed(): Boolean {
        // Back is intercepted, so the dialog only closes through the cancel or confirm buttons.
        return true
    }
}
