/*
 * Maps language codes to Locale objects and applies the chosen locale to an app's resources. Every
 * lookup goes through mAllLanguages: a listed code maps directly, otherwise the device default
 * locale is used when its language is listed, and English is the last fallback. attachBaseContext
 * chooses between returning a new configuration context and updating the given context's resources
 * in place.
 */
package com.cymetix.makemoney.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;

public class AppLanguageUtils {

    /**
     * Keys are the codes accepted by the lookups below; each value's getLanguage() is compared
     * with the device locale's language.
     */
    public static HashMap<String, Locale> mAllLanguages = new HashMap<String, Locale>(4) {
        {
            put("en", Locale.ENGLISH);
            put("th", new Locale("th"));
            put("in", new Locale("in"));
            put("vi", new Locale("vi"));
            put("pt", new Locale("pt"));
            put("es", new Locale("es"));
            put("ja", new Locale("ja"));
            put("ru", new Locale("ru"));
        }
    };


    public static void changeAppLanguage(Context context, String sLanguage) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(sLanguage);
        configuration.setLocale(locale);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Changes the existing Resources in place, so callers keep using the same context.
        resources.updateConfiguration(configuration, metrics);
    }



    /**
     * 判断是否是系统支持的语言
     */
    private static boolean isSupportLanguage(final String sLanguage) {
        return mAllLanguages.containsKey(sLanguage);
    }

    public static String getSupportLanguage(String language) {
        if (isSupportLanguage(language)) {
            return language;
        }
        // Unlisted or null codes give "en"; for example, "fr" gives "en".
        return "en";
    }

    /**
     * 通过语言代码获取语言
     */
    public static Locale getLocaleByLanguage(final String sLanguage) {
        if (isSupportLanguage(sLanguage)) return mAllLanguages.get(sLanguage);
        Locale sysLocale = Locale.getDefault();

        for (String language : mAllLanguages.keySet()) {
            // Matching is on language only, so the device locale is returned whole, country
            // included. Requesting "fr" on a device set to es_MX yields es_MX.
            if (TextUtils.equals(mAllLanguages.get(language).getLanguage(), sysLocale.getLanguage())) {
                return sysLocale;
            }
        }

        //如果不是系统支持的语言就用英语
        return Locale.ENGLISH;
    }

    /**
     * 获取手机当前语言
     */
    public static String getLocaleByLanguage() {
        Locale sysLocale = Locale.getDefault();

        for (String language : mAllLanguages.keySet()) {
            if (TextUtils.equals(mAllLanguages.get(language).getLanguage(), sysLocale.getLanguage())) {
                // Returns only the language part of the device locale, or "en" when it is not
                // listed.
                return sysLocale.getLanguage();
            }
        }

        //如果不是系统支持的语言就用英语
        return "en";
    }

    /**
     * 使用attachBaseContext切换语言
     */
    public static Context attachBaseContext(Context context, String sLanguage) {
        // With a non-empty code on API 24 and up, a new context carrying the locale is returned
        // and the caller must use it. Otherwise the given context's resources are changed and the
        // same context is returned.
        if (!TextUtils.isEmpty(sLanguage) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, sLanguage);
        } else {
            changeAppLanguage(context, sLanguage);
            return context;
        }
    }

    private static Context updateResources(Context context, String sLanguage) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(sLanguage);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Replaces the locale list with a single entry, the resolved locale.
        configuration.setLocales(new LocaleList(locale));
        context = context.createConfigurationContext(configuration);
        return context;
    }

}
