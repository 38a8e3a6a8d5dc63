/*
 * Shows a centred popup with a "+coin" label and a native ad loaded into a frame, and logs a
 * behavior code when it is shown and on each tap. Back presses and outside touches do not close
 * it, so it closes only through its two buttons. "Next" fetches a click id, then asks
 * AppLovinUtils for completion ads with number, sign and that id. The close icon appears after
 * 3000 ms and posts a NewsAdsReward with -2 instead. Both buttons dismiss the popup.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.NewsAdsReward
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.AppLovinUtils
import org.greenrobot.eventbus.EventBus

class DialogNewsNative(context: Activity, val coin: String, val number: Int, val sign: Int) :
    CenterPopupView(
        context
    ) {

    companion object {
        fun show(context: Activity, coin: String, number: Int, sign: Int) {
            // The Activity is cast to LifecycleOwner here and in every click handler, so the
            // caller must pass an Activity that is also a LifecycleOwner.
            Net.behavior(520230102, context as LifecycleOwner)
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DialogNewsNative(context, coin, number, sign)).show()
        }
    }


    override fun getMaxWidth(): Int {
        // The width is 93% of the app width, truncated: for example, 1080 px gives 1004.
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        var tvNextView = findViewById<TextView>(R.id.tvNext)
        var natCoinView = findViewById<TextView>(R.id.nat_coin)
        var nativeCloseView = findViewById<ImageView>(R.id.native_close)
        var natLayout = findViewById<FrameLayout>(R.id.nat_layout)
        natCoinView.text = "+$coin"

        // If getInstance returns null, no ad is requested and the frame stays empty.
        AppLovinUtils.getInstance()?.createNewsDialogNativeAds(context,natLayout)
        // The close button only appears after a short delay
        nativeCloseView.postDelayed({
            nativeCloseView.visibility = View.VISIBLE
        }, 3000)

        tvNextView.setOnClickListener {
            Net.behavior(520230103, context as LifecycleOwner)
            // The popup is dismissed right after this request starts, so the callback runs after
            // the dialog is gone and reaches the Activity only through the captured context.
            Net.get_click_id(context as LifecycleOwner) {
                AppLovinUtils.getInstance()?.createNewsCompleteAds(context as Activity, number, sign, it.click_id!!);
            }
            dismiss()
        }
        // Tapping the ad frame only logs a code and does not dismiss.
        natLayout.setOnClickListener {
            Net.behavior(520230105, context as LifecycleOwner)
        }
        nativeCloseView.setOnClickListener {
            Net.behavior(520230104, context as LifecycleOwner)
            // The close path sends -2 with an empty string, where the Next path sends a fetched
            // click id.
            EventBus.getDefault().post(NewsAdsReward(-2, number, sign, ""))
            dismiss()
        }
    }


    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_news_native
    }


}
