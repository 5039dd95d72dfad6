package cn.callerio.news.ui.guesssong

import android.view.View

/** 隐藏（不占位） */
internal fun View.gone() {
    visibility = View.GONE
}

/** 显示 */
internal fun View.visible() {
    visibility = View.VISIBLE
}

/** [show] 为 true 时显示，否则隐藏（不占位） */
internal fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
