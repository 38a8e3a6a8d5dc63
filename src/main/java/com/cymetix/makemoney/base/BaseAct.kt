/*
 * Base activity that keeps each screen registered with the default EventBus and ActivityCollector
 * from onCreate to onDestroy. It also gives subclasses a short toast helper and one loading
 * dialog. A posted goLogin event reaches every registered instance, so all open activities with
 * needLogin left false close together.
 */
package com.cymetix.makemoney.base

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.cymetix.makemoney.dialog.DialogLoading
import com.cymetix.makemoney.goLogin
import com.cymetix.makemoney.utils.ActivityCollector

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseAct : AppCompatActivity() {
    /**
     * Left false, this activity finishes on a goLogin event; subclasses set it true to stay open.
     */
    var needLogin = false
    fun showT(s: String?) {
        Toast.makeText(this, s.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        ActivityCollector.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        ActivityCollector.removeActivity(this)
    }




     private var dialogLoading: DialogLoading? = null

     /**
      * A new DialogLoading is built and shown unless the current one is still showing, so repeated
      * calls never stack dialogs.
      */
     fun showLoading() {
        if (dialogLoading != null && dialogLoading!!.isShowing) {
            return
        }
        dialogLoading = DialogLoading(this)
        dialogLoading!!.show()
        dialogLoading?.setOnDismissListener(DialogInterface.OnDismissListener {
        })
    }

     fun dismissLoading() {
        try {
            if (dialogLoading != null) {
                dialogLoading!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Subscribe
    fun onEvent(event: goLogin) {
        if (needLogin) {

        } else {
            finish()
        }

    }
}
