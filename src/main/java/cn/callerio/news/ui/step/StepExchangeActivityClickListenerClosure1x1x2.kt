/*
 * Handles clicks on the step-exchange screen by matching the clicked view by identity against
 * binding views: sync opens the step mini program, three coin bubbles start reward playback with
 * their index, the reward area runs the exchange and back closes the screen. Other views do
 * nothing.
 */
package cn.callerio.news.ui.step

import android.view.View
import cn.callerio.news.databinding.ActivityStepExchangeBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils

internal class StepExchangeActivityClickListenerClosure1x1x2(
    private val clickView: View,
    private val viewBinding: ActivityStepExchangeBinding,
    private val activity: StepExchangeActivity
) : () -> Unit {

    override fun invoke() {
        when (clickView) {
            viewBinding.syncWechatStep -> {
                // 点击同步步数
                activity.isClickSyncWechatStep = true
                // A running hint animation is stopped and hidden; if not animating, its visibility
                // stays as is.
                activity.binding.syncWechatStepLottie.apply {
                    if (isAnimating()) {
                        cancelAnimation()
                        visibility = View.GONE
                    }
                }
                SensorsUtils.trackElementClickEvent(activity.pageName, "synchro_wechat_walk", "同步微信步数")
                NavHelper.openWxMiNiProgram(activity, activity.stepMiniProgram)
            }
            viewBinding.coinBubble1 -> activity.playRewardVideoCoinBubble(1)
            viewBinding.coinBubble2 -> activity.playRewardVideoCoinBubble(2)
            viewBinding.coinBubble3 -> activity.playRewardVideoCoinBubble(3)
            viewBinding.flGetReward -> {
                activity.stepExchange()
            }
            viewBinding.ivBack -> activity.finish()
        }
    }

}
