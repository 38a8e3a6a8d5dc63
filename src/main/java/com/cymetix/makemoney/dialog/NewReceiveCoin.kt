/*
 * A centered reward popup shows the coins just earned. It animates a progress bar from the old
 * balance to the new one, both as percentages of first_jf. show() and onDismiss toggle the shared
 * dialogIsShow flag. Dismissal posts StartAnimation with the id when one was given.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.StartAnimation
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.ui.MainActivity
import com.cymetix.makemoney.utils.AnimationUtils
import org.greenrobot.eventbus.EventBus

class NewReceiveCoin(
    context: Context,
    private val id: Int?,
    val money: Int,
    private val balance: Int?,
    private val first_jf: Int?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_receiver_coin;
    }

    override fun onCreate() {
        super.onCreate()
        val nextOne = findViewById<TextView>(R.id.tvNext)

        val tvMsg = findViewById<TextView>(R.id.tvMsg)
        val tvReward = findViewById<TextView>(R.id.tvReward)

        val proHint = findViewById<TextView>(R.id.progress_num)
        val recProBar = findViewById<ProgressBar>(R.id.receiver_progressBar)
        val xsJE = resources.getString(R.string.new_receiver_content)
        // The localized template is filled from MainActivity.xsJE, not from money.
        val format = java.lang.String.format(xsJE, MainActivity.xsJE)
        tvMsg.text = format
        tvReward.text = "+${money}"
        // Skip the progress when there is no target, so the division is safe
        if (first_jf != null && first_jf != 0) {
            // balance must be non-null whenever first_jf is nonzero. With integer division,
            // balance 30, money 20 and first_jf 200 give now 15 and toBeMade 25. The bar animates
            // from 15 to 25 over 1000 ms and the label reads 25%. Percentages are not capped, so
            // they can pass 100.
            val now = (balance!! * 100 / first_jf)
            val toBeMade = ((balance + money) * 100 / first_jf)
            proHint.text = "${toBeMade}%"
            AnimationUtils.progressBarAnimation(recProBar, now, toBeMade, 1000)
        }
        nextOne.setOnClickListener {
            Net.behavior(3704, this)
            dismiss()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // This clears the flag that show() set. A null id posts no event.
        dialogIsShow = false
        if (id != null) EventBus.getDefault().post(StartAnimation(id))
    }


    override fun show(): BasePopupView {
        dialogIsShow = true
        return super.show()
    }

    // 用于指定最大宽度
    override fun getMaxWidth(): Int {
        // The popup is capped at 92% of the app width.
        return (XPopupUtils.getAppWidth(context) * 0.92).toInt()
    }

}
