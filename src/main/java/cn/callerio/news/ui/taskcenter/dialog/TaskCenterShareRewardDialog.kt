/*
 * Shows a task reward dialog with an animated progress bar and a button that navigates to the
 * task's target. onCreate resets the bar to zero, then starts the animation. startAnim runs a
 * one-time fill and then an endless pulse inside one AnimatorSet. onDetachedFromWindow cancels
 * that set, which stops the repeating animator.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.DialogTaskShareRewardBinding
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog

import com.blankj.utilcode.util.SpanUtils

class TaskCenterShareRewardDialog(activity: Activity, val taskInfo: TaskCenterItemInfo) : HomeBaseDialog(activity) {

    /**
     * Inflated on first access, which happens in onCreate through initDialog, so the views exist
     * before any listener or animator uses them.
     */
    private val binding by lazy {
        DialogTaskShareRewardBinding.inflate(layoutInflater)
    }

    private var progressAnim: ValueAnimator? = null
    private var progressAnim2: ValueAnimator? = null
    private var animSet: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog(binding.root)

        binding.imgDismiss.setOnClickListener {
            dismiss()
        }

        binding.progress.progress = 0

        // setForegroundColor applies only to the piece appended just before it, so only the middle
        // phrase is drawn in red.
        SpanUtils.with(binding.textTitle).append("98%的用户都在“转发赚钱”\n").append("就差1步").setForegroundColor(YouthResUtils.getColor(R.color.color_FF002F)).append("你也能拿钱啦").create()

        binding.textBtn.setOnClickListener {
            // Builds the navigation info from the task's own fields, with an empty string in the
            // fifth slot, and dismisses after navigating.
            NavHelper.nav(getActivity(), NavInfo.getInfo(taskInfo.jumpType, taskInfo.action, taskInfo.url, taskInfo.title, "", taskInfo.param, taskInfo.title_num, taskInfo.youthMediaConfig))
            dismiss()
        }

        startAnim()

    }

    private fun startAnim() {

        animSet = AnimatorSet().apply {
            play(ObjectAnimator.ofInt(binding.progress, "progress", 0, 800).apply {
                duration = 1500
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    val progress = it.animatedValue as Int
                    // The tag is a run-once flag: it starts unset, so the first update above 450
                    // swaps the icon and every later update skips the swap. The accelerating curve
                    // gives 800·t², so 450 is reached at t = 0.75, about 1125 ms into the 1500 ms
                    // fill.
                    if (progress > 450 && binding.imgTwo.tag != true) {
                        binding.imgTwo.tag = true
                        binding.imgTwo.setImageResource(R.drawable.icon_dialog_task_share_reward_check)
                    }
                }
            }).before(
                    // once filled, keep the bar pulsing between 800 and 600
                    ObjectAnimator.ofPropertyValuesHolder(binding.progress,
                            PropertyValuesHolder.ofKeyframe("progress",
                                    Keyframe.ofInt(0f, 800).apply {
                                        interpolator = AccelerateInterpolator()
                                    },
                                    Keyframe.ofInt(0.5f, 600).apply {
                                        // A keyframe's interpolator shapes the stretch leading up
                                        // to it. The drop from 800 to 600 slows as it nears 600,
                                        // and the climb back to 800 speeds up.
                                        interpolator = DecelerateInterpolator()
                                    },
                                    Keyframe.ofInt(1f, 800).apply {
                                        interpolator = AccelerateInterpolator()
                                    }
                            )).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.RESTART
                    }
            )

            // Because of before(), the pulse starts only when the fill ends, and it repeats until
            // the set is cancelled.
            start()

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animSet?.cancel()
        animSet = null
        progressAnim?.pause()
        progressAnim?.removeAllUpdateListeners()
        progressAnim?.removeAllListeners()

        progressAnim2?.pause()
        progressAnim2?.removeAllUpdateListeners()
        progressAnim2?.removeAllListeners()
    }

}
