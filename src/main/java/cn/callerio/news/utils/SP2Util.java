package cn.callerio.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * 应用的通用 SharedPreferences(文件 "youth_sp2")，列表以 json 保存
 */
public final class SP2Util {

    private static final String NAME = "youth_sp2";

    private SP2Util() {
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** 没有时为空串 */
    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public static <T> void putList(String key, List<T> list) {
        putString(key, JsonUtils.toJson(list));
    }

    /** 没有或解析失败时为空列表 */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        return JsonUtils.fromJsonList(getString(key), clazz);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
