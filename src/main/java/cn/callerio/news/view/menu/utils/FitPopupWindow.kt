package cn.callerio.news.view.menu.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils

/**
 * 跟随锚点的弹窗：锚点下方放得下就显示在下方，否则显示在上方；isMiddle 为屏幕竖直居中。
 * 显示时页面变暗，消失后由 [onDismiss] 恢复
 */
open class FitPopupWindow(
    private val activity: Activity,
    private val isMiddle: Boolean,
    width: Int,
    height: Int
) : PopupWindow(width, height) {

    protected var anchorView: View? = null

    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * @param contentView 弹窗内容
     * @param anchorView 锚点
     * @param divider 内容中标题栏下的分割线(由内容自己控制显示)
     */
    @Suppress("UNUSED_PARAMETER")
    fun setView(contentView: View, anchorView: View, divider: View) {
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        this.contentView = contentView
        this.anchorView = anchorView
    }

    open fun show() {
        val anchor = anchorView ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val screenHeight = ScreenUtils.getScreenHeight()
        val below = location[1] + anchor.height
        val y = when {
            isMiddle -> (screenHeight - height) / 2
            below + height <= screenHeight -> below
            else -> (location[1] - height).coerceAtLeast(0)
        }
        setBackgroundAlpha(0.5f)
        showAtLocation(anchor, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, y)
    }

    /**
     * 弹窗消失后恢复页面亮度
     */
    fun onDismiss() {
        setBackgroundAlpha(1f)
    }

    protected fun setBackgroundAlpha(alpha: Float) {
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }
}
