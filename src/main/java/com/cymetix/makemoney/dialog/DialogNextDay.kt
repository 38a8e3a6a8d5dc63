/*
 * Shows a task reminder popup with the app name, icon and total reward, plus two lines that each
 * carry a coin image in front of an amount. The views are filled only when app_name is non-null;
 * the buttons are wired either way. Behavior codes are logged through the supplied LifecycleOwner,
 * not the context. The continue text opens the task details screen using the entity's type, no and
 * app_name. Back presses and outside touches do not close it.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.api.api.Net
import com.cymetix.makemoney.api.api.TaskRemainderEntity
import com.cymetix.makemoney.utils.GlideEngine
import com.cymetix.makemoney.utils.JumpUtils

class DialogNextDay(context: Context, val taskEntity: TaskRemainderEntity,
                    private var lifecycleD : LifecycleOwner
) : CenterPopupView(context) {




    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        var nameView = findViewById<TextView>(R.id.next_name)
        var coinView = findViewById<TextView>(R.id.next_coin)
        var imgView = findViewById<ImageView>(R.id.next_img)
        var closeView = findViewById<ImageView>(R.id.next_close)
        var tipView = findViewById<TextView>(R.id.next_tip)
        var qrView = findViewById<TextView>(R.id.next_qr)

        // When app_name is null, the layout's default texts and image stay as they are.
        if (taskEntity?.app_name!=null) {
            nameView.setText(taskEntity?.app_name)
            coinView.text = taskEntity.user_reward_total.toString()
            GlideEngine.createGlideEngine().loadRoundImage(context,taskEntity.icon, imgView, 5)

            // A coin icon replaces the space placed before the reward amount
            val value1 = String.format(taskEntity.txt," ${taskEntity.user_reward_total}")
            val sp1: SpannableString = SpannableString(value1)
            // ImageSpan draws nothing sensible without bounds, so they are set to the drawable's
            // intrinsic size.
            val drawable = resources.getDrawable(R.drawable.coin).also { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
            // This one span object is attached to both sp1 and sp2.
            val customSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            sp1.setSpan(customSpan, value1.indexOf(taskEntity.user_reward_total.toString())-1, value1.indexOf(taskEntity.user_reward_total.toString()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            tipView.text = sp1

            // The same leading-space trick applies here: task_reward is formatted into
            // continue_to_earn, and the icon replaces the space before it.
            val value2 = String.format(resources.getString(R.string.continue_to_earn)," ${taskEntity.task_reward}")
            val sp2: SpannableString = SpannableString(value2)
            sp2.setSpan(customSpan, value2.indexOf(taskEntity.task_reward.toString())-1, value2.indexOf(taskEntity.task_reward.toString()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            qrView.text = sp2
        }


        qrView.setOnClickListener {
            if (taskEntity!= null){
                Net.behavior(620230102,lifecycleD)
                // The context is cast to Activity, which holds when the popup is built through the
                // companion show.
                JumpUtils.jump2TaskDetails(context as Activity, taskEntity!!.type, taskEntity!!.no, taskEntity!!.app_name)
            }
            dismiss()
        }
        closeView.setOnClickListener {
            Net.behavior(620230101,lifecycleD)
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
        return R.layout.dialog_next_day
    }

    companion object {
        fun show(context: Activity, taskEntity: TaskRemainderEntity,
                 lifecycleD: LifecycleOwner) {
            // The caller's LifecycleOwner is stored and used for both logging calls.
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DialogNextDay(context, taskEntity, lifecycleD)).show()
        }
    }


}
