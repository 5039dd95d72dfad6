/*
 * Holds the shared Gson used to serialize request bodies and the JSON media type that
 * JsonRequestBody reports.
 */
@file:JvmName("JsonRequestBodyKt")

package cn.callerio.news.basic.network.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * HTML escaping is off, so characters such as < and = stay literal in the output; any
 * JsonConvertMap target is built by convertJsonMap instead of by reflection.
 */
val requestConvertGson: Gson = GsonBuilder().disableHtmlEscaping().registerTypeAdapter(
    JsonConvertMap::class.java,
    JsonDeserializer { json, type, context -> convertJsonMap(json, type, context) }
).create()

internal val jsonMediaType: MediaType = "application/json; charset=UTF-8".toMediaType()

private fun convertJsonMap(json: JsonElement, type: Type?, context: JsonDeserializationContext?): JsonConvertMap {
    val treeMap = JsonConvertMap()
    // Each member's JsonElement is stored as it is, with no conversion, and asJsonObject throws
    // for an element that is not an object, such as an array.
    json.asJsonObject.entrySet().iterator().let { iterator ->
        while (iterator.hasNext()) {
            val entry = iterator.next()
            treeMap[entry.key] = entry.value
        }
    }
    return treeMap
}
