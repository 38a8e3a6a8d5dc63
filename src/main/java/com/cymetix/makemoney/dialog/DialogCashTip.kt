/*
 * Shows a tip dialog that puts a number into the cash_tip1 string, colors that number and relabels
 * the button with the go string. Callers must call setText first, since initView reads the
 * lateinit num and lifecycleOwner. A tap on the button runs the optional listener, dismisses the
 * dialog and reports behavior code 3750 through Net. The companion instance is shared, so values
 * set for one show carry over to the next.
 */
package com.cymetix.makemoney.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LifecycleOwner
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogMainTipBinding

class DialogCashTip() : BaseBindingDialog<DialogMainTipBinding>() {
    private var doTaskListener: (() -> Unit)? = null
    private lateinit var num: String
    private lateinit var lifecycleOwner: LifecycleOwner
    fun setEventListener(doTaskListener: () -> Unit): DialogCashTip {
        this.doTaskListener = doTaskListener
        return this
    }

    fun setText(str: String, lifecycleD: LifecycleOwner) = apply {
        num = str;
        lifecycleOwner = lifecycleD
    }

    override fun initView() {
        val out = String.format(resources.getString(R.string.cash_tip1), " $num")
        val builder = SpannableString(out)
        // The color runs from the first match of num to its end. With out "Withdraw 10" and num
        // "10", that is 9..11, which leaves the space before it uncolored.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow_FBB11B)),
            out.indexOf(num),
            out.indexOf(num) + num.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.doTask.text = resources.getString(R.string.go)
        binding.tipContent.text = builder
        binding.doTask.setOnClickListener {
            doTaskListener?.invoke()
            dismissAllowingStateLoss()
            Net.behavior(3750, lifecycleOwner)
        }
    }

    companion object {
        /**
         * One synchronized lazy instance, so setText and setEventListener overwrite the fields it
         * shares.
         */
        val instance: DialogCashTip by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogCashTip() }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
