/*
 * Answers the reward score view's callbacks for one RewardViewHelper, reading its login state,
 * listener and article, while gold-egg state is shared through RewardViewHelper.goldEggInfo. A
 * click opens a waiting gold egg, goes to the task center, or asks the listener to log in. A
 * completed cycle updates the gold egg and fetches the reward, and onEnd clears the fetching flag.
 */
package cn.callerio.news.ui.reward

import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.utils.ToastUtils

class RewardViewHelperRewardCallbackClosure2x1 internal constructor(private val viewHelper: RewardViewHelper) :
    RewardScoreView.RewardCallback {

    override fun onClick() {

        // If the referenced activity is gone, the click does nothing.
        val context = viewHelper.activityReference.get() ?: return

        if (viewHelper.isLogin) {
            if (!YouthNetworkUtils.isAvailable()) {
                ToastUtils.showToast("无网络，请检查网络~")
                return
            }
            val goldEggInfo = RewardViewHelper.goldEggInfo
            if (goldEggInfo?.isWaitReceive == true) {
                // A share-reward egg cannot be opened without an article, so the click is ignored.
                if (goldEggInfo.isShareReward && viewHelper.article == null) {
                    return
                }
                SensorsUtils.trackElementClickEvent(
                    "article_detial_page", "circle_egg_icon", "转圈金蛋"
                )
                viewHelper.requestGoldEggOpen(
                    RewardViewHelper.goldEggInfo?.youthMediaConfig?.media_mixed_position_id
                ) {
                    // The dialog needs rewardView to be set when the open result arrives; a null
                    // one throws.
                    RewardGoldEggAcquireDialog(
                        activity = context,
                        goldEggInfo = it,
                        article = viewHelper.article,
                        rewardView = viewHelper.rewardView!!
                    ).show()
                }
            } else {
                NavHelper.nav(context, NavInfo.getNativeInfo("tab_task_center"))
            }
        } else {
            viewHelper.listener?.onClickLogin()
        }
    }

    override fun onComplete() {

        viewHelper.listener?.onFirstRecordTurnFull()

        if (viewHelper.isLogin) {
            val goldEggInfo = RewardViewHelper.goldEggInfo
            if (goldEggInfo?.hasNextGoldEgg() == true) {
                // Example: completeCount 3 of completeTotal 3 marks the egg as waiting, while 2 of
                // 3 does not. Without a next egg the flag is left as is.
                goldEggInfo.isWaitReceive = (goldEggInfo.completeCount >= goldEggInfo.completeTotal)
            }
            RewardViewHelper.goldEggInfo = goldEggInfo
            viewHelper.fetchReward(false)
        } else {
            viewHelper.toLogin()
        }
    }

    override fun onEnd() {
        viewHelper.rewardFetching.set(false)
    }

    override fun onTopTipsClick() {
        val context = viewHelper.activityReference.get() ?: return
        // The web page opens only after wxLogin succeeds; a failed login does nothing here.
        ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
            override fun onSuccess() {
                NavHelper.toWeb(context, viewHelper.topTipUrl)
            }
        })
    }
}
