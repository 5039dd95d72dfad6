package cn.callerio.news.view.guide

import android.view.ViewGroup

/**
 * 依次显示 [GuideBuilder] 里的引导页，一页关闭后显示下一页，全部关闭后回调 dismiss
 */
class GuideController(private val builder: GuideBuilder) {

    private var current: GuideLayout? = null
    private var index = -1

    val isShowing: Boolean
        get() = current != null

    fun show() {
        val activity = builder.activity
        if (activity.isFinishing || builder.guidePages.isEmpty() || isShowing) {
            return
        }
        val parent = parentView() ?: return
        if (!builder.overlay && (0 until parent.childCount).any { parent.getChildAt(it) is GuideLayout }) {
            return
        }
        showPage(0)
    }

    private fun parentView(): ViewGroup? {
        val activity = builder.activity
        return if (builder.window) {
            activity.window.decorView as? ViewGroup
        } else {
            activity.findViewById(android.R.id.content)
        }
    }

    private fun showPage(position: Int) {
        val parent = parentView() ?: return
        index = position
        val layout = GuideLayout(builder.activity, builder.guidePages[position], builder.window && builder.fixTopOffset)
        layout.onDismiss = {
            current = null
            if (index < builder.guidePages.lastIndex) {
                showPage(index + 1)
                builder.onPageChangedListener?.invoke(index)
            } else {
                builder.onGuideDismissListener?.invoke()
            }
        }
        current = layout
        parent.addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * 移除当前引导，不再显示后面的引导页
     */
    fun remove() {
        val layout = current ?: return
        index = builder.guidePages.size
        layout.remove()
    }
}
