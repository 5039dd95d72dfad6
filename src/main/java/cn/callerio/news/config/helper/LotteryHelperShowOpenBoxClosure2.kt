/*
 * Handles the end of the open box reward media play. A successful play requests the chest reward
 * for the given index, with the result going to the bridge callback, and a failed one shows the
 * reward tip toast.
 */
package cn.callerio.news.config.helper

import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.jsbridge.CallBackFunction

internal class LotteryHelperShowOpenBoxClosure2(
        private val activity: FragmentActivity,
        private val index: String,
        private val function: CallBackFunction
) : Function3<Boolean, Boolean, YouthMediaExtra?, Unit> {

    override fun invoke(
        success: Boolean,
        isComplete: Boolean,
        extra: YouthMediaExtra?
    ) {
        if (success) {
            // Unlike the rotary flows, reward type and sign are left empty, dataList is true and
            // the box index is sent.
            LotteryHelper.requestReward(
                    activity = activity,
                    rewardType = "",
                    rewardAction = "chest_reward",
                    sign = "",
                    isVideoComplete = isComplete,
                    dataList = true,
                    index = index,
                    function = function,
                    mediaExtra = extra.toJsonOrEmpty()
            )
        } else {
            ToastUtils.showMediaRewardTips()
        }
    }
}
