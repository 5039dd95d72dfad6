/*
 * Shows a short reward toast dialog for a finished bonus task, choosing its text and behaviour by
 * the toast's type string. onCreate spins the icon and clears the dim. For type "-1" it may start
 * the reward float window's progress and lets a tap close the dialog. Other types make the window
 * pass touches through. Every branch schedules an automatic close after 3000 ms, and all types
 * except "-1" close through dismissWithAnimation, which flies five icons toward the reward float
 * window before dismissing. The dismiss override restores the withdraw float view every time the
 * dialog closes.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogNewTaskToast1Binding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.taskcenter.dialog.NewUserWithdrawDialog
import cn.callerio.news.window.YouthWindowManager
import cn.callerio.news.window.impl.FloatWindowContainer

/**
 * 阅读完成提示
 *
 */
class NewTaskToast1Dialog(
    context: Context,
    private val toast: BonusComplete.Toast
) : NewUserWithdrawDialog(context) {

    /**
     * Inflated lazily on first access, which happens in onCreate when the root is handed to
     * initDialog.
     */
    private val binding by lazy {
        DialogNewTaskToast1Binding.inflate(layoutInflater)
    }
    override fun isIgnoreManger(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)

        //动画
        val animateSet = ObjectAnimator.ofPropertyValuesHolder(
            binding.icon,
            PropertyValuesHolder.ofFloat(View.ROTATION_Y, 0f, 360f)
        )
        // With repeatCount 1 the spin plays twice, so the icon makes two full turns about the Y
        // axis in about 1000 ms.
        animateSet.duration = 500
        animateSet.repeatCount = 1
        animateSet.interpolator = LinearInterpolator()
        animateSet.repeatMode = ValueAnimator.RESTART
        animateSet.start()

        // 去掉蒙层
        window?.attributes?.dimAmount = 0f

        // Only showDialogFromCustom builds a toast with type "-1" here; server toasts take the
        // else branch.
        if (toast.type == "-1") {
            val activity = YouthAppUtils.getTopActivity()
            // Progress starts only when the top activity is HomeActivity showing its home
            // fragment; otherwise the dialog just shows its text.
            if (activity is HomeActivity && activity.currentInHomeFragment()) {
               val model =  activity.currentRewardScene
                RewardFloatWindowManager.startProgress(model)
            }
            // Only this type closes on a tap; the other types close only through their timers.
            binding.root.setOnNotFastClickListener {
                dismiss()
            }
        } else {
            // Not focusable and not touch-modal with outside watching, so touches outside the
            // dialog reach the page underneath while the toast is visible.
            window?.run {
                addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or  // 焦点,不在本window上
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                )
            }
        }
        when (toast.type) {
            //阅读完成的奖励
            "1" -> {
                binding.lottieAnimation.visibility = View.VISIBLE
                binding.desc.text = StringUtils.fromHtmlSafe(toast.text)
                binding.root.postDelayed({ dismissWithAnimation() }, 3000)
            }
            "2" -> {
                binding.desc.text = YouthSpanString.apply {
                    // Cash takes priority over coins; if both are null or zero, only the closing
                    // line is shown.
                    if (toast.red.isNotNullOrZero()) {
                        append("获得") {
                            textSize(17.getDp2px())
                        }
                        appendSpace(1.getDp2px())
                        append("${toast.red}") {
                            textSize(19.getDp2px())
                        }
                        appendSpace(1.getDp2px())
                        append("元\n") {
                            textSize(19.getDp2px())
                        }
                    } else if (toast.score.isNotNullOrZero()) {
                        append("获得") {
                            textSize(17.getDp2px())
                        }
                        appendSpace(1.getDp2px())
                        append("${toast.score}") {
                            textSize(19.getDp2px())
                        }
                        appendSpace(1.getDp2px())
                        append("金币\n") {
                            textSize(19.getDp2px())
                        }
                    }
                    append("继续看文章领钱") {
                        textSize(17.getDp2px())
                    }
                }
                binding.root.postDelayed({ dismissWithAnimation() }, 3000)
            }
            "-1" -> {
                binding.lottieAnimation.visibility = View.VISIBLE
                binding.desc.text = YouthSpanString.apply {
                    append("观看任意") {
                        textSize(19.getDp2px())
                    }
                    append("1篇") {
                        textSize(19.getDp2px())
                        textColor(Color.parseColor("#FFFFE138"))
                    }
                    append("文章") {
                        textSize(19.getDp2px())
                    }
                    append("立得现金奖励") {
                        textSize(19.getDp2px())
                    }
                }
                // Plain dismiss here, so type "-1" never plays the fly-to-float-window effect.
                binding.root.postDelayed({ dismiss() }, 3000)
            }
            else -> {
                binding.desc.text = StringUtils.fromHtmlSafe(toast.text)
                binding.root.postDelayed({ dismissWithAnimation() }, 3000)
            }
        }
    }

    /**
     * Set once the fly animation starts, so a second call to dismissWithAnimation does nothing.
     */
    private var dismissing = false

    /*****************************播放动画效果 Start********************************/
    private fun dismissWithAnimation() {
        if (dismissing) return
        val rewardViewOutside = RewardFloatWindowManager.rewardViewOutside
        val layoutParams =
            rewardViewOutside.layoutParams as? FloatWindowContainer.LayoutParams
        // Falls back to a plain dismiss when the float view's params aren't FloatWindowContainer
        // params or it has no parent View, since the target point can't be computed.
        if (layoutParams == null) {
            dismiss()
            return
        }
        val parentWindowView = rewardViewOutside.parent as? View
        if (parentWindowView == null) {
            dismiss()
            return
        }
        dismissing = true

        // 图标移向悬浮窗位置并同时缩小
        val position = layoutParams.position
        val rootMeasuredWidth = parentWindowView.measuredWidth
        val rootMeasuredHeight = parentWindowView.measuredHeight

        // The x offset is measured from the left or right edge. Example: width 1080, alignLeft
        // false and x 100 give targetX 980 and endX ≈ 0.907.
        val targetX = if (position.alignLeft)
            position.x
        else
            rootMeasuredWidth - position.x

        val endX = targetX.toFloat() / rootMeasuredWidth
        // Aims at the float view's vertical centre; the half height uses integer division.
        // Example: y 600, height 120 and root height 2000 give (600 + 60) / 2000 = 0.33.
        val endY = (position.y.toFloat() + rewardViewOutside.measuredHeight / 2) / rootMeasuredHeight
        val animationList = arrayListOf(
            binding.animationIcon5,
            binding.animationIcon4,
            binding.animationIcon3,
            binding.animationIcon2,
            binding.animationIcon1
        )
        // Icons start 150 ms apart in list order, so the last starts at 600 ms and ends at 1800
        // ms, before the 1950 ms dismiss.
        animationList.forEachIndexed { index, imageView ->
            val animateSet = ObjectAnimator.ofPropertyValuesHolder(
                imageView,
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.2f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.2f),
            )
            animateSet.addUpdateListener {
                val fraction = it.animatedFraction
                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                // Biases move linearly from the start point (0.5, 0.363) to (endX, endY). Example:
                // at fraction 0.5 with endX 0.9, horizontalBias is 0.7.
                layoutParams.horizontalBias = 0.5f - (0.5f - endX) * fraction
                layoutParams.verticalBias = 0.363f - (0.363f - endY) * fraction
                imageView.layoutParams = layoutParams
            }
            animateSet.startDelay = 150 * index.toLong()
            animateSet.duration = 1200
            animateSet.start()
        }
        //执行动画的特效
        binding.contentGroup.visibility = View.GONE
        binding.animationContent.visibility = View.VISIBLE
        binding.root.postDelayed({ dismiss() }, 1950)
    }
    /*****************************播放动画效果 End********************************/

    override fun dismiss() {
        super.dismiss()
        // Runs after every close path, including the plain fallbacks and the tap on type "-1".
        YouthWindowManager.getInstance().restoreWindowView(RewardFloatWindowManager.withdrawViewOutside)
    }

    companion object {
        fun showDialogFromCircle(context: Context, toast: BonusComplete.Toast) {
            // Rewrites the text of the toast object passed in, so the caller's instance is changed
            // too.
            if (!RewardFloatWindowManager.currentInArticlePage) {
                toast.text = toast.text.replace("看视频再领", "看文章再领")
            }
            NewTaskToast1Dialog(context, toast).show()
        }

        fun showDialogFromCustom(dialog: BaseDialog) {
            // Builds a local toast of type "-1" and passes the existing dialog to show instead of
            // calling it with no argument.
            val toast = BonusComplete.Toast("-1")
            NewTaskToast1Dialog(dialog.context, toast).show(dialog)
        }

    }
}
