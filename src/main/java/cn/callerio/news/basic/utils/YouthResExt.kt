@file:JvmName("YouthResExtKt")

package cn.callerio.news.basic.utils

/** dp 转 px */
val Number.dp2px: Int
    get() = YouthResUtils.dp2px(this)

/** pt 转 px */
val Number.transformPixels: Int
    get() = YouthResUtils.transformPixels(this)
