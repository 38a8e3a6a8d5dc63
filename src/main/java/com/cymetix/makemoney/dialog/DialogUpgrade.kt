/*
 * A centered upgrade popup shows the newest version and its notes. Confirm opens download_url in
 * the browser and logs a behavior code. show() builds the popup so that neither back nor an
 * outside touch dismisses it. Because confirm does not dismiss either, the popup stays on screen
 * after the browser opens.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.CheckVersionBean
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.utils.GoogleKit

class DialogUpgrade(val context: Activity, var info: CheckVersionBean) : CenterPopupView(context) {


    companion object {
        fun show(context: Activity, info: CheckVersionBean) {
            val upgrade = DialogUpgrade(context, info)
            val builder =  XPopup.Builder(context)
            builder.dismissOnBackPressed(false)
            builder.dismissOnTouchOutside(false)
            builder.asCustom(upgrade).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_updata
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {

        findViewById<TextView>(R.id.tvVersion).text = info.newest_version

        findViewById<TextView>(R.id.tvExplain).text = info.text

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The browser is opened first, and the behavior is logged afterwards.
            GoogleKit.jumpBrows(context, info.download_url)
            Net.behavior(320230053, this)
        }
    }

    // 用于指定最大宽度
    override fun getMaxWidth(): Int {
        // The popup is capped at 90% of the app width; for example, 1080 px gives 972 px.
        return (XPopupUtils.getAppWidth(context) * .9f).toInt()
    }

}
