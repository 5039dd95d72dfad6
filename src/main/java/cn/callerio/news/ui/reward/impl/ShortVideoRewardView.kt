package cn.callerio.news.ui.reward.impl

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback

/**
 * 小视频页的转圈奖励控件：视频播放时转圈计时，转满一圈回调 [ShortVideoRewardCallback.onComplete]；
 * 有待领取的金蛋（[goldEggInfo]）时显示金蛋，点击控件回调 onClick，点击顶部提示回调 onTopTipsClick。
 */
class ShortVideoRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RewardGoldEggAcquireCallback {

    companion object {
        /** 一圈的默认时长（毫秒） */
        private const val DEFAULT_DURATION = 30_000L

        /** 顶部提示、余额提示的展示时长（毫秒） */
        private const val TIPS_SHOW_TIME = 3_000L

        /**
         * 转圈金蛋信息，小视频页共用
         */
        var goldEggInfo: RewardGoldEgg? = null
    }

    val rewardCallbackSet: MutableSet<ShortVideoRewardCallback> = LinkedHashSet()

    /** 当前播放的内容 id */
    var contentItem: String? = null

    /** 当前播放的视频 */
    var contentVideoBean: LittleVideoBean? = null

    private val topTipsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 11f
        setBackgroundColor(0x99000000.toInt())
        setPadding(6.dp2px(), 2.dp2px(), 6.dp2px(), 2.dp2px())
        visibility = View.GONE
        setOnClickListener { rewardCallbackSet.toList().forEach { it.onTopTipsClick() } }
    }

    private val ringView = RingView(context)

    override val circleView: View
        get() = ringView

    override val eggView: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_short_video_gold_egg)
        visibility = View.GONE
    }

    private val coinView = ImageView(context).apply {
        setImageResource(R.drawable.icon_reward_toast_coin)
    }

    private val plusView = TextView(context).apply {
        setTextColor(0xFFFFC53D.toInt())
        textSize = 14f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    private val balanceView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 11f
        setBackgroundColor(0x99000000.toInt())
        setPadding(6.dp2px(), 2.dp2px(), 6.dp2px(), 2.dp2px())
        visibility = View.GONE
        setOnClickListener { visibility = View.GONE }
    }

    private val hideTopTips = Runnable { topTipsView.visibility = View.GONE }
    private val hideBalance = Runnable { balanceView.visibility = View.GONE }

    /** 一圈的时长（毫秒） */
    private var duration = DEFAULT_DURATION

    /** 当前一圈已走的比例 0..1 */
    private var progress = 0f

    private var progressAnimator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(topTipsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val circleSize = 52.dp2px()
        val circleGroup = FrameLayout(context)
        circleGroup.addView(ringView, FrameLayout.LayoutParams(circleSize, circleSize))
        val iconSize = 28.dp2px()
        circleGroup.addView(coinView, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
        circleGroup.addView(eggView, FrameLayout.LayoutParams(iconSize, 34.dp2px(), Gravity.CENTER))
        circleGroup.addView(plusView, FrameLayout.LayoutParams(circleSize, circleSize, Gravity.CENTER))
        addView(circleGroup, LayoutParams(circleSize, circleSize))
        addView(balanceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        circleGroup.setOnClickListener { rewardCallbackSet.toList().forEach { it.onClick() } }
        checkChangeRewardUi()
    }

    /**
     * 继续转圈；有待领取的金蛋时不转
     */
    fun start() {
        if (goldEggInfo?.isWaitReceive == true || progressAnimator?.isRunning == true) {
            return
        }
        val from = if (progress >= 1f) 0f else progress
        progressAnimator = ValueAnimator.ofFloat(from, 1f).apply {
            duration = ((1f - from) * this@ShortVideoRewardView.duration).toLong().coerceAtLeast(1L)
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                ringView.invalidate()
                if (progress >= 1f) {
                    progressAnimator = null
                    rewardCallbackSet.toList().forEach { callback -> callback.onComplete() }
                }
            }
            start()
        }
    }

    /**
     * 暂停转圈，保留进度
     */
    fun pause() {
        progressAnimator?.let {
            progressAnimator = null
            it.cancel()
        }
    }

    /**
     * 下一圈从头开始
     *
     * @param duration 一圈的时长（毫秒），不大于 0 时用默认时长
     */
    fun updateProgress(duration: Int) {
        pause()
        this.duration = if (duration > 0) duration.toLong() else DEFAULT_DURATION
        progress = 0f
        ringView.invalidate()
    }

    /**
     * 顶部提示，点击回调 onTopTipsClick
     */
    fun showTopTips(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        topTipsView.text = text
        topTipsView.visibility = View.VISIBLE
        removeCallbacks(hideTopTips)
        postDelayed(hideTopTips, TIPS_SHOW_TIME)
    }

    /**
     * 未登录时的登录提示
     */
    fun showLoginTips() {
        showTopTips(context.getString(R.string.short_video_reward_login_tips))
    }

    /**
     * 按金蛋状态切换显示：有待领取的金蛋显示金蛋，否则显示金币
     */
    fun checkChangeRewardUi() {
        val waitReceive = goldEggInfo?.isWaitReceive == true
        eggView.visibility = if (waitReceive) View.VISIBLE else View.GONE
        coinView.visibility = if (waitReceive) View.GONE else View.VISIBLE
        if (waitReceive) {
            pause()
            showTopTips(context.getString(R.string.short_video_reward_egg_tips))
        }
        ringView.invalidate()
    }

    /**
     * 转满一圈得到金币：金币数向上飘出，[showBigStyle] 时同时展示账户余额
     *
     * @param text 本次金币
     * @param text2 余额标题
     * @param text3 余额
     * @param text4 余额单位
     * @param showCloseButton 余额提示需点击关闭，不自动消失
     */
    fun playRewardPlusAnimation(
        text: String,
        text2: String,
        text3: String,
        text4: String,
        showCloseButton: Boolean,
        showBigStyle: Boolean
    ) {
        plusView.text = "+$text"
        plusView.visibility = View.VISIBLE
        plusView.alpha = 1f
        plusView.translationY = 0f
        plusView.animate().translationY(-24f.dp2px().toFloat()).alpha(0f).setDuration(1000L)
            .withEndAction { plusView.visibility = View.GONE }
            .start()
        if (showBigStyle) {
            showBalance(text2, text3, text4, !showCloseButton)
        }
    }

    /**
     * 领取金蛋后展示账户余额
     */
    override fun playRewardBalanceSlideAnimator(title: String, score: String, unit: String) {
        showBalance(title, score, unit, true)
    }

    private fun showBalance(title: String, score: String, unit: String, autoHide: Boolean) {
        balanceView.text = "$title$score$unit"
        balanceView.visibility = View.VISIBLE
        balanceView.translationX = width.toFloat()
        balanceView.animate().translationX(0f).setDuration(300L).start()
        removeCallbacks(hideBalance)
        if (autoHide) {
            postDelayed(hideBalance, TIPS_SHOW_TIME)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
        removeCallbacks(hideTopTips)
        removeCallbacks(hideBalance)
    }

    /**
     * 转圈进度环
     */
    private inner class RingView(context: Context) : View(context) {

        private val strokeWidth = 3.dp2px().toFloat()

        private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RingView.strokeWidth
            color = 0x66FFFFFF
        }

        private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RingView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = 0xFFFF4322.toInt()
        }

        private val oval = RectF()

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val half = strokeWidth / 2
            oval.set(half, half, width - half, height - half)
            canvas.drawOval(oval, trackPaint)
            canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint)
        }
    }
}
