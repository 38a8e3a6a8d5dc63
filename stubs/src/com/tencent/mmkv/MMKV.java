// Stand-in for MMKV (com.tencent:mmkv). The served AAR loads Android-only native code (libmmkv.so),
// which a desktop JVM can't load; this one keeps the values in the app's SharedPreferences ("mmkv").
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** The members the app calls. As with MMKV, reading a key stored under another type gives the default. */
public class MMKV {

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Keeps the app's context; returns the storage directory's path. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        sDefault = null;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            // The values go into one SharedPreferences file, and MMKV.mmkvWithID and multi-process
            // modes are not imitated.
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    /**
     * Always returns true here, because apply() writes to disk later and reports no failure;
     * MMKV's encode returns whether the write succeeded.
     */
    public boolean encode(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return mPreferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        try {
            return mPreferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return mPreferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public long getLong(String key, long defaultValue) {
        try {
            return mPreferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public MMKV putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
        return this;
    }
}
