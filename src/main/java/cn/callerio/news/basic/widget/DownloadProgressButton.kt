package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 下载按钮：圆角底色上按进度(0-100)填充，中间显示提示文字(如"正在下载35%")
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var prompt: String = ""
    private var progress: Int = 0

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFD8D5") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5A4E") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val rect = RectF()

    fun getPrompt(): String = prompt

    fun setPrompt(prompt: String) {
        this.prompt = prompt
        contentDescription = prompt
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // 未开始(0)时整个按钮为主色，下载中按进度填充
        val fill = if (progress == 0) width.toFloat() else width * progress / 100f
        canvas.save()
        canvas.clipRect(0f, 0f, fill, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
        canvas.restore()
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(prompt, width / 2f, baseline, textPaint)
    }
}
