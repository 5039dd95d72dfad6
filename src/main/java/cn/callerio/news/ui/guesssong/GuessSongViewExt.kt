package cn.callerio.news.ui.guesssong

import android.view.View
import cn.callerio.news.extensions.isVisible

/** 隐藏（不占位） */
internal fun View.gone() {
    visibility = View.GONE
}

/** 显示 */
internal fun View.visible() {
    visibility = View.VISIBLE
}

/** [show] 为 true 时显示，否则隐藏（不占位） */
internal fun View.visibleOrGone(show: Boolean) = isVisible(show)
