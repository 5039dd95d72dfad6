package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import cn.callerio.news.R

/**
 * 每日提现任务进度条：圆角底条上按 dwpb_progress / dwpb_max 画出进度。
 */
class DailyWithdrawProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFE9E0") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF4322") }
    private val rect = RectF()
    private val max: Int

    /** 当前进度（0..max），设置后重绘 */
    var progress1: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DailyWithdrawProgressBar)
        max = ta.getInt(R.styleable.DailyWithdrawProgressBar_dwpb_max, 100)
        progress1 = ta.getInt(R.styleable.DailyWithdrawProgressBar_dwpb_progress, 0)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (max <= 0 || progress1 <= 0) return
        rect.right = width * (progress1.coerceAtMost(max) / max.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
