package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.model.LotteryConfig

/**
 * 每日提现抽奖转盘：奖品按扇区排开，点击抽奖后转到中奖的扇区停在顶部指针下
 */
class LuckyDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnDrawClick {
        fun onClickDraw()
    }

    private companion object {
        const val STATUS_IDLE = 0
        const val STATUS_ROTATING = 2
        const val ROUNDS = 5
    }

    private val sectorColors = intArrayOf(Color.parseColor("#FFFFF3D6"), Color.parseColor("#FFFFD27A"))
    private val sectorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFE8432E")
        textSize = 12.dp2px.toFloat()
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    private var items: List<LotteryConfig.LotteryItem> = emptyList()
    private var luckIndex = 0

    /** 0 可抽奖，1 已抽过，2 转动中 */
    private var lotteryStatus = STATUS_IDLE

    /** 转盘当前转过的角度 */
    private var wheelAngle = 0f

    private var onLotteryEnd: (() -> Unit)? = null
    private var onDrawPreClick: (() -> Unit)? = null

    /** 开始抽奖：可抽奖时转到中奖扇区 */
    val onDrawClick = OnDrawClick { startRotate() }

    init {
        setOnClickListener { onDrawClick.onClickDraw() }
    }

    fun bindLotteryData(lotteryItems: List<LotteryConfig.LotteryItem>?) {
        items = lotteryItems.orEmpty()
        invalidate()
    }

    fun setLuckIndex(index: Int) {
        luckIndex = index
    }

    fun setOnLotteryEnd(listener: () -> Unit) {
        onLotteryEnd = listener
    }

    fun setOnDrawPreClick(listener: () -> Unit) {
        onDrawPreClick = listener
    }

    fun setLotteryStatus(status: Int) {
        lotteryStatus = status
    }

    private fun startRotate() {
        if (lotteryStatus != STATUS_IDLE || items.isEmpty()) {
            return
        }
        onDrawPreClick?.invoke()
        lotteryStatus = STATUS_ROTATING
        val sweep = 360f / items.size
        // 中奖扇区的中线转到顶部（-90°）
        val target = 360f * ROUNDS + (360f - (luckIndex * sweep + sweep / 2)) % 360f
        val start = wheelAngle % 360f
        ValueAnimator.ofFloat(start, target).apply {
            duration = 4000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                wheelAngle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onLotteryEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) {
            return
        }
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        oval.set(left, top, left + size, top + size)
        val sweep = 360f / items.size
        canvas.save()
        canvas.rotate(wheelAngle, oval.centerX(), oval.centerY())
        items.forEachIndexed { index, item ->
            val startAngle = -90f + index * sweep
            sectorPaint.color = sectorColors[index % sectorColors.size]
            canvas.drawArc(oval, startAngle, sweep, true, sectorPaint)
            canvas.save()
            canvas.rotate(startAngle + sweep / 2 + 90f, oval.centerX(), oval.centerY())
            canvas.drawText(item.title.orEmpty(), oval.centerX(), oval.top + size / 6, textPaint)
            canvas.restore()
        }
        canvas.restore()
    }
}
