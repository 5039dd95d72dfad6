package cn.callerio.news.basic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.callerio.news.basic.R

/**
 * Description: 圆形图片（居中裁剪），可带描边（civ_border_width / civ_border_color）。
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shaderMatrix = Matrix()
    private val borderWidth: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        borderWidth = ta.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        borderPaint.color = ta.getColor(R.styleable.CircleImageView_civ_border_color, Color.WHITE)
        borderPaint.strokeWidth = borderWidth.toFloat()
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val bitmap = drawableBitmap()
        if (bitmap == null || contentWidth <= 0 || contentHeight <= 0) return
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        val radius = minOf(contentWidth, contentHeight) / 2f

        // 居中裁剪：按较大比例缩放，使图片铺满圆形区域
        val scale = maxOf(contentWidth / bitmap.width.toFloat(), contentHeight / bitmap.height.toFloat())
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(cx - bitmap.width * scale / 2f, cy - bitmap.height * scale / 2f)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        bitmapPaint.shader = shader
        canvas.drawCircle(cx, cy, radius - borderWidth, bitmapPaint)
        if (borderWidth > 0) {
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint)
        }
    }

    private fun drawableBitmap(): Bitmap? {
        val d = drawable ?: return null
        if (d is BitmapDrawable) return d.bitmap
        val w = if (d.intrinsicWidth > 0) d.intrinsicWidth else width
        val h = if (d.intrinsicHeight > 0) d.intrinsicHeight else height
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        d.setBounds(0, 0, w, h)
        d.draw(canvas)
        return bitmap
    }
}
