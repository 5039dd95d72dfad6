/*
 * Shows a non-cancellable popup that reports progress toward a withdrawal amount, plays two Lottie
 * animations whose text is patched into raw JSON, and offers a rewarded mixed-media ad. onCreate
 * tracks the exposure, binds the values from videoAd and wires the three buttons, which differ by
 * videoAd.type. callClickButton shows a toast and requests the ad. A valid reward is claimed
 * through toGetReward2; a failure or an invalid reward rewires close so the next tap claims the
 * base reward through toGetReward1. Both claim paths add the granted score to the cached account
 * and open TaskCenterRewardDialog, and showAnim slides the notification bar in and out.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBinding
import cn.callerio.news.extensions.scoreToMoney
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.extension.mixedMediaPositionId
import cn.callerio.news.mob.extension.positionSceneId
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.musci.CustomMusicManager
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * videoAd supplies the scores, withdrawal figures, avatar, header message, media scene config and
 * reward action used throughout the dialog.
 */
class NewTaskQuickenWithdrawDialog(context: Context, private val videoAd: BonusComplete.VideoAd) :
    BaseMobMediaDialog(context) {

    /**
     * The binding is inflated on first use, which is the initDialog call in onCreate.
     */
    private val binding by lazy {
        DialogNewTaskQuickenWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * Only the first line of the raw resource is read, so the animation JSON must sit on a single
     * line; the reader is closed right after that read, and lazy keeps this to one read per
     * dialog.
     */
    private val lottieJson:String by lazy {
        BufferedReader(InputStreamReader(this@NewTaskQuickenWithdrawDialog.context.resources.openRawResource(R.raw.lot_new_task_splash))).run {
            readLine().also {
                close()
            }
        }
    }

    /**
     * Read the same single-line way as lottieJson, for the progress animation.
     */
    private val lottieJson2:String by lazy {
        BufferedReader(InputStreamReader(this@NewTaskQuickenWithdrawDialog.context.resources.openRawResource(R.raw.lot_new_task_splash_2))).run {
            readLine().also {
                close()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(
            resource_name = "user_quicken_rewardVideo_withdrawal_pop",
            resource_type = "加速提现激励视频弹窗"
        ).track()
        initDialog(binding.root)
        // Back presses and outside taps cannot close the dialog; only the button handlers, or a
        // debug long press on close, dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initNotificationBar(binding.notification)
        insertMediaSceneConfig(videoAd.media_with_scene_config)
        // 激励视频曝光
        ModuleMediaSceneHelper.reportMediaSceneShowEvent(videoAd.media_with_scene_config)

        // needRed is the amount still missing and withdrawRed the target; values that fail to
        // parse become zero.
        val needRed = videoAd.need_red.toFloatOrZero()
        val withdrawRed = videoAd.withdraw_red.toIntOrZero()


        // The replacement is literal, so the placeholder text must match the JSON exactly, or the
        // animation keeps showing it.
        val lottieJson1 = lottieJson.replace("直接领取1234567890金币","直接领取${videoAd.base_score}金币")
        // Example: withdrawRed 20 with needRed 0 gives the "赚满20元" text, while needRed 3.5 gives
        // "距离提现20元，还差3.5元"; the whole combined placeholder in the second JSON is swapped for this
        // one string.
        val text= if (needRed <= 0f) "恭喜已赚满${withdrawRed}元！去提现吧" else  "距离提现${withdrawRed}元，还差${needRed}元"
        val lottieJson21 = lottieJson2.replace("恭喜已赚满20元！去提现吧距离提现20元，还差0.123456789元",text)
        binding.text1.typeface = FontsUtils.getJDTypeface()
        binding.text2.typeface = FontsUtils.getJDTypeface()
        binding.text1.text =  videoAd.base_score.toString()
        binding.text2.text =  videoAd.high_score.toString()
        binding.text3.text =  "1"
        binding.lottie.setAnimationFromJson(lottieJson1)
        binding.lottie.playAnimation()
        binding.lottie2.setAnimationFromJson(lottieJson21)
        binding.lottie2.playAnimation()
        // The progress animation stops at frame 57 plus up to 15 frames for the earned share:
        // withdrawRed 20 and needRed 5 give 15/20*15 = 11.25, truncated to 11, so the last frame
        // is 68, and a full target reaches 72.
        binding.lottie2.setMinAndMaxFrame(0, ((withdrawRed - needRed) / withdrawRed.toFloat() * 15).toInt() + 57)
        // From frame 57 of the first animation, the progress animation and its mask are shown, and
        // text3 switches from "1" to the multiple.
        binding.lottie.addAnimatorUpdateListener {
            binding.lottie2.isVisible = binding.lottie.frame >= 57
            binding.lottieMask.isVisible = binding.lottie2.isVisible
            if (binding.lottieMask.isVisible){
                binding.text3.text = videoAd.multiple.toString()
            }
        }
        if (MyApp.isDebug()) {
            // Returning false leaves the long press unconsumed.
            binding.close.setOnLongClickListener {
                dismiss()
                return@setOnLongClickListener false
            }
        }
        // Type "2" plays background music, shows the cover and sends all three buttons to the ad
        // flow; the tracking result "1" marks this branch.
        if (videoAd.type == "2") {
            CustomMusicManager.instance().stop()
            val _url = "http://res.media.example/app-res/1716281592695.mp3"
            CustomMusicManager.instance().prepare(_url, emptyMap(), false, 1.0f, true, null)
            // The track is stopped on every dismissal, including the ones that follow a reward
            // claim.
            setOnDismissListener {
                CustomMusicManager.instance().tryStop(_url)
            }
            binding.lottieCover.isVisible =true
            // Looping frames 75 to 95 from the start skips the intro, so the frame is already past
            // 57 and the progress animation and mask show at once.
            binding.lottie.repeatCount = -1
            binding.lottie.setMinAndMaxFrame(75,95)
            binding.lottie.playAnimation()
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_withdrawal_close",
                    element_content = "关闭广告加速弹窗",
                    result = "1"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_receive_receive",
                    element_content = "直接领取",
                    result = "1"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_receive_now",
                    element_content = "立即领取",
                    result = "1"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
        } else {
            // For other types, receive and close dismiss and claim the base reward without an ad,
            // and only the main button starts the ad flow; the tracking result is "0".
            binding.receive.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_withdrawal_close",
                    element_content = "关闭广告加速弹窗",
                    result = "0"
                ).track()
                dismiss()
                toGetReward1()
            }
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_receive_receive",
                    element_content = "直接领取",
                    result = "0"
                ).track()
                dismiss()
                toGetReward1()
            }
            binding.button.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_receive_now",
                    element_content = "立即领取",
                    result = "0"
                ).track()
                callClickButton(needRed, withdrawRed)
            }
            // After the intro plays once, this listener switches the first animation to looping
            // frames 75 to 95; removing itself first keeps it from running again when that loop
            // later ends or is cancelled.
            binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    binding.lottie.removeAnimatorListener(this)
                    binding.lottie.repeatCount = -1
                    binding.lottie.setMinAndMaxFrame(75,95)
                    binding.lottie.playAnimation()
                }

                override fun onAnimationCancel(p0: Animator) {
                }
            })
        }
        // The header and notification animation start only after all handlers are in place.
        showAnim()
    }

    /**
     * The toast lists the ad reward in money only when display_score is "1", then the withdrawal
     * line; needRed <= 0 picks the same "reached" case as the animation text, so toast and banner
     * agree.
     */
    private fun callClickButton(needRed: Float, withdrawRed: Int) {
        val money = videoAd.high_score.scoreToMoney()
        val message = YouthSpanString.apply {
            if (videoAd.display_score == "1") {
                append("看完视频可得")
                appendSpace(1.dp2px)
                append(money.toString(), NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x1)
                appendSpace(1.dp2px)
                append("元\n")
            }
            if (needRed <= 0f) {
                append("已满")
                append(withdrawRed.toString(), NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x2)
                append("元，去提现吧")
            } else {
                append("距提现")
                append(withdrawRed.toString(), NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x3)
                append("元仅差")
                append(needRed.toString(), NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x4)
                append("元")
            }
        }
        ToastUtils.showNewTaskToast(message)
        val positionId: String =
            videoAd.media_with_scene_config.positionSceneId("Mixed")
        val mixedMediaPositionId =
            videoAd.media_with_scene_config.mixedMediaPositionId()
        ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", videoAd.media_with_scene_config)
        // The ad request shows a loading state; on failure the dialog stays open and only close is
        // rewired to claim the base reward with result "2", while receive and the main button
        // still call this method again.
        requestMobMixedMedia(positionId, mixedMediaPositionId, loading = true, failed = { _, _ ->
            binding.close.setOnNotFastClickListener {
                SensorElementClickParam(
                    resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                    element_id = "user_quicken_rewardVideo_withdrawal_close",
                    element_content = "关闭广告加速弹窗",
                    result = "2"
                ).track()
                dismiss()
                toGetReward1()
            }
        }, next = { isRevardValid,isSkip, mediaExtra ->
            if (isRevardValid) {
                // A valid reward closes the dialog and claims the ad reward, passing the ad's
                // media extra along.
                dismiss()
                toGetReward2(mediaExtra)
            } else {
                // An invalid reward leaves the dialog open and rewires close the same way as a
                // failed request.
                binding.close.setOnNotFastClickListener {
                    SensorElementClickParam(
                        resource_name = "user_quicken_rewardVideo_withdrawal_pop",
                        element_id = "user_quicken_rewardVideo_withdrawal_close",
                        element_content = "关闭广告加速弹窗",
                        result = "2"
                    ).track()
                    dismiss()
                    toGetReward1()
                }
            }
        })
    }

    /**
     * Claims with type "0" and no media extra; it runs after dismiss, so the result dialog is
     * opened on the activity rather than inside this dialog.
     */
    private fun toGetReward1() {
        val flowable = ApiService.getInstance().toGetReward2(
            action = videoAd.reward_action,
            type = "0"
        )
        flowable.youthSubscribe(null, YouthObserverSuccess {
            // The cached score is raised by the granted amount instead of being set from
            // total_score: a cached 1000 plus 200 granted becomes 1200.
            val userAccount =
                MyApp.user.score.toIntOrZero() + it.items.score.toIntOrZero()
            UserCenterHelper.updateUserAccount(null, userAccount)
            TaskCenterRewardDialog(activity,
                it.items.score.toIntOrZero(),
                it.items.total_score.toIntOrZero()
            ).show()
        }, {
            // A failed claim only shows the error message, and the cached score stays unchanged.
            ToastUtils.showToast(it.message)
        })
    }

    private fun toGetReward2(mediaExtra: YouthMediaExtra?) {
        // Types "1" and "2" are sent unchanged, and any other value is sent as "0".
        val type = when (videoAd.type) {
            "1" -> {
                "1"
            }
            "2" -> {
                "2"
            }
            else -> {
                "0"
            }
        }
        // The media extra is sent as JSON through toJsonOrEmpty, so a null extra still yields a
        // request.
        val flowable = ApiService.getInstance().toGetReward2(
            action = videoAd.reward_action,
            type = type,
            mediaExtra = toJsonOrEmpty(mediaExtra)
        )
        flowable.youthSubscribe(null, YouthObserverSuccess {
            val userAccount =
                MyApp.user.score.toIntOrZero() + it.items.score.toIntOrZero()
            UserCenterHelper.updateUserAccount(null, userAccount)
            TaskCenterRewardDialog(activity,
                it.items.score.toIntOrZero(),
                it.items.total_score.toIntOrZero()
            ).show()
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showAnim() {
        ImageLoaderHelper.get()
            .load(binding.avatar, videoAd.head_avatar)
        // The header message is parsed as HTML rather than set as plain text.
        binding.title.text = StringUtils.fromHtmlSafe(videoAd.head_message)
        // The bar stays hidden but keeps its layout space, so post can read its measured height
        // after layout.
        binding.notification.isInvisible = true
        binding.notification.post {
            // The offset of bar height, status bar height and 4dp puts the bar fully above the top
            // edge before it slides in.
            val transYMaxValue = binding.notification.measuredHeight + YouthResUtils.statusHeight + 4.dp2px
            binding.notification.translationY = -transYMaxValue.toFloat()
            binding.notification.isVisible = true
            // Twelve evenly spaced keyframes over 6000ms give eleven steps of about 545ms: the bar
            // slides in during the first step, holds at zero for nine and slides out during the
            // last.
            val objectAnimator = ObjectAnimator.ofFloat(binding.notification, View.TRANSLATION_Y,
                -transYMaxValue.toFloat(), 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, -transYMaxValue.toFloat())
            objectAnimator.repeatCount = 0
            objectAnimator.duration = 6000L
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
            // The animator is kept in the base dialog's animators list.
            animators.add(objectAnimator)
        }
    }

    companion object {
        /**
         * Builds the dialog and shows it right away; the caller keeps no reference to it.
         */
        fun showDialog(context: Context, videoAd: BonusComplete.VideoAd) {
            NewTaskQuickenWithdrawDialog(context, videoAd).show()
        }
    }
}
