package cn.callerio.news.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左侧图标（drawableLeft / drawableStart）与文字作为一个整体水平居中的按钮文字。
 */
class CenterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (leftDrawable() != null) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }

    override fun onDraw(canvas: Canvas) {
        val left = leftDrawable()
        if (left == null) {
            super.onDraw(canvas)
            return
        }
        val bodyWidth = paint.measureText(text.toString()) + left.intrinsicWidth + compoundDrawablePadding
        val free = width - paddingLeft - paddingRight - bodyWidth
        canvas.save()
        canvas.translate(free.coerceAtLeast(0f) / 2f, 0f)
        super.onDraw(canvas)
        canvas.restore()
    }

    private fun leftDrawable() = compoundDrawablesRelative[0] ?: compoundDrawables[0]
}
