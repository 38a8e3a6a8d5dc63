/*
 * A centred popup that shows a cash-out hint and an offer button, switching both texts to
 * alternative strings when type is 0. Tapping the button logs a behaviour event, asks for a click
 * id and passes it to AppLovinUtils together with the host Activity. The popup then closes itself.
 * The listener stored through setOnViewClickClickListener is kept in a field, and nothing in this
 * class calls it.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.AppLovinUtils

/**
 * Only a type of 0 replaces the texts; any other value keeps whatever the layout defines.
 */
class DialogCashoutTip(val ctx: Activity,val type:Int) :
    CenterPopupView(ctx) {

    override fun onCreate() {
        super.onCreate()
        val tvActHint = findViewById<TextView>(R.id.tvActHint)
        val tvDoOffer = findViewById<TextView>(R.id.tvDoOffer)

        if (type == 0){
            tvActHint.text = resources.getString(R.string.cashout_tip2)
            tvDoOffer.text = resources.getString(R.string.do_the_offer)
        }


        tvDoOffer.setOnClickListener {
            // The button's context is cast to LifecycleOwner, so this popup must be shown from a
            // context that is one, or the cast throws.
            Net.behavior(320230500, (tvDoOffer.context as LifecycleOwner))
            Net.get_click_id((tvDoOffer.context as LifecycleOwner)) {
                // The click id is asserted non-null with !!, so a response without one throws
                // instead of opening the ad.
                AppLovinUtils.getInstance()?.createWithXETXDrawAds(ctx,it.click_id!!)
            }

            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cashout_tip
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 93% of the app width, e.g. 1080 px gives 1004 px.
        return (XPopupUtils.getAppWidth(context) * .93f).toInt()
    }

    private var mOnViewClickClickListener: OnViewClickClickListener? = null

    interface OnViewClickClickListener {
        fun confirm()

    }


    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }
}
