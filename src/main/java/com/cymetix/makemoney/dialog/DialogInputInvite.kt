/*
 * A centred popup for entering an invite code, with a hint that includes the reward from MyApp.
 * Next hands the typed text to the listener's complete and turns the hint red when the field is
 * empty. Close only calls skip. Any edit resets both hint and text to the teal_333 colour, undoing
 * the red that Next or changeHintTextColor applies. With no listener set, both buttons do nothing
 * beyond the colour change.
 */
package com.cymetix.makemoney.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.cymetix.makemoney.R
import com.cymetix.makemoney.base.MyApp

class DialogInputInvite constructor(context: Context) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        // Only notifies the listener; the popup does not dismiss itself here.
        findViewById<View>(R.id.tvClose).setOnClickListener {
            mOnViewClickClickListener?.skip()

        }


        val etCode = findViewById<EditText>(R.id.etInviteCode)

        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                etCode.setHintTextColor(context.resources.getColor(R.color.teal_333))
                etCode.setTextColor(context.resources.getColor(R.color.teal_333))
            }

        })



        // The reward is inserted with a leading space into the format string's placeholder.
        val s = String.format(resources.getString(R.string.invite_code_hint),  " ${MyApp.getInviteReward()}")

        findViewById<TextView>(R.id.text_view1).text=s

        findViewById<View>(R.id.tvNext).setOnClickListener {

            // complete is called even for an empty code; the red hint is applied afterwards, so
            // the listener decides what empty means.
            mOnViewClickClickListener?.complete(etCode.text.toString())

            if (etCode.text.toString().isEmpty()) {
                etCode.setHintTextColor(context.resources.getColor(R.color.red))
            }

        }
    }

    /**
     * Lets callers mark the input red, for example after the listener rejects a code; the next
     * edit restores the normal colour.
     */
    fun changeHintTextColor(){
        val etCode = findViewById<EditText>(R.id.etInviteCode)
        etCode.setHintTextColor(context.resources.getColor(R.color.red))
        etCode.setTextColor(context.resources.getColor(R.color.red))
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invitecode
    }


    override fun getMaxWidth(): Int {
        // Caps the popup at 94% of the app width, e.g. 1080 px gives 1015 px.
        return (XPopupUtils.getAppWidth(context) * .94f).toInt()
    }

    private var mOnViewClickClickListener: OnViewClickClickListener? = null

    interface OnViewClickClickListener {
        fun complete(cash_to: String?)
        fun skip()
    }


    fun setOnViewClickClickListener(onViewClickClickListener: OnViewClickClickListener?) {
        mOnViewClickClickListener = onViewClickClickListener
    }

}
