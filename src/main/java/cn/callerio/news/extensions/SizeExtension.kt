/*
 * Converts between dp, sp and pixels, reads the screen size, and formats integer scores as money
 * or shortened text. Screen size comes from the application's resources, while the conversions
 * read system display metrics. Adding 0.5f before toInt() rounds non-negative results to the
 * nearest integer.
 */
package cn.callerio.news.extensions

import android.content.res.Resources
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.helper.CtHelper

//获取屏幕的宽度
val screenWidth get() = BaseApplication.application.resources.displayMetrics.widthPixels
//获取屏幕的高度
val screenHeight get() = BaseApplication.application.resources.displayMetrics.heightPixels

fun Int.dp2px():Int{
    // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Number.getDp2px():Int{
    val density = Resources.getSystem().displayMetrics.density
    return (this.toFloat() * density + 0.5f).toInt()
}

fun Float.dp2px():Int{
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.px2dp():Float{
    return this / Resources.getSystem().displayMetrics.density + 0.5f
}

fun Int.px2dp():Int{
    return (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.sp2px():Float{
    return this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
}

fun Int.sp2px():Int{
    return (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Float.px2sp():Float{
    return this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f
}

fun Int.px2sp():Int{
    return (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * 积分转化为元，保留两位小数
 * 10000积分==>1元
 */
fun Int.scoreToMoney(): String {
    // 12345 / 1000 / 10 = 1.2345, printed as 1.23.
    return "%.2f".format(this * 1F / 1000f / 10f)
}
fun String.scoreToMoney(): String {
    return "%.2f".format(CtHelper.parseInt(this) * 1F / 1000f / 10f)
}

fun Int?.scoreFormat(): String {
    val r = this.toIntOrZero()

    // 123456 integer-divides by 1000 to 123, then becomes 12.3, giving 12.3w; digits below the
    // hundreds are dropped.
    return if (r < 100000) {
        "$r"
    } else {
        "${r / 1000 / 10f}w"
    }
}

fun dp2px(value: Number): Int {
    return value.getDp2px()
}

/**
 * JvmName keeps this function and the property getter below from both compiling to
 * getDp2px(Number), which would clash with the extension above.
 */
@JvmName("dp2pxOf")
fun getDp2px(value: Number): Int = value.getDp2px()

val Number.dp2px: Int
    @JvmName("dp2pxValue") get() = getDp2px()
