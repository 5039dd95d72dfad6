/*
 * Shows a new-user red packet reward, closes itself after a 60-second countdown, and on tap either
 * claims a second reward or closes. onCreate sets up the texts from app config and the preference
 * flag, wires the click handler, schedules the pointing-hand animation and starts the timer.
 * cloneTaskReward calls the reward API, with cloneTaskRewardDisposable guarding against a second
 * request while one is in flight. On success it swaps the texts and plays the sliding banner from
 * showCashAnim. dismiss stops the timer and the hand, removes the pending runnable and hands off
 * to the floating window and the toast dialog.
 */
package cn.callerio.news.ui.newtask.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogHomeRedSecondBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.NewTaskToast1Dialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.disposables.Disposable

class HomeNewRedSecondDialog(context: Context) : BaseMobMediaDialog(context) {
    /**
     * Lazily inflated on first access; onCreate touches it first through initDialog, so later
     * reads reuse the same views.
     */
    private val binding: DialogHomeRedSecondBinding by lazy { DialogHomeRedSecondBinding.inflate(layoutInflater) }
    var handAnimation: ValueAnimator? = null
    var cloneTaskRewardDisposable: Disposable? = null
    /**
     * Read from the preference in onCreate; cleared and written back after any successful reward
     * response, so the next dialog opens with the continue-reading label.
     */
    var iaHaveNextReward: Boolean = false
    /**
     * Assigned only in onCreate and cancelled in dismiss, so dismiss relies on onCreate having
     * already run.
     */
    lateinit var countdownTimer: CountDownTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        resetNotification()
        iaHaveNextReward = YouthSpUtils.newUserReclaimRed.value
        if (iaHaveNextReward) {
            binding.homeRedButton.text = "再领一个"
        } else {
            binding.homeRedButton.text = "继续看文章领20元"
        }
        binding.root.setOnClickListener {
            // Becomes 1 only when the media branch runs, and 0 for a direct claim or a plain
            // dismiss; the value is sent as a string in the click event below.
            val isClickOk = if (iaHaveNextReward) {
                // The media branch is taken only while the shared scene has a non-empty mixed
                // position id, and cloneTaskReward is passed as the callback.
                if (ModuleMediaSceneHelper.newUserReclaimRedVideo?.media_mixed_position_id.isNotNullOrEmpty()) {
                    val mediaSceneId =
                            ModuleMediaSceneHelper.newUserReclaimRedVideo?.media_scene_id.orEmpty()
                    val mediaMixedPositionId =
                            ModuleMediaSceneHelper.newUserReclaimRedVideo?.media_mixed_position_id.orEmpty()
                    requestMobMixedMedia(mediaSceneId, mediaMixedPositionId, true, false, null) { _, _, _ -> cloneTaskReward() }
                    // Clearing the shared scene makes any later tap skip the media request and
                    // call cloneTaskReward directly.
                    ModuleMediaSceneHelper.newUserReclaimRedVideo = null
                    1
                } else {
                    cloneTaskReward()
                    0
                }
            } else {
                dismiss()
                0
            }
            // Both tracking calls fire on every tap, after whichever branch ran.
            SensorElementClickParam(
                    "new_user_88_red_packet_entry_pop",
                    "new_user_88_rp_continue_read",
                    binding.homeRedButton.text.toString(),
                    isClickOk.toString()
            ).track()
            sensorClick()
        }
        // The hand appears 500 ms after creation; dismiss removes this callback so a fast close
        // never shows it.
        binding.homeDialogHand.postDelayed(showHandRunnable, 500L)
        binding.homeRedNumText.text = AppConfigHelper.getConfig().new_user_red_popup
        binding.moneyDescText.text = AppConfigHelper.getConfig().new_user_red_popup_desc.toString()
        // Runs for 60,000 ms with a 100 ms tick. Each tick saves the remaining time to the
        // preference and shows one decimal: for example, 12,340 ms becomes 12.34 and is shown as
        // "12.3". When the timer finishes, the dialog closes.
        countdownTimer = object : CountDownTimer(60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                YouthSpUtils.withdrawCountDownTimer.value = millisUntilFinished.toFloat()
                binding.homeRedBottomText.text = "${String.format("%.1f", millisUntilFinished / 1000.0)}秒后可部分提现到微信"
            }

