/*
 * Three static reads of build and locale values. Each returns the raw string the platform reports,
 * with no formatting or fallback.
 */
package com.cymetix.makemoney.dialog.risk;

import android.os.Build;

import java.util.Locale;

/**
 * System facts sent with the login and the device report.
 */
public class SystemUtils {

    /** Android version, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Language code of the current locale, e.g. "en". */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Device brand, e.g. "samsung". */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
