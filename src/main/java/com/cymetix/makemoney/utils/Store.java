/*
 * Stores a language string in the default shared preferences under the key "language_sw". The
 * setter writes it asynchronously with apply(). The getter reads it back and returns an empty
 * string when nothing has been stored.
 */
package com.cymetix.makemoney.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Store {


    public static void setLanguageLocal(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language_sw", language);
        editor.apply();
    }


    public static String getLanguageLocal(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("language_sw", "");
    }



}
