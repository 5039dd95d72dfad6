/*
 * Shows a back-press intercept dialog on the withdraw page, urging the user to watch more short
 * videos for an extra payout. `show` in the companion decides whether the dialog may appear: the
 * user must be logged in and registered at most 7 days, the window status must be 1 or 2, and a
 * per-day counter is checked. `onCreate` reads the current daily withdraw config to build the
 * red-highlighted task text and animate the progress bar. The action button leaves for short
 * videos and posts a snapshot of the dialog as a sticky event.
 */
package cn.callerio.news.ui.home.dailywithdraw.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.databinding.DialogDailyWithdrawBackInterceptBinding
import cn.callerio.news.model.event.ShowShortVideoFloatTipsEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ImageUtils

class DailyWithdrawInterceptBackDialog(activity: Activity) : BaseDialog(activity) {

    private val windowName = "withdraw_page_intercept_pop"

    private val binding by lazy {
        DialogDailyWithdrawBackInterceptBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.closeIcon.setOnClickListener {
            dismiss()
            trackElementClick("withdraw_intercept_close", "提现拦截关闭")
        }
        val current = DailyWithdrawManager.currentDailyWithdrawConfig
        // With no config or window, the text and progress are left unset; only the two click
        // handlers are wired.
        current?.window?.let { info ->

            binding.taskTitle.paint.isFakeBoldText=true
            // Example: totalNum 5, completeNum 2 gives "再刷3个". `coerceAtLeast(0)` shows 0 rather
            // than a negative count once completeNum exceeds totalNum.
            val diff = info.totalNum - info.completeNum
            val text = SpanUtils.with(binding.taskTitle)
                .append("再刷")
                .append("${diff.coerceAtLeast(0)}个")
                .setForegroundColor(UiUtil.getColor(R.color.color_FF4940))
                .append("小视频，")
                .append("可额外打款")
                .append("1笔")
                .setForegroundColor(UiUtil.getColor(R.color.color_FF4940))
            text.create()
            // Percentage of completed videos, cut to an integer. Example: 3 of 10 gives 30.
            val endProgress = (info.completeNum * 1f / info.totalNum * 100).toInt()
            binding.taskProgress.progress1=0
            // At 0% the bar is only reset and no animator is created.
            if (endProgress>0) {
                val animator = ValueAnimator.ofFloat(0f, endProgress * 1f).apply {
                    addUpdateListener {
                        // Progress is derived from `animatedFraction` times `endProgress`, not
                        // from the animated float. Example: fraction 0.5 with endProgress 30 gives
                        // 15.
                        val value = (it.animatedFraction * endProgress).toInt()
                        binding.taskProgress.progress1 = value
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        override fun onAnimationEnd(p0: Animator) {
                            // Pins the bar to the exact target so truncation in the update
                            // listener cannot leave it short.
                            binding.taskProgress.progress1 = endProgress
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }

                    })
                    duration = 480
                    startDelay = 150
                }
                animator.start()
                // Stored in the inherited `animators` list alongside other animators of the
                // dialog.
                animators.add(animator)
            }
        }


        binding.actionButton.setOnClickListener {
            dismiss()
            activity.finish()
            DailyWithdrawManager.toShortVideo(activity)
            // Hidden before the snapshot below, so the image is missing from the posted bitmap.
            binding.rewardTypeImage.visibility = View.GONE
            RxStickyBus.getInstance()
                .post(ShowShortVideoFloatTipsEvent(ImageUtils.view2Bitmap(binding.root)))
            trackElementClick("withdraw_intercept_play_video", "去看视频")
        }
    }

    /**
     * 弹窗曝光
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(SensorPopWindowParam(0, windowName = windowName, eventTab = "提现页拦截弹窗"))
    }

    /**
     * 神策埋点-弹窗点击后打点
     */
    private fun trackElementClick(elementName: String, elementTitle: String) {
        SensorsUtils.track(SensorPopWindowElementClickParam(0, windowName = windowName, elementName = elementName, elementTitle = elementTitle, eventTab = "每日抽奖"))
    }

    companion object {

        fun show(activity: Activity): Boolean {
            // Only logged-in users registered 7 days or fewer can see it.
            if (UserUtil.isLogin().not() || UserUtil.getUser().register_days > 7) return false
            val current = DailyWithdrawManager.currentDailyWithdrawConfig
            // A null config or window also fails here, because null is not in the array.
            if (current?.window?.status !in arrayOf(1, 2)) return false
            // At most two times a day
            if (YouthSpUtils.getDailyWithdrawInterceptDialogTime().isToday(false)) {
                // Example: on the third call of a day, the stored count is 2, so the method
                // returns false.
                if (YouthSpUtils.getDailyWithdrawInterceptDialogCount().value >= 2) return false
                YouthSpUtils.getDailyWithdrawInterceptDialogCount().value++
            } else {
                // On the first call of a new day, the timestamp is renewed and the count restarts
                // at 1.
                YouthSpUtils.getDailyWithdrawInterceptDialogTime().updateTimestamp()
                YouthSpUtils.getDailyWithdrawInterceptDialogCount().value = 1
            }
            DailyWithdrawInterceptBackDialog(activity).run {
                show()
            }
            // True tells the caller the dialog was shown.
            return true
        }
    }
}
