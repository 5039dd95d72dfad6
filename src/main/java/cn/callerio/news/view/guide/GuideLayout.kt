package cn.callerio.news.view.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight

/**
 * 一页引导：半透明蒙层上挖出高亮区域，再放上引导层的 View
 *
 * @param fixTopOffset 蒙层盖住状态栏时，高亮区域按状态栏高度修正
 */
@SuppressLint("ViewConstructor")
class GuideLayout(
    context: Context,
    private val page: GuidePage,
    private val fixTopOffset: Boolean
) : FrameLayout(context) {

    /** 本页引导移除后的回调 */
    var onDismiss: ((GuideLayout) -> Unit)? = null

    private val maskColor = Color.parseColor("#B2000000")
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var removed = false

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        page.getGuideLayer()?.let { layer ->
            val view = layer.getGuideView()
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            layer.getClickDismissIds().forEach { id ->
                view.findViewById<android.view.View?>(id)?.setOnClickListener { remove() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
        post {
            val layer = page.getGuideLayer() ?: return@post
            page.highLights.firstOrNull()?.let { layer.initLocation(it, rectOf(it)) }
        }
    }

    private fun rectOf(highLight: HighLight): RectF {
        val rect = RectF(highLight.getRectF(this))
        if (fixTopOffset) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            rect.offset(0f, -location[1].toFloat().coerceAtMost(0f))
        }
        return rect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(maskColor)
        for (highLight in page.highLights) {
            val rect = rectOf(highLight)
            when (highLight.getShape()) {
                HighLight.Shape.CIRCLE -> canvas.drawCircle(rect.centerX(), rect.centerY(), highLight.getRadius(), clearPaint)
                HighLight.Shape.OVAL -> canvas.drawOval(rect, clearPaint)
                HighLight.Shape.ROUND_RECTANGLE -> {
                    val round = highLight.getRound().toFloat()
                    canvas.drawRoundRect(rect, round, round, clearPaint)
                }
                else -> canvas.drawRect(rect, clearPaint)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val highLight = page.highLights.firstOrNull { rectOf(it).contains(event.x, event.y) }
            if (highLight != null) {
                highLight.getOptions()?.onClickListener?.onClick(this)
                if (page.isHeightLightCancelable()) {
                    remove()
                }
            } else if (page.isEverywhereCancelable()) {
                remove()
            }
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP && page.isBackPressedCancelable()) {
                remove()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 移除本页引导并通知 [GuideController]
     */
    fun remove() {
        if (removed) {
            return
        }
        removed = true
        (parent as? ViewGroup)?.removeView(this)
        onDismiss?.invoke(this)
    }
}
