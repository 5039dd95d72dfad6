package cn.callerio.news.ui.reward

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireCallback

/**
 * 阅读红包悬浮窗（文章详情、视频详情）：阅读计时时转圈，转满一圈回调领取奖励，
 * 圈上显示金蛋进度、顶部提示与加钱动画；由 [RewardViewHelper] 驱动
 */
class RewardScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RewardGoldEggAcquireCallback {

    /**
     * 悬浮窗交互：点击、转满一圈、加钱动画结束、点击顶部提示
     */
    interface RewardCallback {
        fun onClick()
        fun onComplete()
        fun onEnd()
        fun onTopTipsClick()
    }

    private companion object {
        const val ARTICLE_DURATION = 30_000L
        const val VIDEO_DURATION = 30_000L
        const val TIPS_DURATION = 3000L
        const val RING_TRACK_COLOR = 0xFFFFE9E0.toInt()
        const val RING_PROGRESS_COLOR = 0xFFFF4322.toInt()
    }

    var mListener: RewardCallback? = null

    private var isVideo = false

    private val animator = RewardViewAnimator(0L, ARTICLE_DURATION).apply {
        onUpdateListener = OnUpdateListener { _, _ -> invalidate() }
        onEndListener = OnEndListener {
            invalidate()
            mListener?.onComplete()
        }
    }

    /** 当前圈已转满 */
    val isFull: Boolean
        get() = animator.current >= animator.duration

