package cn.callerio.news.ui.usercenter.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角背景文字：背景色 bgColor，文字色 tvColor
 */
class RoundedBackgroundSpan(private val bgColor: Int, private val tvColor: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + paint.textSize).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + paint.textSize
        val color = paint.color
        paint.color = bgColor
        val radius = (bottom - top) / 2f
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = tvColor
        canvas.drawText(text ?: "", start, end, x + paint.textSize / 2, y.toFloat(), paint)
        paint.color = color
    }
}
