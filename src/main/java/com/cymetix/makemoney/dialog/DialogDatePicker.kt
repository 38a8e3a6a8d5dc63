/*
 * A bottom-anchored dialog with month, day and year pickers, all seeded from today's date. Each
 * picker's listener rewrites one of three text fields, and Confirm dismisses the dialog before
 * handing those fields to the callback. For type 1 the parts are joined with hyphens, and
 * otherwise they are concatenated. Type 0 offers only the current and previous month, while type 1
 * lists all twelve.
 */
package com.cymetix.makemoney.dialog

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.cymetix.makemoney.R
import com.cymetix.makemoney.databinding.DialogDatePickerBinding
import com.cymetix.makemoney.utils.MonthUtils
import java.text.SimpleDateFormat
import java.util.Date

class DialogDatePicker constructor(
    var context: Activity,
    val type: Int,
    val call: (date: String) -> Unit
) : AppCompatDialog(context, R.style.CustomDialog) {
    lateinit var binding: DialogDatePickerBinding
    /**
     * The chosen parts are held as text and joined as-is, so the month and day keep their
     * two-digit form (e.g. "07", "05") from the formatter or from padding.
     */
    private var userChoseMonth = ""

    private var userChoseDay = ""

    private var userChoseYear = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show the dialog full width at the bottom of the screen
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val decorView = window!!.decorView
            decorView.setPadding(0, 0, 0, 0)
            val attr = window?.attributes

            // Full screen width with the height fitted to the content, so the dialog sits as a
            // strip at the bottom.
            attr?.width = WindowManager.LayoutParams.MATCH_PARENT
            attr?.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attr
        }

        binding = DialogDatePickerBinding.inflate(layoutInflater)

        setContentView(binding.root)


        // The day, month and year are joined in that order, so with month "07" and day "05", type
        // 1 yields year-07-05 and other types yield year0705.
        binding.tvConfirm.setOnClickListener { x ->
            dismiss()
            Log.e("xxx", "userChoseDay=$userChoseDay")
            if(type == 1)
                call("$userChoseYear-$userChoseMonth-$userChoseDay")
            else
                call("${userChoseYear}${userChoseMonth}$userChoseDay")
        }

        binding.tvCancel.setOnClickListener { x ->
            dismiss()
        }
        initDatePicker()
    }

    private fun initDatePicker() {
        val date = Date(System.currentTimeMillis())
        // The dd/MM/yyyy pattern makes split("/") return day, month and year at indices 0, 1 and
        // 2. The size check returns early and leaves the pickers unfilled if that shape is not
        // met.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val s = simpleDateFormat.format(date)
        val strings = s.split("/")
        if (strings.size < 3)
            return

        userChoseYear = strings[2]
        userChoseMonth = strings[1]
        userChoseDay = strings[0]


        val months = if (type == 0) MonthUtils.getMonthEn(strings[1].toInt()) else MonthUtils.getAllMonthEn()
        binding.numberPickerView.refreshByNewDisplayedValues(months)
        // For type 0, index 1 is the current month and any other index is the month before; type 1
        // lists all twelve and starts at the current one.
        binding.numberPickerView.value = if (type == 0) 1 else strings[1].toInt() - 1
        // Any month change resets the stored day to "01" but does not move the day picker. For
        // type 0, index 1 keeps today's month, and any other index means the month before.
        binding.numberPickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            userChoseDay = "01"
            if(type == 0) {
                if (newVal == 1) {
                    if (strings[1].toInt() == 1)
                        userChoseYear = (userChoseYear.toInt() + 1).toString()

                    userChoseMonth = strings[1]
                    binding.numberPickerViewDay.refreshByNewDisplayedValues(
                        MonthUtils.getDays(
                            strings[1].toInt(),
                            strings[2].toInt()
                        )
                    )
                } else {
                    // For the previous month from January, the code wraps to "12" and takes one
                    // off the year.
                    if (strings[1].toInt() == 1) {
                        userChoseYear = (userChoseYear.toInt() - 1).toString()
                        userChoseMonth = "12"
                        binding.numberPickerViewDay.refreshByNewDisplayedValues(
                            MonthUtils.getDays(
                                12,
                                strings[2].toInt()
                            )
                        )
                    } else {
                        // Pads the previous month to two digits, e.g. month 7 gives "06" and month
                        // 11 gives "10".
                        userChoseMonth =
                            if (strings[1].toInt() - 1 < 10) "0" + (strings[1].toInt() - 1) else (strings[1].toInt() - 1).toString()
                        binding.numberPickerViewDay.refreshByNewDisplayedValues(
                            MonthUtils.getDays(
                                strings[1].toInt() - 1,
                                strings[2].toInt()
                            )
                        )
                    }
                }
            }else
                userChoseMonth = MonthUtils.getAllMonthEn()[newVal]
        }

        // The day list is built for today's month and year. Picker indices are zero-based, so day
        // 15 is index 14.
        binding.numberPickerViewDay.refreshByNewDisplayedValues(
            MonthUtils.getDays(
                strings[1].toInt(),
                strings[2].toInt()
            )
        )
        binding.numberPickerViewDay.value = strings[0].toInt() - 1
        binding.numberPickerViewDay.setOnValueChangedListener { picker, oldVal, newVal ->
            Log.e("xxx", newVal.toString())
            // Turns the zero-based index into a padded day, e.g. index 4 gives "05" and index 14
            // gives "15".
            userChoseDay = if ((newVal + 1) < 10) "0" + (newVal + 1) else (newVal + 1).toString()
        }

        // The year picker's value is not set here, so userChoseYear stays at today's year until
        // the user scrolls it.
        binding.numberPickerViewYear.refreshByNewDisplayedValues(MonthUtils.getYears())
        binding.numberPickerViewYear.setOnValueChangedListener { picker, oldVal, newVal ->
            Log.e("xxx", newVal.toString())
            userChoseYear = MonthUtils.getYears()[newVal]
        }

    }


}
