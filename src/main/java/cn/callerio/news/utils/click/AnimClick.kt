package cn.callerio.news.utils.click

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import cn.callerio.news.utils.NClick

/**
 * 带按压动画的点击：按下时缩小，抬起时恢复，快速重复点击只响应一次
 */
class AnimClick {

    @SuppressLint("ClickableViewAccessibility")
    fun setClick(view: View, onClick: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start()
            }
            false
        }
        view.setOnClickListener {
            if (!NClick.isFastClick()) {
                onClick()
            }
        }
    }

    private companion object {
        const val PRESSED_SCALE = 0.9f
        const val DURATION = 100L
    }
}
