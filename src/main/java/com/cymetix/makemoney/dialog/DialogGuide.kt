/*
 * A binding-based dialog reached through one lazily created shared instance. Callers register a
 * single callback with setEventListener, which returns the dialog for chaining.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogGuideBinding
import kotlin.LazyThreadSafetyMode

class DialogGuide : BaseBindingDialog<DialogGuideBinding>() {

    companion object {
        /**
         * With SYNCHRONIZED only one instance is ever built, so every caller shares it and the
         * last listener set wins.
         */
        val instance: DialogGuide by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DialogGuide()
        }
    }

    private var giveUpListener: (() -> Unit)? = null

    fun setEventListener(giveUpListener: (() -> Unit)?): DialogGuide {
        this.giveUpListener = giveUpListener
        return this
    }

    override fun initView() {

        binding.tvOk.setOnClickListener {

            giveUpListener?.invoke()
            // The callback runs before the dismissal, which is allowed even after state saving.
            dismissAllowingStateLoss()
        }

    }


}
