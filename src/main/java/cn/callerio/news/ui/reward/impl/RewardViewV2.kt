package cn.callerio.news.ui.reward.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.ui.reward.RewardFloatWindowManager

/**
 * 奖励悬浮窗：阅读计时时转圈，转满一圈按当前场景发奖
 */
class RewardViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private companion object {
        const val MAX_PROGRESS = 1000
        const val TIPS_DURATION = 2000L
    }

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
        max = MAX_PROGRESS
    }

    private val tipsView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 11f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    private val rewardTextView = TextView(context).apply {
        setTextColor(Color.parseColor("#FFFF4B2B"))
        textSize = 13f
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /** 当前显示的场景 */
    private var rewardScene: RewardScene = RewardScene.Empty

    /** 页面希望显示的场景（页面恢复时按它重设） */
    private var targetRewardScene: RewardScene? = null

    private var progressAnimator: ValueAnimator? = null

    private val hideTipsRunnable = Runnable { tipsView.visibility = View.GONE }

    init {
        addView(progressBar, LayoutParams(56.dp2px, 56.dp2px, Gravity.CENTER))
        addView(tipsView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rewardTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener {
            val scene = rewardScene
            scene.onClick(RewardFloatWindowManager)
            scene.dispatchClickCallBack(RewardFloatWindowManager)
        }
    }

    fun getRewardScene(): RewardScene = rewardScene

    fun setRewardScene(scene: RewardScene) {
        if (scene !== rewardScene) {
            pauseProgress()
        }
        rewardScene = scene
    }

    fun getTargetRewardScene(): RewardScene? = targetRewardScene

    fun setTargetRewardScene(scene: RewardScene?) {
        targetRewardScene = scene
    }

    /**
     * 开始（继续）转圈，[triggerDuration] 为开始转圈前至少停留的时间
     */
    fun startProgress(triggerDuration: Long?) {
        val scene = rewardScene
        if (!scene.canRotating || progressAnimator?.isStarted == true) {
            return
        }
        val remain = scene.rotateDuration * (MAX_PROGRESS - progressBar.progress) / MAX_PROGRESS
        progressAnimator = ValueAnimator.ofInt(progressBar.progress, MAX_PROGRESS).apply {
            duration = remain.coerceAtLeast(0L)
            startDelay = triggerDuration ?: 0L
            interpolator = LinearInterpolator()
            addUpdateListener { progressBar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!canceled) {
                        onProgressComplete(scene)
                    }
                }
            })
            start()
        }
    }

    /**
     * 暂停转圈，保留当前进度
     */
    fun pauseProgress() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    private fun onProgressComplete(scene: RewardScene) {
        progressAnimator = null
        progressBar.progress = 0
        scene.currentRotateCount++
        if (!scene.onProgressComplete(RewardFloatWindowManager)) {
            scene.dispatchProgressCompleteCallback(RewardFloatWindowManager)
        }
    }

    /**
     * 在悬浮窗上显示一条提示：1 文字提示，2 可提现金额，3 计时红包金额
     */
    fun tryPlayCountTimerAnimation(circleTip: BonusComplete.CircleTip) {
        val text = when (circleTip.type) {
            "1" -> circleTip.toast_label
            "2" -> circleTip.total_red?.let { "可提现${it}元" }
            "3" -> circleTip.total_red?.let { "+${it}元" }
            else -> null
        }
        if (text.isNullOrEmpty()) {
            return
        }
        tipsView.text = text
        tipsView.visibility = View.VISIBLE
        removeCallbacks(hideTipsRunnable)
        postDelayed(hideTipsRunnable, TIPS_DURATION)
    }

    /**
     * 播放到账动画：金币与红包金额向上飘出后消失，都为空时不播放
     */
    fun playAnimation(score: String?, redPacketStr: String?) {
        val text = listOfNotNull(
            score?.takeIf { it.isNotEmpty() }?.let { "+$it" },
            redPacketStr?.takeIf { it.isNotEmpty() }
        ).joinToString(" ")
        if (text.isEmpty()) {
            return
        }
        rewardTextView.animate().cancel()
        rewardTextView.text = text
        rewardTextView.translationY = 0f
        rewardTextView.alpha = 1f
        rewardTextView.visibility = View.VISIBLE
        rewardTextView.animate()
            .translationY(-height / 2f)
            .alpha(0f)
            .setDuration(800)
            .withEndAction { rewardTextView.visibility = View.GONE }
            .start()
    }
}
