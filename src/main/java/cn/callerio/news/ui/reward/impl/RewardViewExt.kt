package cn.callerio.news.ui.reward.impl

import android.graphics.Point
import android.graphics.RectF
import android.view.View

/**
 * View 左上角在屏幕上的坐标（android-all 的 View 有同名隐藏成员返回 IntArray，会遮住本扩展：
 * 调用处用 import 别名 getLocationOnScreenPoint 调用）
 */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/**
 * View 在屏幕上占据的区域
 */
fun View.getLocationOnScreenRectF(): RectF {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return RectF(
        location[0].toFloat(), location[1].toFloat(),
        (location[0] + width).toFloat(), (location[1] + height).toFloat()
    )
}
