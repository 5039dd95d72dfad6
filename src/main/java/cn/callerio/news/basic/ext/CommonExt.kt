@file:JvmName("CommonExtKt")

package cn.callerio.news.basic.ext

/**
 * 为空或空串时取 [defaultValue] 的结果
 */
fun String?.ifNullOrEmpty(defaultValue: () -> String): String {
    return if (this.isNullOrEmpty()) defaultValue() else this
}

/**
 * 取 key 对应的值，没有时用 [creator] 创建并放入
 */
fun <K, V> MutableMap<K, V>.getOrAssign(key: K, creator: (K) -> V): V {
    val value = get(key)
    if (value != null || containsKey(key)) {
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
    val created = creator(key)
    put(key, created)
    return created
}

/**
 * 把参数表打印成一行一个 "key=value" 的日志文本
 */
fun Map<*, *>?.toLogString(): String {
    if (this.isNullOrEmpty()) return "{}"
    return entries.joinToString(separator = "\n", prefix = "{\n", postfix = "\n}") { "  ${it.key}=${it.value}" }
}
