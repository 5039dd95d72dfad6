/*
 * Shows a timed red-packet dialog that plays a staged entrance animation once it appears, then
 * reveals a countdown, a close icon and a guide hand. The show listener starts showAnim and
 * records in TaskCenterHelper that this dialog has been shown. The end of the animation chain
 * starts an 1800-second countdown held in countDownDisposable, which is disposed when the dialog
 * is detached. Attaching reports a popup exposure event, and both buttons report click events
 * under the same window name. The action button then navigates with navInfo when it is present.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogTaskCenterHotShareBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.old.YouthDateUtils
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TaskCenterHotShareDialog(
    activity: Activity,
    private val navInfo: NavInfo?
) : BaseDialog(activity) {

    private val binding by lazy { DialogTaskCenterHotShareBinding.inflate(layoutInflater) }
    /**
     * Holds the running countdown so it can be stopped, either by the countdown itself or by
     * onDetachedFromWindow.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Shared by the exposure event and every click event, so all of them are grouped under one
     * popup.
     */
    private val windowName: String = "task_timing_red_pop"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)

        // The animation and the shown flag wait for the dialog to be displayed rather than running
        // in onCreate.
        this.setOnShowListener {
            showAnim()
            TaskCenterHelper.showedTaskCenterHotShareDialog = true
        }

        binding.actionButton.setOnClickListener {
            dismiss()
            trackElementClick("task_timing_red_continue_button", "继续领红包")
            // Navigation is skipped when navInfo is null. It uses the dialog's context when that
            // context is an Activity and otherwise falls back to the current top activity.
            navInfo?.let { nav ->
                NavHelper.nav(context as? Activity ?: ActivityUtils.getTopActivity(), nav)
            }
        }

        val layoutParams = binding.fireworksLottie.layoutParams
        layoutParams as ConstraintLayout.LayoutParams
        // The fireworks view is set to 1.3 times the screen width, so it is wider than the screen.
        // For example, a 1080 px screen gives int(1404.0) = 1404 px.
        layoutParams.width = (UiUtil.getScreenWidth() * 1.3f).toInt()

        binding.closeIcon.setOnClickListener {
            dismiss()
            // This reports the same title as the action button; only the element content tells the
            // two clicks apart.
            trackElementClick("task_timing_red_close_button", "继续领红包")
        }
    }

    /**
     * Builds a two-stage sequence. First the red packet scales up from zero in 350 ms. Then, after
     * a 240 ms delay, the top image and action button fade and scale in together over 350 ms, so
     * the chain ends about 350 + 240 + 350 = 940 ms after it starts.
     */
    private fun showAnim() {
        val sequentiallyAnim = AnimatorSet()

        val animation1 = AnimatorSet()
        animation1.playTogether(
            ObjectAnimator.ofFloat(
                binding.redPacketLayout,
                View.SCALE_X,
                0f,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.redPacketLayout,
                View.SCALE_Y,
                0f,
                1f
            )
        )
        animation1.duration = 350
        animation1.interpolator = LinearInterpolator()
        animation1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The fireworks start as soon as the red packet reaches full size, so they overlap
                // the 240 ms delay before stage two.
                binding.fireworksLottie.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        val animation2 = AnimatorSet()
        val animation3 = AnimatorSet()
        animation3.playTogether(
            ObjectAnimator.ofFloat(
                binding.topImage,
                View.ALPHA,
                0f,
                1f
            ), ObjectAnimator.ofFloat(
                binding.topImage,
                View.SCALE_X,
                0f,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.topImage,
                View.SCALE_Y,
                0f,
                1f
            )
        )
        animation3.duration = 350
        animation3.interpolator = LinearInterpolator()
        animation3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // The image is made visible only when its fade-in begins; its alpha and scale
                // start at zero, so it does not pop in early.
                binding.topImage.visibility = View.VISIBLE
            }
        })

        val animation4 = AnimatorSet()
        animation4.playTogether(
            ObjectAnimator.ofFloat(
                binding.actionButton,
                View.ALPHA,
                0f,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.actionButton,
                View.SCALE_X,
                0f,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.actionButton,
                View.SCALE_Y,
                0f,
                1f
            )
        )
        animation4.duration = 350
        // No interpolator is set on this set, unlike the other two stages, so the button keeps its
        // animators' own easing.
        animation4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                binding.actionButton.visibility = View.VISIBLE
            }
        })


        // The delay is set on the second stage, so it counts from the moment the red packet
        // finishes scaling.
        animation2.playTogether(animation3, animation4)
        animation2.startDelay = 240
        sequentiallyAnim.playSequentially(animation1, animation2)
        sequentiallyAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Runs when the whole chain completes. It reveals the countdown, close icon and hand,
            // starts the 1800-second countdown, and adds the hand animator to animators alongside
            // the sequence.
            override fun onAnimationEnd(animation: Animator) {
                binding.countDownTimeText.visibility = View.VISIBLE
                binding.closeIcon.visibility = View.VISIBLE
                binding.handImage.visibility = View.VISIBLE
                startCountDown(1800L)
                val animator =
                    AnimUtils.showGuideHeadAnim(binding.handImage, 12, true)
                animators.add(animator)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        sequentiallyAnim.start()
        animators.add(sequentiallyAnim)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownDisposable?.dispose()
    }

    /**
     * intervalRange(0, time + 1, 0, 1, SECONDS) emits 0 through time, one value per second,
     * starting immediately. With time 1800 that is 1801 updates showing 1800 down to 0 seconds
     * remaining, after which completion hides the text. A time of zero or less hides the text at
     * once.
     */
    private fun startCountDown(time: Long) {
        if (time > 0) {
            binding.countDownTimeText.visibility = View.VISIBLE
            countDownDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    countDownDisposable?.dispose()
                    binding.countDownTimeText.visibility = View.INVISIBLE
                }
                .subscribe({
                    // The tick counts up from 0, so the remaining time is time minus the tick. For
                    // example, with time 1800, tick 600 leaves 1200 seconds.
                    val countDownTime = time - it
                    if (countDownTime < 0) {
                        countDownDisposable?.dispose()
                        binding.countDownTimeText.visibility = View.INVISIBLE
                    } else {
                        binding.countDownTimeText.text =
                            YouthDateUtils.getDurationDateStr(countDownTime) + "后可再领取1个"
                    }
                }, {
                    // Errors are only printed, so the text keeps the last value it showed.
                    it.printStackTrace()
                })
        } else {
            binding.countDownTimeText.visibility = View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sent each time the dialog is attached to a window, under the same windowName that the
        // click events use.
        SensorsUtils.track(SensorPopWindowParam(0, windowName, "定时红包弹窗"))
    }

    /**
     * Sends a popup element click tagged with windowName. elementContent identifies the control,
     * and elementTitle is the label reported with it.
     */
    private fun trackElementClick(elementContent: String, elementTitle: String) {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                0,
                windowName,
                elementContent,
                elementTitle
            )
        )
    }

}
