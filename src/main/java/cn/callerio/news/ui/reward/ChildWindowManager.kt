package cn.callerio.news.ui.reward

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.callerio.news.basic.utils.dp2px

/**
 * 奖励悬浮窗的子窗口（提示气泡）：挂在悬浮窗旁边，悬浮窗移动或移除时全部关闭
 */
object ChildWindowManager {

    private const val SHOW_DURATION = 3000L

    private val childWindows = mutableListOf<PopupWindow>()

    /** 当前文字提示气泡及其文字 */
    private var textTipsWindow: PopupWindow? = null
    private var textTipsText: CharSequence? = null

    fun forceCloseAllChildWindow() {
        childWindows.toList().forEach { it.dismiss() }
        childWindows.clear()
    }

    /**
     * 在悬浮窗旁显示文字提示；[abortIfDiff] 为 true 时，已有内容不同的提示在显示就不再显示，
     * 提示关闭后执行 [runnable]
     */
    fun showTextTips(anchor: ViewGroup, text: CharSequence, abortIfDiff: Boolean, runnable: Runnable?) {
        val showing = textTipsWindow?.takeIf { it.isShowing }
        if (showing != null) {
            if (abortIfDiff && textTipsText != text) {
                return
            }
            showing.dismiss()
        }
        textTipsText = text
        textTipsWindow = show(anchor, text) {
            textTipsWindow = null
            textTipsText = null
            runnable?.run()
        }
    }

    /**
     * 悬浮窗后的横幅：用户当前余额（标题、数额、单位）
     */
    fun showBackgroundTips(anchor: ViewGroup, title: String, score: String, unit: String) {
        show(anchor, "$title $score$unit", null)
    }

    /**
     * 悬浮窗旁的到账提示：金币与红包
     */
    fun showAcceptRewardTips(anchor: View, score: String?, redPacketStr: String?) {
        val text = listOfNotNull(
            score?.takeIf { it.isNotEmpty() }?.let { "+${it}金币" },
            redPacketStr.takeIf { !it.isNullOrEmpty() }
        ).joinToString(" ")
        if (text.isNotEmpty()) {
            show(anchor, text, null)
        }
    }

    private fun show(anchor: View, text: CharSequence, onDismiss: (() -> Unit)?): PopupWindow? {
        if (anchor.windowToken == null) {
            return null
        }
        val textView = TextView(anchor.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            textSize = 12f
            gravity = Gravity.CENTER
            setPadding(10.dp2px, 5.dp2px, 10.dp2px, 5.dp2px)
        }
        val window = PopupWindow(
            textView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setOnDismissListener {
            childWindows.remove(window)
            onDismiss?.invoke()
        }
        childWindows.add(window)
        window.showAsDropDown(anchor)
        textView.postDelayed({ window.dismiss() }, SHOW_DURATION)
        return window
    }
}
