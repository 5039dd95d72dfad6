/*
 * Starts a mixed reward media request for the cash red packet lottery. Once the user has watched
 * it, closes the lottery dialog and asks LotteryHelper for the rotary reward, with the result
 * going back through the bridge callback. The loader lives in the shared
 * LotteryHelper.mobMixedMediaLoadHelper field, so each run cancels the previous request and
 * replaces the helper. A load error logs and toasts the position id, a failed play shows the
 * reward tip, and an empty mixed position id stops before any request.
 */
package cn.callerio.news.config.helper

import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.config.helper.dialog.RedPacketLotteryDialog
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.jsbridge.CallBackFunction

internal class LotteryHelperShowCashRedPacketClosure(
    private val youthMediaConfig: YouthMediaConfig,
    private val activity: FragmentActivity,
    private val redPacketLotteryDialog: RedPacketLotteryDialog,
    private val rewardType: String,
    private val sign: String,
    private val function: CallBackFunction
) : Function0<Unit> {

    override fun invoke() {

        // An empty mixed position id leaves nothing to request, so the else branch only shows a
        // configuration error toast.
        when (youthMediaConfig.media_mixed_position_id.isNotEmpty()) {
            true -> {
                // Cancel any pending request before starting a new one
                LotteryHelper.mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                val mediaScenesId = youthMediaConfig.media_scene_id
                val mediaPositionId = youthMediaConfig.media_mixed_position_id
                // Assigning the new helper only after cancelling keeps the old one reachable for
                // its cancel; later runs cancel this one through the same field.
                LotteryHelper.mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                LotteryHelper.mobMixedMediaLoadHelper?.requestMixedMedia(
                    activity = activity,
                    mediaSdkPosId = mediaScenesId,
                    mediaMixedPosId = mediaPositionId,
                    isAutoResume = true,
                    isRewardFloor = true,
                    viewGroup = null,
                    mediaLoaderCallBack = { code: Int, message: String ->

                        YouthLogger.e(
                            LotteryHelper.classTarget,
                            "乐活混合类型广告请求失败: PositionId=${mediaPositionId}, Code=${code}, Message=${message}"
                        )

                        ToastUtils.showToast("""
                                    本次广告请求失败，请稍后再试！
                                    PositionId=${mediaPositionId}
                                """.trimIndent())
                    },
                    mobMediaLoadCallback = { success: Boolean, isComplete: Boolean, extra: YouthMediaExtra? ->
                        if (success) {
                            // Dismissed only on a successful play; on failure the dialog stays
                            // open and only the tip is shown.
                            redPacketLotteryDialog.dismiss()
                            // Passes isComplete through as isVideoComplete, with the fixed
                            // rotary_reward action, an empty index and dataList false.
                            LotteryHelper.requestReward(
                                    activity = activity,
                                    rewardType = rewardType,
                                    rewardAction = "rotary_reward",
                                    sign = sign,
                                    isVideoComplete = isComplete,
                                    dataList = false,
                                    index = "",
                                    function = function,
                                    mediaExtra = extra.toJsonOrEmpty()
                            )
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    }
                )
            }
            else -> {
                ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nAction=LotteryCashRedPacket")
            }
        }
    }
}
