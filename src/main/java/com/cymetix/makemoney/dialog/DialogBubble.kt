/*
 * Shows an attached bubble popup from bubble_layout that closes itself 1500 ms after it appears.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.os.Handler
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.cymetix.makemoney.R

class DialogBubble(context: Context) : BubbleAttachPopupView(context) {
    override fun onShow() {
        super.onShow()
        // The delayed dismiss is never cancelled, so it still runs if the popup was closed sooner.
        Handler().postDelayed(
            Runnable { //关闭弹窗
                dismiss()
            }, 1500
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bubble_layout
    }
}
