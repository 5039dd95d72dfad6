package cn.callerio.news.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/**
 * 成功提示的对勾：[startTickAnim] 时逐笔画出
 */
class SuccessTickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val tickPath = Path()
    private val drawPath = Path()
    private var fraction = 1f
    private var animator: ValueAnimator? = null

    /** 从头画出对勾 */
    fun startTickAnim() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        paint.strokeWidth = minOf(w, h) / 10f
        tickPath.reset()
        tickPath.moveTo(w * 0.2f, h * 0.52f)
        tickPath.lineTo(w * 0.42f, h * 0.72f)
        tickPath.lineTo(w * 0.8f, h * 0.3f)
        val measure = PathMeasure(tickPath, false)
        drawPath.reset()
        measure.getSegment(0f, measure.length * fraction, drawPath, true)
        canvas.drawPath(drawPath, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
