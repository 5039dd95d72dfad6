@file:JvmName("ViewExtKt")

package cn.callerio.news.basic.ext

import android.view.View
import android.view.ViewGroup

/**
 * View 自身和所有父容器都可见，并且已挂到窗口上
 */
fun View?.isVisibleWithParent(): Boolean {
    if (this == null || !isAttachedToWindow) return false
    var view: View? = this
    while (view != null) {
        if (view.visibility != View.VISIBLE) return false
        view = view.parent as? View
    }
    return true
}

/**
 * 从父容器中移除自己
 */
fun View?.tryRemoveSelfFromParent() {
    val view = this ?: return
    (view.parent as? ViewGroup)?.removeView(view)
}
