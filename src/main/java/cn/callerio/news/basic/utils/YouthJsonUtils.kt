package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson 的统一入口：解析失败不抛异常，记录日志并返回 null
 */
object YouthJsonUtils {

    private const val TAG = "YouthJsonUtils"

    /** 不转义 html 字符、保留 null 以外字段的 Gson */
    @JvmStatic
    val safeGson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .create()

    @JvmStatic
    fun toJson(any: Any?): String? {
        if (any == null) return null
        if (any is String) return any
        return try {
            safeGson.toJson(any)
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<out T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            safeGson.fromJson(json, clazz)
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            safeGson.fromJson<T>(json, type)
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            null
        }
    }

    /**
     * 把 json 数组解析成列表；不是数组或解析失败时为 null
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrBlank()) return null
        return try {
            val element = JsonParser.parseString(json)
            if (!element.isJsonArray) return null
            val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
            safeGson.fromJson<ArrayList<T>>(element, type)
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            null
        }
    }
}
