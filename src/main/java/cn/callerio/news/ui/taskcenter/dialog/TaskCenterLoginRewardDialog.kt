/*
 * Shows a non-cancelable new-user reward dialog with the score, and a confirm button that opens
 * HomeNewUserPayWaitDialog, first requiring a rewarded video when rewardData.switch_red_money is
 * 1. Two flags, showRewardDialog and showExtraRewardVideo, both start true and control what
 * happens on dismissal. The confirm path clears both, so dismissal then only closes. The close
 * button leaves them set, so dismissing also opens TaskCenterRewardDialog and, when a pid is
 * configured, requests an extra reward video from the dismiss listener. Analytics events are sent
 * on attach, confirm and close.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterLoginRewardBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.FirstExtractParams
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.HomeNewUserPayWaitDialog
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

class TaskCenterLoginRewardDialog(
        context: Context,
        var rewardData: DialogTextBean,
        private val loginConfig: NewcomerGuide,
        private val extra: FirstExtractParams
) : BaseMobMediaDialog(context) {
    private val classTarget = TaskCenterLoginRewardDialog::class.java.simpleName

    /**
     * Read by the dismiss listener; when still true and a newcomer extra-reward pid exists,
     * dismissal requests an extra video.
     */
    private var showExtraRewardVideo = true
    /**
     * Read by dismiss(); when still true, dismissal opens TaskCenterRewardDialog with the same
     * score.
     */
    private var showRewardDialog = true

    private val binding: DialogTaskCenterLoginRewardBinding by lazy { DialogTaskCenterLoginRewardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.rootView)
        binding.tvMoney.typeface = FontsUtils.getJDTypeface(context)

        // The video icon appears only for switch_red_money == 1, the same condition that makes
        // confirm require a rewarded video.
        binding.imgAdVideo.visibility = if (rewardData.switch_red_money == 1) View.VISIBLE else View.GONE
        binding.textBtn.text = rewardData.btn_desc.ifNullOrEmpty { "提现到微信" }
        // Both flags are cleared before the video result is known, so they stay false even if the
        // video fails and the dialog remains open.
        binding.btnConfirm.setOnNotFastClickListener {
            showRewardDialog = false
            showExtraRewardVideo = false
            sensorBrowserClick(binding.textBtn.text.toString())
            if (rewardData.switch_red_money == 1) {
                showVideoAd {
                    HomeNewUserPayWaitDialog(activity, loginConfig, extra).show()
                    dismiss()
                }
            } else {
                HomeNewUserPayWaitDialog(activity, loginConfig, extra).show()
                dismiss()
            }
        }
        // Back and outside touches cannot close the dialog; it closes only through the confirm or
        // close button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Runs on every dismissal, whichever button caused it.
        setOnDismissListener {//额外激励
            val pid = ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()
            if (showExtraRewardVideo && pid != null) {
                requestMobMixedMedia(
                        mediaSceneId = "",
                        mediaMixedPositionId = pid,
                        loading = true)
            }
        }
        // Closing records that the user gave up the reward: it clears
        // TaskCenterHelper.isNewUserReward and sets wasGiveUpExtract. Because the flags are
        // untouched, dismiss() still opens TaskCenterRewardDialog.
        binding.ivClose.setOnClickListener {
            TaskCenterHelper.isNewUserReward = false
            YouthSpUtils.wasGiveUpExtract.value = true
            sensorCloseClick()
            dismiss()
        }
        ImageLoaderHelper.get().load(binding.topImage, rewardData.bg_top_img)

        binding.btnConfirm.visibility = View.VISIBLE
        // The close button is visible only when is_show_close_btn() returns 1.
        binding.ivClose.visibility = if (rewardData.is_show_close_btn() == 1) View.VISIBLE else View.GONE

        binding.tvMoney.visibility = View.VISIBLE
        // The text is first set to "1000" through the two-argument setText, then replaced by the
        // score.
        binding.tvMoney.setText("1000", false)
        binding.tvMoney.text = rewardData.score.toString()

        binding.tvUnit.visibility = View.VISIBLE
        binding.zqkdImage.visibility = View.VISIBLE
        binding.textTips1.visibility = View.VISIBLE
        binding.textTips2.visibility = View.VISIBLE

        binding.guideHandImage.visibility = View.VISIBLE
        binding.lottieView.visibility = View.VISIBLE
        // The hand animator is kept in the inherited animators list rather than a local variable.
        animators.add(AnimUtils.showGuideHeadAnim(binding.guideHandImage, 15, true))
    }

    /**
     * onSuccess runs only when the ad reports a local reward. An empty position id shows a toast
     * and returns without requesting anything. A failed request logs and toasts. A finished ad
     * without reward toasts a reminder.
     */
    private fun showVideoAd(onSuccess: Runnable) {
        val mediaSceneId = rewardData.youthMediaConfig?.media_scene_id ?: ""
        val mediaMixedPositionId = rewardData.youthMediaConfig?.media_mixed_position_id ?: ""
        if (mediaMixedPositionId.isEmpty()) {
            ToastUtils.showToast("红包配置异常，请联系客服")
            return
        }
        requestMobMixedMedia(
                mediaSceneId = mediaSceneId,
                mediaMixedPositionId = mediaMixedPositionId,
                loading = true,
                failed = { code: Int, message: String ->
                    YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message")
                    ToastUtils.showToast("""本次广告请求失败，请您稍后再试！
PositionId=$mediaMixedPositionId""")
                },
                next = { isLocRewarded, isAutoClaim, mobMediaExtra ->
                    if (isLocRewarded) {//成功的回调
                        onSuccess.run()
                    } else {
                        ToastUtils.toast(R.string.play_reward_video_tips)
                    }
                }
        )

    }

    /**
     * Returning true marks this dialog as single-instance for the base class.
     */
    override fun isSingleIns(): Boolean {
        return true
    }

    /**
     * The follow-up dialog is shown after super.dismiss(), only while showRewardDialog is still
     * true.
     */
    override fun dismiss() {
        super.dismiss()
        if (showRewardDialog) {
            TaskCenterRewardDialog(activity, rewardData.score, null, null,true,false,true).show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        SensorsUtils.trackShowEventByPop("new_user_red_open_pop", "新手红包打开弹窗", "1")
    }

    override fun isIgnoreManger(): Boolean {
        return true
    }

    /**
     * The score is applied again on every show, after the two-step text update in onCreate.
     */
    override fun show() {
        super.show()
        binding.tvMoney.setText("1000", false)
        binding.tvMoney.text = rewardData.score.toString()
    }

    private fun sensorCloseClick() {
        SensorsUtils.trackElementClickEventByPop("new_user_red_open_pop", "new_user_red_close_button", "弹窗关闭")
    }

    private fun sensorBrowserClick( text: String) {
        SensorsUtils.trackElementClickEventByPop("new_user_red_open_pop", "new_user_red_open_button", text)
    }
}
