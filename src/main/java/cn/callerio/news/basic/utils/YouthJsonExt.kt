@file:JvmName("YouthJsonExtKt")

package cn.callerio.news.basic.utils

/** 转 json，null 或失败时为 null */
fun Any?.toJson(): String? = YouthJsonUtils.toJson(this)

/** 同 [Any.toJson]，对象以参数传入 */
@JvmName("toJsonOf")
fun toJson(any: Any?): String? = YouthJsonUtils.toJson(any)

/** 转 json，null 或失败时为空串 */
fun Any?.toJsonOrEmpty(): String = YouthJsonUtils.toJson(this) ?: ""

/** 同 [Any.toJsonOrEmpty]，对象以参数传入 */
@JvmName("toJsonOrEmptyOf")
fun toJsonOrEmpty(any: Any?): String = YouthJsonUtils.toJson(any) ?: ""
