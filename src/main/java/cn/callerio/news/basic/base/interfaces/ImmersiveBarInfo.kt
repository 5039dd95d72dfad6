package cn.callerio.news.basic.base.interfaces

import androidx.annotation.ColorInt

/**
 * 页面的状态栏样式
 *
 * @param immersiveStatusBarEnabled 内容延伸到状态栏下(状态栏透明)
 * @param statusBarColor 不沉浸时的状态栏颜色，null 为主题默认
 */
data class ImmersiveBarInfo(
    val immersiveStatusBarEnabled: Boolean = true,
    @ColorInt val statusBarColor: Int? = null,
)
