package cn.callerio.news.basic.utils.bar

import android.app.Activity
import androidx.annotation.ColorInt

/**
 * 指定 Activity 的文字和按钮亮度
 * @param lightStatusBar 是否开启字体、按钮亮色模式
 * @param lightNavigationBar 是否开启字体、按钮亮色模式
 */
fun Activity.immersiveBarForeground(lightStatusBar: Boolean, lightNavigationBar: Boolean = lightStatusBar) {
    // Delegates to the window; when only one value is passed, the navigation bar gets the same
    // lightness.
    window.immersiveBarForeground(lightStatusBar, lightNavigationBar)
}

/**
 * 指定 Activity 的状态栏和导航栏颜色，这里有个重载方法 [immersiveBar]
 * @param statusBarColor StatusBar color
 * @param navigationBarColor NavigationBar color
 */
fun Activity.immersiveBar(@ColorInt statusBarColor: Int?, @ColorInt navigationBarColor: Int? = statusBarColor) {
    // A null colour leaves that bar unchanged; the overlay views are still installed.
    window.immersiveBar(statusBarColor, navigationBarColor)
}

/**
 * 指定 Activity 的状态栏和导航栏颜色，同时指定状态栏和导航栏颜色
 * @param color color
 */
fun Activity.immersiveBar(@ColorInt color: Int?) {
    immersiveBar(color, color)
}

/**
 * 指定 Activity 的文字和按钮亮度
 * @param lightBar 是否开启字体、按钮亮色模式
 */
fun Activity.immersiveBarForeground(lightBar: Boolean) {
    immersiveBarForeground(lightBar, lightBar)
}
