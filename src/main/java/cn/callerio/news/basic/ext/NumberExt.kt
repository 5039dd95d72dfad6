@file:JvmName("NumberExtKt")

package cn.callerio.news.basic.ext

/**
 * 字符串转 Int，空或非数字时为 0；带小数的取整数部分
 */
fun String?.toIntOrZero(): Int {
    if (this.isNullOrBlank()) return 0
    val text = trim()
    return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
}

/**
 * 数字转 Int，null 时为 0
 */
fun Number?.toIntOrZero(): Int = this?.toInt() ?: 0

/**
 * 字符串转 Float，空或非数字时为 0
 */
fun String?.toFloatOrZero(): Float {
    if (this.isNullOrBlank()) return 0f
    return trim().toFloatOrNull() ?: 0f
}
