/*
 * Reward popup that shows a coin amount from its DialogInfo parameter. Callers chain
 * setEventListener and setConfirmParam on the shared instance before showing it, and initView then
 * wires both taps to the stored callbacks.
 */
package com.cymetix.makemoney.dialog

import com.cymetix.makemoney.api.api.DialogInfo
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogWinningBinding

/**
 * 中奖弹窗
 */

class WinningDialog: BaseBindingDialog<DialogWinningBinding>() {

    companion object{
        /**
         * One instance is built lazily, so listeners set on it stay in place until the next
         * setEventListener call.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WinningDialog() }
    }
    private var sureListener:(() -> Unit)? = null
    private var cancelListener:(() -> Unit)? = {}

    fun setEventListener(sureListener:(() -> Unit)?, cancelListener:(() -> Unit)? = {}): WinningDialog{
        this.cancelListener = cancelListener
        this.sureListener = sureListener
        return this
    }

    fun setConfirmParam(param: DialogInfo): WinningDialog{
        setParam(param)
        return this
    }

    override fun initView() {
        val param = getParam<DialogInfo>()
        binding.apply {
            // With no parameter, the string template produces "Get null Coins".
            tvGetCoin.text = "Get ${param?.reward} Coins"
            tvGetVideoCoin.text = "Get ${param?.reward} Coins"
            // Each tap runs its callback first and then dismisses the dialog, even when the
            // callback is null.
            ivClose.setOnClickListener { cancelListener?.invoke()
                dismissAllowingStateLoss() }
            llVideo.setOnClickListener { sureListener?.invoke()
                dismissAllowingStateLoss() }
        }
    }
}
