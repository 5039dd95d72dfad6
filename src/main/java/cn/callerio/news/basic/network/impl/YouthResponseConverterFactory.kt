package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.network.exception.YouthResponseException

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 解析接口返回：
 * - 外层 success=false 时抛出 [YouthResponseException]（error_code、message 取自返回）；
 * - 声明的类型本身是外层模型（实现 [YouthResponse] 或带 items 字段）时整体解析，否则只解析 items；
 * - 没有外层的返回（如第三方接口）整体解析，声明为 String 的非 JSON 返回原样给出。
 */
class YouthResponseConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return Converter<ResponseBody, Any?> { body -> body.use { convert(it.string(), type) } }
    }

    private fun convert(text: String, type: Type): Any? {
        if (text.isBlank()) {
            return null
        }
        val element: JsonElement = try {
            JsonParser.parseString(text)
        } catch (e: JsonSyntaxException) {
            if (type == String::class.java) {
                return text
            }
            throw e
        }
        if (element.isJsonObject) {
            val json = element.asJsonObject
            val success = json.get("success")
            if (success != null && success.isJsonPrimitive) {
                if (!isTrue(success)) {
                    throw YouthResponseException(errorCode(json), json.get("message")?.takeIf { it.isJsonPrimitive }?.asString)
                }
                if (!isWrapper(getRawType(type))) {
                    return gson.fromJson<Any?>(json.get("items"), type)
                }
            }
        }
        return gson.fromJson<Any?>(element, type)
    }

    private fun isTrue(value: JsonElement): Boolean {
        val primitive = value.asJsonPrimitive
        return when {
            primitive.isBoolean -> primitive.asBoolean
            primitive.isNumber -> primitive.asInt != 0
            else -> primitive.asString.equals("true", true) || primitive.asString == "1"
        }
    }

    private fun errorCode(json: JsonObject): Int {
        val code = json.get("error_code")?.takeIf { it.isJsonPrimitive } ?: return -1
        return code.asString.toIntOrNull() ?: -1
    }

    /** 外层模型：实现了 YouthResponse，或类层次中有 items 字段 */
    private fun isWrapper(rawType: Class<*>): Boolean {
        if (YouthResponse::class.java.isAssignableFrom(rawType)) {
            return true
        }
        var clazz: Class<*>? = rawType
        while (clazz != null && clazz != Any::class.java) {
            if (clazz.declaredFields.any { it.name == "items" }) {
                return true
            }
            clazz = clazz.superclass
        }
        return false
    }
}