            override fun onFinish() {
                dismiss()
            }

        }
        countdownTimer.start()
    }


    /**
     *         领取任务奖励
     */
    private fun cloneTaskReward() {
        // A non-null disposable means a request is in flight. It is set in doOnSubscribe and
        // cleared in the success, failure and final callbacks.
        if (cloneTaskRewardDisposable != null) {
            return
        }
        val loadingDialog = LoadingDialog.newInstance(activity)
        // The dialog is made invisible while the loading dialog is up; alpha is set back to 1 in
        // the success and final callbacks.
        window?.decorView?.alpha = 0f
        ApiService.instance.reclaimNewRedReward()
                .doOnSubscribe { d: Disposable? -> cloneTaskRewardDisposable = d }
                .compose(RxSchedulers.io_main()).youthSubscribe({
            loadingDialog.showDialog("奖励发放中...")
        }, { httpDialogRewardInfoYouthResponse: YouthResponse<HttpDialogRewardInfo> ->
            loadingDialog.dismiss()
            cloneTaskRewardDisposable = null
            window?.decorView?.alpha = 1f
            // The second reward counts as used once any response arrives, even one whose items are
            // null.
            iaHaveNextReward = false
            YouthSpUtils.newUserReclaimRed.value = iaHaveNextReward
            // Null items leave every text as it was and only show a retry toast.
            if (httpDialogRewardInfoYouthResponse.items != null) {
                binding.homeRedButton.text = "继续看文章领20元"
                binding.notificationText.text = "${httpDialogRewardInfoYouthResponse.items.withdraw_score}元收款成功，可提现至微信"
                //通知动画
                showCashAnim()
                binding.homeRedTitle.text = "恭喜获得现金打款"
                binding.homeRedDesc.text = "现金可微信提现"
                binding.homeRedNumText.text = "${httpDialogRewardInfoYouthResponse.items.withdraw_score}"
            } else {
                ToastUtils.showToast("请稍后重试")
            }
        }, { httpDialogRewardInfoYouthResponseFailReason: YouthResponseFailReason ->
            cloneTaskRewardDisposable = null
            ToastUtils.showToast("请稍后重试")
        }
        ) {
            window?.decorView?.alpha = 1f
            loadingDialog.dismiss()
            cloneTaskRewardDisposable = null
        }
    }


    /**
     * Runs 500 ms after onCreate, so it checks the activity first to avoid touching views of a
     * finishing screen.
     */
    var showHandRunnable = Runnable {
        if (activity.isFinishing) {
            return@Runnable
        }
        binding.homeDialogHand.visibility = View.VISIBLE
        handAnimation = AnimUtils.showGuideHeadAnim(binding.homeDialogHand, 15, true)
    }

    /**
     * showCashAnim calls this first so the banner always starts hidden.
     */
    private fun resetNotification() {
        binding.notification.visibility = View.GONE
    }

    private fun showCashAnim() {
        resetNotification()
        // Posting waits for layout so measuredHeight is known. The distance is the banner height
        // plus the status bar plus 4 dp: for example, 60 + 72 + 12 px at 3x density gives 144.
        binding.notification.post {
            val showDistance = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + 4.dp2px
            // The 12 values give 11 equal steps over 2000 ms, so after the 1000 ms delay the
            // banner slides in from -144 in about 182 ms, holds at 0 for about 1636 ms, then
            // slides back out in about 182 ms.
            ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y, -showDistance.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -showDistance.toFloat()).apply {
                repeatCount = 0
                duration = 2000
                startDelay = 1000
                interpolator = LinearInterpolator()
                start()
            }.run {
                // Makes the banner visible when the animation starts; the second listener hides it
                // again when the animation ends.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.notification.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.notification.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                animators.add(this)
            }
        }
    }


    /**
     * Also reached from the timer's onFinish, where cancelling the timer again has no further
     * effect. It then triggers the floating-window animation with the configured amount and opens
     * the follow-up toast dialog.
     */
    override fun dismiss() {
        super.dismiss()
        countdownTimer.cancel()
        val newUserRedPopup = AppConfigHelper.getConfig().new_user_red_popup
        RewardFloatWindowManager.tryPlayCountTimerAnimation(newUserRedPopup)
        NewTaskToast1Dialog.showDialogFromCustom(this)
        if (handAnimation != null) {
            handAnimation?.cancel()
            handAnimation = null
        }
        // Without this, a close within the first 500 ms would still show the hand afterwards.
        binding.homeDialogHand.removeCallbacks(showHandRunnable)
    }

    /**
     * The show event is tracked each time the dialog attaches to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    companion object {
        /**
         * The dialog is shown first, then the preference records that it has been displayed.
         */
        fun tryShowDialog(activity: Activity) {
            HomeNewRedSecondDialog(activity).show()
            YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
        }
    }

    //神策相关
    private fun sensorPopShow() {
        // Uses the same pop id as the click event sent from onCreate, so show and click events
        // line up under one popup.
        SensorsUtils.trackShowEventByPop("new_user_88_red_packet_entry_pop", "新手8.8元红包入账弹窗", "1")
    }

    //神策相关
    private fun sensorClick() {
        // The label is fixed text, unlike the click event in onCreate, which sends the current
        // button text.
        SensorsUtils.trackElementClickEventByPop("new_user_88_red_packet_entry_pop", "new_user_88_rp_continue_read", "继续阅读文章领20元")
    }
}
