package cn.callerio.news.ui.reward.impl

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.basic.ext.tryRemoveSelfFromParent
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.ui.reward.bean.TimerComBean

/**
 * 定时任务计时：显示在目标页面右上角，记录在该页面停留的秒数，页面暂停时停止计时
 */
class TimerComTaskView(context: Context) : TextView(context) {

    private var seconds = 0

    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            seconds++
            updateText()
            postDelayed(this, 1000L)
        }
    }

    init {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#99000000"))
        textSize = 12f
        gravity = Gravity.CENTER
        setPadding(8.dp2px, 4.dp2px, 8.dp2px, 4.dp2px)
    }

    private fun updateText() {
        text = "已浏览${seconds}秒"
    }

    /** 在 [activity] 上显示并从零开始计时 */
    fun show(activity: Activity, bean: TimerComBean?) {
        bean ?: return
        seconds = 0
        updateText()
        tryRemoveSelfFromParent()
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(this, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        ).apply { topMargin = 80.dp2px })
        resume(activity)
    }

    fun resume(activity: Activity) {
        if (running || parent == null) {
            return
        }
        running = true
        postDelayed(tick, 1000L)
    }

    fun pause() {
        running = false
        removeCallbacks(tick)
    }

    fun dismiss() {
        pause()
        tryRemoveSelfFromParent()
    }
}
