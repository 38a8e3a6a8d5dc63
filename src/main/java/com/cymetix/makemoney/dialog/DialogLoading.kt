/*
 * Builds its view once per instance and keeps the binding, so every setMessage writes into the
 * same text view the dialog displays.
 */
package com.cymetix.makemoney.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.cymetix.makemoney.R
import com.cymetix.makemoney.databinding.DialogLoaddingBinding

/**
 * The loading spinner of BaseAct, BaseFrag and the H5 bridges. The layout is set at once, so
 * setMessage works before show(); the cancel text closes it.
 */
class DialogLoading(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val binding = DialogLoaddingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // This calls dismiss, not cancel, so an OnCancelListener set on this dialog does not run
        // for this tap.
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    fun setMessage(message: String) {
        binding.tvText.text = message
    }
}
