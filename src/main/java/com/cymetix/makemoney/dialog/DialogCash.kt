/*
 * Shows a dialog that puts a coin amount into the cash_tip string, with a coin icon and a colored
 * amount. Callers must call setText before the dialog shows, because initView reads the lateinit
 * coin and lifecycleOwner. A tap on doTask runs the optional listener, dismisses the dialog, then
 * reports a behavior code through Net with the stored lifecycle owner. The companion instance is
 * shared, so each setText call overwrites the values for every later show.
 */
package com.cymetix.makemoney.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.lifecycle.LifecycleOwner
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogMainTipBinding

class DialogCash() : BaseBindingDialog<DialogMainTipBinding>() {
    private var doTaskListener: (() -> Unit)? = null
    private lateinit var coin: String
    private lateinit var lifecycleOwner: LifecycleOwner
    private var types = 0
    fun setEventListener(doTaskListener: () -> Unit): DialogCash {
        this.doTaskListener = doTaskListener
        return this
    }

    fun setText(str: String, lifecycleD: LifecycleOwner) = apply {
        coin = str;
        lifecycleOwner = lifecycleD
    }

    override fun initView() {
        val out = String.format(resources.getString(R.string.cash_tip), " $coin")
        val builder = SpannableString(out)
        val d = resources.getDrawable(R.drawable.coin)
        d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        val span = ImageSpan(d, ImageSpan.ALIGN_BOTTOM)

        // The image span covers the one space added before coin, so the icon takes that space's
        // place. For example, if out is "Get 50", coin "50" starts at index 5 and the span covers
        // 4..5. indexOf finds the first match, so an earlier copy of the amount in the template
        // moves both spans.
        builder.setSpan(
            span, out.indexOf(coin) - 1, out.indexOf(coin),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.yellow_FBB11B)),
            out.indexOf(coin),
            out.indexOf(coin) + coin.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tipContent.text = builder
        binding.doTask.setOnClickListener {
            doTaskListener?.invoke()
            dismissAllowingStateLoss()
            Net.behavior(320230095, lifecycleOwner)
        }
    }

    companion object {
        /**
         * Lazily created once and reused, so the listener and the text stay from the last caller
         * until someone sets them again.
         */
        val instance: DialogCash by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DialogCash() }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
