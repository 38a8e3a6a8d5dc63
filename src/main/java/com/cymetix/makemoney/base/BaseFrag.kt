/*
 * Base fragment that stays registered on the default EventBus from onCreate to onDestroy and
 * offers a toast helper and one loading dialog, like the activity base.
 */
package com.cymetix.makemoney.base

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.cymetix.makemoney.dialog.DialogLoading

import org.greenrobot.eventbus.EventBus

open class BaseFrag : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)      }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)    }
    fun showT(s: String?) {
        Toast.makeText(activity, s.toString(), Toast.LENGTH_SHORT).show()
    }

     private var dialogLoading: DialogLoading? = null

     fun showLoading() {
        // A new dialog is made only when none is showing; with no context the dialog stays null,
        // show throws, and that exception is caught and printed.
        if (dialogLoading != null && dialogLoading!!.isShowing) {
            return
        }
        try {
            dialogLoading = context?.let { DialogLoading(it) }
            dialogLoading!!.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * The reference is kept after dismissing, so a later showLoading builds a fresh dialog.
      */
     fun dismissLoading() {
        if (dialogLoading != null) {
            dialogLoading!!.dismiss()
        }
    }

    /** A page that doesn't handle the key leaves it to the activity. */
    open fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

}
