/*
 * Extension helpers, compiled into the Java class YouthResUtilsKt, for reaching a WindowManager,
 * reading the default display size and forwarding unit conversions to YouthResUtils.
 */
@file:JvmName("YouthResUtilsKt")

package cn.callerio.news.basic.utils

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager

/**获取WindowManager*/
fun Context.getWindowManager(): WindowManager {
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

/**获取WindowManager*/
fun View?.getWindowManager(): WindowManager? {
    // Yields null when the view or its context is null.
    return this?.context?.getWindowManager()
}

/**获取默认宽*/
fun WindowManager.getDefaultWidth(): Int {
    return getDefaultSize().x
}

/**获取默认高*/
fun WindowManager.getDefaultHeight(): Int {
    return getDefaultSize().y
}

/**获取默认分辨率*/
fun WindowManager.getDefaultSize(): Point {
    return Point(defaultDisplay.width, defaultDisplay.height)
}

/**
 * pt转px工具
 */
fun Number.getTransformPixels() = YouthResUtils.transformPixels(this)

/**
 * dp转px
 */
fun Number.getDp2px() = YouthResUtils.dp2px(this)
/**
 * Renamed for Java because this function and the getDp2px extension above would otherwise both
 * compile to a static getDp2px taking one Number.
 */
@JvmName("dp2pxOf")
fun getDp2px(value: Number) = YouthResUtils.dp2px(value)

/**
 * sp转px
 */
fun Number.getSp2px() = YouthResUtils.sp2px(this)

/**
 * px转dp
 */
fun Number.getPx2dp() = YouthResUtils.px2dp(this)

/**
 * px转sp
 */
fun Number.getPx2sp() = YouthResUtils.px2sp(this)
