/*
 * Offers a coin reward of up to 5000 if the user watches a video. The two buttons lead to
 * different outcomes. The action button runs lookAdAction and turns off the extra video. The close
 * icon runs dismissAction. After any dismissal other than the action button, the dismiss listener
 * requests the extra reward video if its pid is configured.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1Binding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.SensorsUtils

class LotteryRewardPreDialog(
    context: Context,
    private val dismissAction: () -> Unit,
    private val lookAdAction: () -> Unit
) : BaseMobMediaDialog(context) {
    private val binding1: DialogDailyWithdrawLuckLotteryResult1Binding by lazy {
        DialogDailyWithdrawLuckLotteryResult1Binding.inflate(layoutInflater)
    }

    /**
     * Stays true until the action button is tapped; the dismiss listener reads it.
     */
    private var showExtraRewardVideo = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogView = binding1.root
        initDialog(dialogView)
        binding1.rewardResultTitleText.text = "恭喜获得任务金币奖励"
        binding1.rewardResultText.text = "5000"
        binding1.rewardResultLabel.text = "最高"
        binding1.actionButton.text = "看视频领取"
        binding1.rewardResultDescText.visibility = View.GONE

        // Runs after every dismissal, including the dismiss() calls from both buttons. The extra
        // video is requested only if the flag is still true and the pid is non-null.
        setOnDismissListener {
            val mediaConfigId = ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid()
            if (showExtraRewardVideo && mediaConfigId != null) {
                requestMobMixedMedia("", mediaConfigId, true)
            }
        }
        // Tracks the click before the caller's dismissAction runs, then closes the dialog, which
        // can trigger the extra video.
        binding1.closeIcon.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "golden_eggs_adv_coin_pop",
                "golden_eggs_adv_close",
                "关闭"
            )

            dismissAction()
            dismiss()
        }
        // Clears the flag before dismiss(), so the dismiss listener sees false and skips the extra
        // video.
        binding1.actionButton.setOnNotFastClickListener {
            showExtraRewardVideo = false
            SensorsUtils.trackElementClickEvent(
                "golden_eggs_adv_coin_pop",
                "golden_eggs_adv_continue",
                "继续砸金蛋"
            )
            lookAdAction()
            dismiss()
        }
    }

}
