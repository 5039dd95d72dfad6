package cn.callerio.news.utils;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.callerio.news.basic.utils.YouthJsonUtils;

/**
 * 应用层的 json 工具，基于 {@link YouthJsonUtils}：对象解析失败为 null，列表解析失败为空列表
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return YouthJsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return YouthJsonUtils.fromJson(json, clazz);
    }

    /** 同 {@link #fromJson(String, Class)} */
    public static <T> T getObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /** json 数组转列表，不是数组或失败时为空列表 */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = YouthJsonUtils.fromJsonList(json, clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** 同 {@link #fromJsonList(String, Class)} */
    public static <T> ArrayList<T> toList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    /** 同 {@link #fromJsonList(String, Class)} */
    public static <T> ArrayList<T> getLists(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }

    /**
     * 把 json 对象的第一层字段读成 "字段名 → 文本"：字符串取原值，数字/布尔取字面值，对象和数组取其 json 文本，null 字段跳过。
     * 不是 json 对象时得到空表
     */
    public static HashMap<String, String> getResponseParams(String json) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return params;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                return params;
            }
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (Exception ignored) {
            // 非法 json 得到空表
        }
        return params;
    }
}
