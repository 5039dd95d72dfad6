package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.view.Gravity

/**
 * 屏幕正中显示的举报/不感兴趣弹窗
 */
class DislikeCenterPopupWindow(
    private val activity: Activity,
    width: Int,
    height: Int
) : FitPopupWindow(activity, true, width, height) {

    override fun show() {
        val anchor = anchorView ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        setBackgroundAlpha(0.5f)
        showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
