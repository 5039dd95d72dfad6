/*
 * Shows a reward toast with the earned score, plus a money estimate when the app config allows it.
 * Three seconds after creation it dismisses itself with an animation. In that animation five icons
 * shrink and fly from the dialog's center toward the position of RewardFloatWindowManager's reward
 * view. The dismissing flag lets only the first animated dismissal run. If the reward view's
 * layout params or parent have an unexpected type, the dialog closes at once with no animation.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.base.IDialog
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.ViewTaskCenterRewardToast1Binding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.window.impl.FloatWindowContainer

/**
 * The constructor is private, so instances come only from showDialog, which turns the score string
 * into an Int first.
 */
class TaskCenterRewardNewDialog private constructor(context: Context, private val score: Int) : BaseDialog(context), IDialog {
    companion object {
        /**
         * A null context or a null score shows nothing; any other score string is converted with
         * toIntOrZero.
         */
        fun showDialog(context: Context?, score: String?) {
            context ?: return
            score ?: return
            TaskCenterRewardNewDialog(context, score.toIntOrZero()).show()
        }
    }

    /**
     * Set only after dismissWithAnimation has passed its early-return checks, so an immediate
     * plain dismiss leaves it false.
     */
    private var dismissing = false

    private val binding: ViewTaskCenterRewardToast1Binding by lazy { ViewTaskCenterRewardToast1Binding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // Only a red_exchange_notice value of 1 reveals the label and tips; any other value keeps
        // their layout visibility.
        val canRed = AppConfigHelper.getConfig().red_exchange_notice == 1
        binding.run {
            if (canRed) {
                label.text = "≈${score.scoreToMoney()}元"
                tips.text = "1000金币可兑换0.1元"
                label.isVisible = true
                tips.isVisible = true
            }

            singleTextContent.text = "+$score"
        }

        // Dismissal needs no user action: it is scheduled 3000 ms after creation on the main
        // thread.
        RunUtils.runByMainThreadDelayed({ dismissWithAnimation() }, 3000L)
    }

    override fun isIgnoreManger(): Boolean {
        return true
    }

    /**
     * The icons fly to the reward view's stored position, expressed as fractions of its parent
     * float window's measured size, and then the dialog is dismissed.
     */
    private fun dismissWithAnimation() {
        if (dismissing) {
            return
        }

        val rewardView = RewardFloatWindowManager.rewardViewOutside
        val container = rewardView.layoutParams
                as? FloatWindowContainer.LayoutParams
                ?: return dismiss()
        val floatWindow = rewardView.parent as? View
                ?: return dismiss()
        try {
            // The flags let touches pass to the windows underneath while the icons fly. A failure
            // here is swallowed, so the animation still runs.
            window?.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or // 不获取焦点
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or // 不响应触摸
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 把触摸事件回传给下层
            )

            window?.attributes?.dimAmount = 0f // 关闭遮罩的暗度
            // Reassigning the attributes applies the changed dimAmount to the window.
            window?.attributes = window?.attributes
        } catch (e: Throwable) {
        }

        dismissing = true
        val rewardPosition = container.position
        val width = floatWindow.measuredWidth
        val height = floatWindow.measuredHeight
        // Converts the position to a horizontal fraction. With alignLeft, x counts from the left
        // edge; otherwise from the right. Example: width 1000 and x 100 with alignLeft false gives
        // (1000 - 100) / 1000 = 0.9.
        val startX = width.let {
            if (rewardPosition.alignLeft) {
                rewardPosition.x
            } else {
                it - rewardPosition.x
            }
        }.toFloat() / width
        // Example: y 400 in a float window 2000 high gives startY 0.2.
        val startY = rewardPosition.y.toFloat() / height
        val staggers = arrayListOf(
                // 样式 5
                binding.animationIcon5,
                // 样式 4
                binding.animationIcon4,
                // 样式 3
                binding.animationIcon3,
                // 样式 2
                binding.animationIcon2,
                // 样式 1
                binding.animationIcon1
        )

        // 图标起始的水平偏移
        val endHorizontalStart = 0.5f
        // Each icon scales from 1.0 to 0.2 while its constraint bias moves from (0.5, 0.363) to
        // (startX, startY). The icons start 150 ms apart, so the fifth starts at 600 ms and ends
        // at 1800 ms.
        staggers.forEachIndexed { index, view ->
            val anim = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.2f),
                    PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.2f)
            ).apply {
                addUpdateListener {
                    val fraction = animatedFraction
                    val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                    // Linear interpolation of the bias. Example: with startX 0.9 at fraction 0.5,
                    // the bias is 0.5 - (0.5 - 0.9) * 0.5 = 0.7.
                    layoutParams.horizontalBias = endHorizontalStart - (endHorizontalStart - startX) * fraction
                    layoutParams.verticalBias = 0.363f - fraction * (0.363f - startY)
                    // Reassigning layoutParams is what makes the new bias take effect in the
                    // layout.
                    view.layoutParams = layoutParams
                }
            }

            anim.startDelay = 150L * index
            anim.duration = 1200L
            anim.start()
        }

        binding.contentGroup.visibility = View.GONE
        binding.animationContent.visibility = View.VISIBLE
        // 1950 ms leaves time for the last icon, which ends at 4 * 150 + 1200 = 1800 ms, before
        // the dialog closes.
        binding.root.postDelayed({ dismiss() }, 1950)
    }
}
