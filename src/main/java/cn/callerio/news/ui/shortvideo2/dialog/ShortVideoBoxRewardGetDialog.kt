/*
 * Shows a reward-received dialog in one of two layouts, chosen in onCreate by whether red passes
 * isNotNullOrZero: a red-packet layout with a rotating light and a delayed money text, or a coin
 * layout showing score and the balance in yuan. onCreate also picks which layout's binding hosts
 * the optional list-flow ad. show() runs the money runnable that onCreate may have set. dismiss()
 * stops the animation, posts a reward event chosen by fromType, and then triggers an interstitial.
 * The tracking methods label the source page by fromType.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.databinding.DialogShortVideoRewardGetBinding
import cn.callerio.news.databinding.MobViewDialogListFlowBinding
import cn.callerio.news.extensions.isNotNullOrZero
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.ShowInterstitialEvent
import cn.callerio.news.model.event.TaskCenterRewardDialogEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 小视频宝箱奖励到账弹窗
 */
class ShortVideoBoxRewardGetDialog(
    context: Context,
    private val red: String,
    private val redStr: String,
    private val score: String,
    private val totalScore: String,
    private val fromType: Int = 0
) : BaseMobMediaDialog(context) {

    /**
     * Lazy, so only the binding that the chosen onCreate branch touches is inflated.
     */
    private val binding1 by lazy {
        DialogShortVideoRewardGetBinding.inflate(
            layoutInflater
        )
    }
    private val binding2 by lazy {
        DialogDailyWithdrawLuckLotteryResult1Binding.inflate(
            layoutInflater
        )
    }
    /**
     * Created only in the red-packet branch and cancelled in dismiss.
     */
    private var lightAnim: ObjectAnimator? = null

    // 红包金额的展示，在 show() 之后执行
    private var showRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned in both branches, so it is always set before the ad check below uses it.
        var adBinding: MobViewDialogListFlowBinding
        super.onCreate(savedInstanceState)
        if (red.isNotNullOrZero()) {
            // Run from show(), so the amount is written 200 ms after the dialog is showing, on the
            // main thread.
            showRunnable = Runnable {
                RunUtils.runByMainThreadDelayed(Runnable keep@{
                    binding1.textMoney.text = "+0"
                    binding1.textMoney.text = "+$redStr"
                }, 200)
            }
            initDialog(binding1.root)
            binding1.imgDismiss.setOnClickListener {
                sensorClose()
                dismiss()
            }
            binding1.textBtn.setOnClickListener {
                sensorBtnClick()
                dismiss()
            }
            // Kept in a field so dismiss can cancel the rotation.
            lightAnim = AnimUtils.rotationAnimated(
                binding1.imgLight,
                10000
            )

            binding1.textMoney.typeface = FontsUtils.getJDTypeface()
            adBinding = binding1.articleRelateRedMedia
        } else {
            initDialog(binding2.root)
            binding2.rewardResultText.text = score
            // Example: totalScore "12345" gives 12345 / 10000f = 1.2345, formatted "%.2f" as 1.23,
            // so the text shows 12345 coins and 1.23 yuan.
            val total = totalScore.toIntOrZero()
            binding2.rewardResultDescText.text = String.format(
                "账户余额: %s金币≈%s元", total, java.lang.String.format(
                    "%.2f",
                    total / 10000f
                )
            )
            binding2.actionButton.text = "开心收下"
            binding2.actionButton.setOnClickListener {
                sensorBtnClick()
                dismiss()
            }
            binding2.closeIcon.setOnClickListener {
                // Unlike the red-packet close icon, this path records no close-click event.
                dismiss()
            }
            adBinding = binding2.articleRelateRedMedia
        }
        // The ad is attached to whichever layout's slot adBinding points at, and only when the
        // config enables it.
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog()) {
            checkMobListFlowMediaConfig(
                YouthMediaConfig(
                    media_list_flow_position_id = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
                ), adBinding
            )
        }
    }

    override fun show() {
        // The dialog is shown first, so the delayed amount update starts after it is visible; in
        // the coin branch the runnable is null and nothing runs.
        super.show();
        showRunnable?.run()
    }

    /**
     * Every close path, both buttons included, goes through here, so the reward event is posted
     * once per dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        lightAnim?.cancel()
        // A fromType of 1 reports to the task center; any other value reports to the short-video
        // page.
        if (fromType == 1) {
            RxStickyBus.getInstance()
                .post(TaskCenterRewardDialogEvent(score, red, true, 2))
        } else {
            RxStickyBus.getInstance().post(ShortVideoRewardEvent(score, red, 1))
        }
        // When red parses above zero, the interstitial request is posted as a sticky bus event;
        // otherwise this dialog triggers it directly from its activity.
        if (CtHelper.parseInt(red) > 0) {
            RxStickyBus.getInstance().postSticky(
                ShowInterstitialEvent(
                    "", "", AppConfigHelper.geAdConfig().short_video_box_close_control,
                    YouthSpUtils.getShortVideoBoxCloseControl192time(),
                    YouthSpUtils.getShortVideoBoxCloseControl192count()
                )
            )
        } else {
            handleDialogCloseInterstitial()
        }
    }

    /**
     * Uses the same close-control config and stored time and count values as the sticky event in
     * dismiss.
     */
    fun handleDialogCloseInterstitial() {
        ModuleMediaCommonHelper.handleDialogCloseInterstitial(
            activity, "", "",
            AppConfigHelper.geAdConfig().short_video_box_close_control,
            YouthSpUtils.getShortVideoBoxCloseControl192time(),
            YouthSpUtils.getShortVideoBoxCloseControl192count()
        )
    }


    /**
     * Records one exposure each time the dialog is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val builder = SensorPopWindowParam(
            pageCode = "little_video_trebox_award_get_pop",
            pageName = "小视频宝箱到账弹窗",
            fromPageName = if (fromType == 1) "任务中心" else "小视频",
        )
        SensorsUtils.track(builder)
    }


    /**
     * Called only from the red-packet layout's close icon.
     */
    fun sensorClose() {
        val builder = SensorPopWindowElementClickParam(
            pageCode = "little_video_trebox_award_get_pop",
            elementCode = "little_video_trebox_award_get_close_button",
            elementName = "弹窗关闭",
            pageName = if (fromType == 1) "任务中心" else "小视频"
        )
        SensorsUtils.track(builder)
    }

    /**
     * Called from the action button in both layouts.
     */
    fun sensorBtnClick() {
        val builder = SensorPopWindowElementClickParam(
            pageCode = "little_video_trebox_award_get_pop",
            elementCode = "little_video_trebox_award_get_open_button",
            elementName = "开心收下",
            pageName = if (fromType == 1) "任务中心" else "小视频"
        )
        SensorsUtils.track(builder)
    }

}
