/*
 * Draws a span's text in its own color and size over a rounded rectangle. getSize measures the
 * width with the span's text size and stores it in size. draw then reads size for the rectangle's
 * width. Both methods put the paint's color and text size back when done.
 */
package cn.callerio.news.basic.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

class BackgroundRoundSpan(
  @ColorInt private val textColor: Int,
  private val textSize: Float,
  @ColorInt private val bgColor: Int,
  private val radius: Float,
  private val padding: RectF = RectF()
) : ReplacementSpan() {
  private var size: Int = 0
  private val bgRect: RectF by lazy { RectF() }

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
    if (text.isNullOrEmpty()) return 0
    val oldSize = paint.textSize
    paint.textSize = textSize
    // Example: with radius 8, measured text 40 and padding left and right of 4 each, the width is
    // 16 + 40 + 8 = 64.
    size = (radius * 2 + paint.measureText(text, start, end) + padding.width()).toInt()
    paint.textSize = oldSize
    return size
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    if (text.isNullOrEmpty()) return
    /** 保存画笔颜色 */
    val oldColor = paint.color
    val oldSize = paint.textSize
    paint.color = bgColor
    paint.isAntiAlias = true
    // Ascent and descent are read while the paint still has the caller's text size, so the
    // rectangle's height follows the surrounding text plus the top and bottom padding.
    bgRect.set(x, y + paint.ascent() - padding.top, x + size + padding.width(), y + padding.bottom + paint.descent())
    canvas.drawRoundRect(this.bgRect, radius, radius, paint)
    canvas.save()
    canvas.translate(-padding.left, 0f)
    paint.color = textColor
    paint.textSize = textSize
    // Text starts one radius in from x, and the earlier translate moves it a further padding.left
    // to the left.
    canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)
    canvas.restore()
    paint.color = oldColor
    paint.textSize = oldSize
  }
}