    /** 当前圈还没开始转 */
    val isZero: Boolean
        get() = animator.current == 0L

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4.dp2px.toFloat()
    }
    private val ringRect = RectF()

    private val centerText = TextView(context).apply {
        setTextColor(Color.parseColor("#FFFF4B2B"))
        textSize = 11f
        gravity = Gravity.CENTER
    }

    private val eggText = TextView(context).apply {
        text = "金蛋"
        setTextColor(Color.parseColor("#FFFFB300"))
        textSize = 12f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    private val tipsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#B3000000"))
        textSize = 11f
        gravity = Gravity.CENTER
        visibility = View.GONE
        setOnClickListener { mListener?.onTopTipsClick() }
    }

    private val rewardText = TextView(context).apply {
        setTextColor(Color.parseColor("#FFFF4B2B"))
        textSize = 13f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    private var eggAnimator: ObjectAnimator? = null

    private val hideTipsRunnable = Runnable { tipsView.visibility = View.GONE }

    override val eggView: View
        get() = eggText

    override val circleView: View
        get() = this

    init {
        setWillNotDraw(false)
        addView(centerText, LayoutParams(56.dp2px, 56.dp2px, Gravity.CENTER))
        addView(eggText, LayoutParams(56.dp2px, 56.dp2px, Gravity.CENTER))
        addView(tipsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(rewardText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { mListener?.onClick() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = 52.dp2px.toFloat()
        ringRect.set((w - size) / 2f, (h - size) / 2f, (w + size) / 2f, (h + size) / 2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ringPaint.color = RING_TRACK_COLOR
        canvas.drawArc(ringRect, 0f, 360f, false, ringPaint)
        val duration = animator.duration
        if (duration > 0 && animator.current > 0) {
            ringPaint.color = RING_PROGRESS_COLOR
            canvas.drawArc(ringRect, -90f, 360f * animator.current / duration, false, ringPaint)
        }
    }

    fun setVideo(isVideo: Boolean) {
        this.isVideo = isVideo
    }

    /** 文章页：一圈的默认时长 */
    fun initArticle() {
        isVideo = false
        animator.duration = ARTICLE_DURATION
        initProgress()
    }

    /** 视频页：一圈的默认时长 */
    fun initVideo() {
        isVideo = true
        animator.duration = VIDEO_DURATION
        initProgress()
    }

    /** 进度归零 */
    fun initProgress() {
        animator.cancel()
        animator.current = 0L
        invalidate()
    }

    fun start() {
        animator.start()
    }

    fun pause() {
        animator.cancel()
    }

    /**
     * 领取奖励后更新进度：[reward_timer_num] 为下一圈时长（毫秒），大于 0 时从头开始新的一圈
     */
    fun updateProgress(reward_timer_num: Int = 0) {
        if (reward_timer_num > 0) {
            animator.duration = reward_timer_num.toLong()
            animator.current = 0L
        }
        invalidate()
    }

    /**
     * 按金蛋信息刷新圈内内容：有待领取金蛋时显示金蛋，否则显示金蛋进度（已转圈数/总圈数）
     */
    fun checkChangeRewardUi() {
        val goldEggInfo = RewardViewHelper.goldEggInfo
        if (goldEggInfo?.isWaitReceive == true) {
            centerText.visibility = View.INVISIBLE
            eggText.visibility = View.VISIBLE
            if (eggAnimator == null) {
                eggAnimator = ObjectAnimator.ofFloat(eggText, View.ROTATION, 0f, -12f, 12f, 0f).apply {
                    duration = 600
                    repeatCount = ObjectAnimator.INFINITE
                    startDelay = 400
                    start()
                }
            }
        } else {
            pauseLottieAnim()
            eggText.visibility = View.GONE
            centerText.visibility = View.VISIBLE
            centerText.text = if (goldEggInfo != null && goldEggInfo.completeTotal > 0) {
                "${goldEggInfo.completeCount}/${goldEggInfo.completeTotal}"
            } else {
                ""
            }
        }
    }

    /** 停止金蛋的晃动动画 */
    fun pauseLottieAnim() {
        eggAnimator?.cancel()
        eggAnimator = null
        eggText.rotation = 0f
    }

    /**
     * 顶部提示：[keep] 为 true 时一直显示，否则几秒后隐藏；文案为空时不显示
     */
    fun showTopTips(tips: String?, keep: Boolean = false) {
        removeCallbacks(hideTipsRunnable)
        if (tips.isNullOrEmpty()) {
            return
        }
        tipsView.text = tips
        tipsView.visibility = View.VISIBLE
        if (!keep) {
            postDelayed(hideTipsRunnable, TIPS_DURATION)
        }
    }

    /** 未登录时提示登录领取 */
    fun showLoginTips() {
        showTopTips("登录领取阅读金币")
    }

    /** 未登录且转满一圈时，圈内提示登录领取 */
    fun showNotLoginFullState(isShow: Boolean) {
        centerText.text = if (isShow) "登录领取" else ""
    }

    fun show(isShow: Boolean) {
        visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 加钱动画：+金币数向上飘出；[scoreShow] 时再滑出余额（[limitNumber] 标题、[walletTip] 数额、[scoreUnit] 单位），
     * 动画结束回调 [RewardCallback.onEnd]
     */
    fun playRewardPlusAnimation(
        readScore: String?,
        limitNumber: String = "",
        walletTip: String = "",
        scoreUnit: String = "",
        isDouble: Boolean = false,
        scoreShow: Boolean = false
    ) {
        if (readScore.isNullOrEmpty()) {
            return
        }
        rewardText.animate().cancel()
        rewardText.text = if (isDouble) "+$readScore x2" else "+$readScore"
        rewardText.translationY = 0f
        rewardText.alpha = 1f
        rewardText.visibility = View.VISIBLE
        rewardText.animate()
            .translationY(-height / 2f)
            .alpha(0f)
            .setDuration(800)
            .withEndAction {
                rewardText.visibility = View.GONE
                if (scoreShow) {
                    playRewardBalanceSlideAnimator(limitNumber, walletTip, scoreUnit)
                }
                mListener?.onEnd()
            }
            .start()
    }

    override fun playRewardBalanceSlideAnimator(title: String, score: String, unit: String) {
        showTopTips("$title$score$unit")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
        pauseLottieAnim()
        removeCallbacks(hideTipsRunnable)
    }
}
