/*
 * Builds a tip dialog whose sentence embeds a coin amount, with a coin icon drawn just before the
 * amount and the amount tinted yellow. Callers take the shared instance, chain setText and
 * optionally setEventListener, then show it. initView reads the stored fields, so setText must run
 * first or the lateinit coin and lifecycleOwner throw on access. Tapping the task button runs the
 * listener, closes the dialog and reports a behavior event.
 */
package com.cymetix.makemoney.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.lifecycle.LifecycleOwner
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.base.BaseBindingDialog
import com.cymetix.makemoney.databinding.DialogMainTipBinding
import kotlin.LazyThreadSafetyMode

class DialogMainTip() :
    BaseBindingDialog<DialogMainTipBinding>() {

    companion object {
        /**
         * One dialog object serves every caller, so each setText or setEventListener call
         * overwrites whatever the previous caller stored.
         */
        val instance: DialogMainTip by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogMainTip() }
    }

    private lateinit var coin: String
    private var doTaskListener: (() -> Unit)? = null
    lateinit var lifecycleOwner: LifecycleOwner
    private var types = 0

    fun setEventListener(doTaskListener: (() -> Unit)?): DialogMainTip {
        this.doTaskListener = doTaskListener
        return this
    }

    fun setText(str: String, type: Int, lifecycleD: LifecycleOwner): DialogMainTip {
        coin = str
        types = type
        lifecycleOwner = lifecycleD
        return this
    }

    override fun initView() {
        binding.apply {
            // A type of 1 selects the you_are_only wording; any other value, including the default
            // 0, selects you_still_need.
            val str = if (types == 1) {
                getString(R.string.you_are_only)
            } else {
                getString(R.string.you_still_need)
            }
            // The space put before coin gives the icon span a character to replace.
            val formatStr = String.format(str, " $coin")
            //添加金币图标
            val spannable = SpannableString(formatStr)
            val drawable = resources.getDrawable(R.drawable.coin)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            // indexOf finds the first occurrence of coin. Example: with coin "50" found at index
            // 12, the icon replaces index 11, the inserted space, and the color span below covers
            // indexes 12 to 14.
            spannable.setSpan(
                imageSpan,
                formatStr.indexOf(coin) - 1,
                formatStr.indexOf(coin),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val colorSpan =
                ForegroundColorSpan(resources.getColor(R.color.yellow_FBB11B))
            spannable.setSpan(
                colorSpan,
                formatStr.indexOf(coin),
                formatStr.indexOf(coin) + coin.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tipContent.text = spannable
            // The listener runs before dismissal, and the behavior report uses the lifecycleOwner
            // passed to setText.
            doTask.setOnClickListener {
                doTaskListener?.invoke()
                dismissAllowingStateLoss()
                Net.behavior(320230047, lifecycleOwner)
            }
        }
    }
}
