// Stand-in for the in-house library com.component.common (PrefernceUtils): key-value settings over the platform SharedPreferences.
package com.component.common.core.control.preference.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * App settings. A setting is named either by a number (the in-house key table; stored under its decimal text, so
 * {@code getString(512)} and {@code getString("512")} are the same setting) or by a free string key.
 */
public final class PrefernceUtils {
    private static final String FILE = "config";
    private static SharedPreferences preferences;

    private PrefernceUtils() {
    }

    private static synchronized SharedPreferences sp() {
        if (preferences == null) {
            preferences = Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static String getString(int id) {
        return getString(String.valueOf(id), null);
    }

    public static String getString(int id, String defValue) {
        return getString(String.valueOf(id), defValue);
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void setString(int id, String value) {
        setString(String.valueOf(id), value);
    }

    public static void setString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(int id, boolean defValue) {
        return sp().getBoolean(String.valueOf(id), defValue);
    }

    public static void setBoolean(int id, boolean value) {
        sp().edit().putBoolean(String.valueOf(id), value).apply();
    }

    public static int getInt(int id, int defValue) {
        return getInt(String.valueOf(id), defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void setInt(int id, int value) {
        setInt(String.valueOf(id), value);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(int id) {
        return getLong(String.valueOf(id));
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void setLong(int id, long value) {
        setLong(String.valueOf(id), value);
    }

    public static void setLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
