/*
 * Computes the display area used as valid coordinates, choosing the method by API level and by
 * whether window insets are available.
 */
@file:JvmName("RewardScoreViewKt")

package cn.callerio.news.ui.reward

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build

private const val TAG = "RewardViewV2"

/**
 * 有效坐标
 */
fun Activity.validArea(): Rect {
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // rootWindowInsets is null before the decor view is attached, and that case falls back to
        // the real full display size.
        window.decorView.rootWindowInsets?.let { insets ->
            val cutout = insets.displayCutout
            // Example: a 1080x2160 rect with cutout insets of 80 top and 0 bottom ends as
            // 0,0,1080,2240.
            windowManager
                .defaultDisplay
                .getRectSize(rect)
            // 这里规避了刘海屏的高度
            rect.bottom += (cutout?.safeInsetTop ?: 0) + (cutout?.safeInsetBottom ?: 0)
        } ?: run {
            val point = Point()
            windowManager
                .defaultDisplay
                .getRealSize(point)
            rect.set(0, 0, point.x, point.y)
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        windowManager
                .defaultDisplay
                .getRectSize(rect)
    } else {
        windowManager
                .defaultDisplay
                .getRectSize(rect)
    }
    return rect
}
