package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 任务进度条：圆角底条上画出百分比进度，进度由 [setProgress1] 设置（0~100）。
 */
class CustomClockPacketProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFEDE5") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A2E") }
    private val rect = RectF()
    private var percent = 0

    /** 进度百分比，超出 0~100 的值按边界处理 */
    fun setProgress1(progress: Int) {
        val value = progress.coerceIn(0, 100)
        if (value != percent) {
            percent = value
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        if (percent == 0) return
        rect.right = width * percent / 100f
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
