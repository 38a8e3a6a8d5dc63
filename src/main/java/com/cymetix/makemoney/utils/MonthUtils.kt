/*
 * Builds string arrays for the picker wheels. Every entry goes through twoDigits, so a label's
 * position matches its number: getDays(2, 2024) gives 29 entries, "01" to "29".
 */
package com.cymetix.makemoney.utils

import java.util.Calendar

/**
 * Labels for the date picker dialog. Months and days are two digits ("01".."12"), so a chosen
 * label can stand in a "yyyy-MM-dd" date as it is.
 */
object MonthUtils {

    /**
     * 7 becomes "07", while 12 stays "12".
     */
    private fun twoDigits(n: Int): String = if (n < 10) "0$n" else n.toString()

    /** The month before the given one (1..12) and the month itself, in that order. */
    fun getMonthEn(month: Int): Array<String> {
        // January wraps to December, so getMonthEn(1) is ["12", "01"].
        val before = if (month == 1) 12 else month - 1
        return arrayOf(twoDigits(before), twoDigits(month))
    }

    /** "01".."12"; index i is month i+1. */
    fun getAllMonthEn(): Array<String> {
        return Array(12) { twoDigits(it + 1) }
    }

    /** "01" up to the number of days of that month (1..12) in that year; index i is day i+1. */
    fun getDays(month: Int, year: Int): Array<String> {
        val calendar = Calendar.getInstance()
        // clear drops the current time fields, so only the year and month set below decide the
        // maximum.
        calendar.clear()
        // Calendar months are zero-based, hence month - 1.
        calendar.set(year, month - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return Array(days) { twoDigits(it + 1) }
    }

    /** The years from this one back 100 years, this year first. */
    fun getYears(): Array<String> {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Both ends count, so there are 101 entries: with current year Y they run from Y down to Y
        // - 100.
        return Array(101) { (thisYear - it).toString() }
    }
}
