/*
 * Turns second and millisecond counts into padded clock strings and splits a millisecond span into
 * the day, hour, minute and second parts of a DataChange. It also formats epoch timestamps with
 * SimpleDateFormat and compares two date strings by their digits. Every method is static and
 * stands alone. unitFormat supplies the two-digit padding for the duration formatters, and
 * long2Str(long) forwards to its private overload with the yyyy-MM-dd HH:mm pattern. A new
 * formatter is built on each call, so no formatter state is shared between callers.
 */
package com.cymetix.makemoney.utils;

import android.util.Log;

import com.cymetix.makemoney.api.api.DataChange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeUtils {

    /**
     * 日期格式：yyyy-MM-dd HH:mm
     */
    private final static String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";


    public static void test() {

// 手动计算两个时间戳相差多少天、时、分

        Long startTime = 1635988993l;
        Long endTime = 1635992640l;


        Long time = endTime - startTime;
        Long days = time / (1 * 60 * 60 * 24);
        // hours counts the whole hours in the full span, not the hours left after whole days. Here
        // the span is 3647 s, which gives days 0, hours 1 and minutes 0, since 3647 % 3600 = 47
        // and 47 / 60 = 0.
        Long hours = time / (60 * 60);
        Long minutes = time % (60 * 60) / (60);

        Log.e("xxx", days + "   " + hours + "   " + minutes);


    }


    /**
     * 60 => 01:00
     *
     * @param durationSeconds
     * @return
     */
    public static String secToTime(int durationSeconds) {
        String timeStr = null;
        int minSecond = 60;  //一分钟60秒
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (durationSeconds <= 0) {
            return "00:00";
        } else {
            minute = durationSeconds / 60;
            // Below 3600 seconds the result is mm:ss. From one hour up it becomes hh:mm and the
            // seconds are dropped. For example, 75 gives "01:15", while 3725 gives minute 62, so
            // hour 1, minute 2 and "01:02".
            if (minute < minSecond) {
                second = durationSeconds % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute);
            }
        }
        return timeStr;
    }

    /**
     * 60 => 00:01:00
     *
     * @param durationSeconds
     * @return
     */
    public static String secToTime2(int durationSeconds) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (durationSeconds <= 0) {
            return "00:00:00";
        } else {
            minute = durationSeconds / 60;
            if (minute < 60) {
                second = durationSeconds % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                minute = minute % 60;
                // Takes the seconds left after whole hours and minutes, so 3725 gives 1 h, 2 min,
                // 5 s and "01:02:05". Hours above 99 print with more digits.
                second = durationSeconds - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static DataChange changeTimeBean(long expiresTime) {

        // expiresTime is in milliseconds. Each unit is taken from the full total, then reduced
        // modulo the next larger unit. For example, 90061000 ms gives 90061 s, 1501 min and 25 h,
        // so day 1, hour 1, minute 1 and second 1. The day is not padded, so the result is "1",
        // "01", "01", "01".
        long total = expiresTime / 1000;
        long minute = total / 60;
        long hour = minute / 60;
        long day = hour / 24;
        hour = hour % 24;
        minute = minute % 60;
        long second = total % 60;

        // 小于10的 补零
        String second_str = second < 10 ? "0" + second : String.valueOf(second);
        String minute_str = minute < 10 ? "0" + minute : String.valueOf(minute);
        String hour_str = hour < 10 ? "0" + hour : String.valueOf(hour);

        return new DataChange(
                String.valueOf(day),
                hour_str,
                minute_str,
                second_str
        );

    }


    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 gain a leading zero. Values of 10 and up, and negative values, print as they
        // are, so -5 gives "-5".
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    public static String msToDate(long createTime, String format) {
        Date date = new Date(createTime);
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.getDefault());
        return sf.format(date);
    }

    public static String stampToDate(String s) {
        String res;

        // A 10-character string is taken as epoch seconds and turned into milliseconds by
        // appending three zeros. Any other length is parsed as milliseconds, and non-numeric text
        // throws NumberFormatException.
        if (s.length() == 10) {
            s += "000";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN_YMD_HM);
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }


    public static String long2Str(long l) {
        return long2Str(l, DATE_FORMAT_PATTERN_YMD_HM);
    }

    private static String long2Str(long l, String formatPattern) {

        // Uses a fixed locale, unlike msToDate and stampToDate, which use the device default.
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern, Locale.CHINA);
        return sdf.format(new Date(l));

    }

    public static String getNYR() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1. No part of the result is zero-padded.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "." + month + "." + day;
    }

    public static boolean getNextDayBool(String date1, String date2) {
        // Removes every non-digit and compares what remains as one int. "1.10" against "1.9"
        // becomes 110 > 19 and returns true, and equal digits return false. Strings with no
        // digits, or digits beyond int range, throw NumberFormatException.
        Pattern p = Pattern.compile("[^0-9]");

        Matcher m = p.matcher(date1);
        date1 = m.replaceAll("").trim();
        Matcher n = p.matcher(date2);
        date2 = n.replaceAll("").trim();
        return Integer.parseInt(date1) - Integer.parseInt(date2) > 0;
    }

}
