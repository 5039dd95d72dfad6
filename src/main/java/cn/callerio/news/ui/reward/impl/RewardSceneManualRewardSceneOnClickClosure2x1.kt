/*
 * Claims a manual reward for a reward scene. When called with the last circle type and optional
 * media extra, it refreshes the UI listener, restarts progress, and sends the model's action and a
 * JSON parameter map to toGetReward2. On success it clears the manual flag and updates the tips.
 * On the final circle it rewrites the read-circle config; otherwise it credits the account and
 * shows accept-reward tips. It then closes the double-reward dialog's interstitial by one of two
 * paths, and a failure only refreshes the UI listener.
 */
package cn.callerio.news.ui.reward.impl

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.ManualRewardModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.ArticleDetailCircleReward
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterDoubleRewardDialog
import cn.callerio.news.utils.DateCacheUtils

internal class RewardSceneManualRewardSceneOnClickClosure2x1(
    private val model: ManualRewardModel,
    private val manager: RewardFloatWindowManager,
    private val scene: RewardScene.ManualRewardScene,
    private val taskCenterDoubleRewardDialog: TaskCenterDoubleRewardDialog,
) : (Int, YouthMediaExtra?) -> Unit {

    override fun invoke(lastCircle: Int, extra: YouthMediaExtra?) {
        val action = model.action
        // The parameter JSON holds the model's red amounts plus lastCircle under "type". If
        // serialization yields null, an empty string is sent instead.
        val value = mapOf(
            "red" to model.red,
            "random_red" to model.random_red,
            "random_score" to model.random_score,
            "type" to lastCircle,
            "bottom_red" to model.bottom_red
        ).toJson()
        // Progress restarts here before the request is sent, not when it returns.
        RewardScene.ManualRewardScene.manualChangeRewardUiListener?.run()
        manager.startProgress(this.scene)

        // This is computed once from the captured scene. Only ArticleDetail scenes mark
        // article_detail_reward_times and post ArticleDetailCircleReward on success.
        val isOpenUpdate = this.scene is RewardScene.ArticleDetail
        youthSubscribe(
            ApiService.instance.toGetReward2(
                action = action,
                param = value.orEmpty(),
                extra = extra.toJson().orEmpty()
            ),
            start = { disposable -> scene.rewardGetDisposable = disposable },
            success = { rewardInfo ->
                if (isOpenUpdate) {
                    DateCacheUtils.setDateShow("article_detail_reward_times")
                    RxStickyBus.getInstance().post(ArticleDetailCircleReward())
                }
                val lastCircle = model.last_circle == "1"
                var shouldShowDoubleReward = false
                RewardScene.ManualRewardScene.manualRewardGlobal.value = false
                RewardScene.ManualRewardScene.manualRewardTipsGlobal.value = rewardInfo.items.circle ?: ""
                RewardScene.ManualRewardScene.manualChangeRewardUiListener?.run()
                if (lastCircle) {
                    // 最后一圈：更新阅读圈配置并重新加载
                    val config = AppConfigHelper.getConfig()
                    // This branch runs when model.last_circle is "1", read through a local that
                    // shadows the lastCircle parameter. The account is not updated and no tips are
                    // shown, so shouldShowDoubleReward stays false.
                    config.read_red.read_circle_red = 2
                    RxStickyBus.getInstance().post(AppVersionConfigEvent(config))
                    AppConfigHelper.init(false)
                } else {
                    // The server's total_red and total_score replace the account values instead of
                    // being added to them. The result of showAcceptRewardTips decides the dialog
                    // path below, and it stays false when items is null.
                    rewardInfo.items?.let { item ->
                        UserCenterHelper.updateUserAccount(item.total_red, item.total_score)
                        shouldShowDoubleReward = manager.showAcceptRewardTips(
                            AcceptRewardInfo(
                                showBanner = item.score_show == "1",
                                isManual = true,
                                score = item.score,
                                redPacket = item.red_packet.orEmpty(),
                                redPacketStr = item.red_packet_str.orEmpty(),
                                userScoreTitle = item.user_score_title.orEmpty(),
                                userScoreStr = item.user_score_str.orEmpty(),
                                userScoreUnit = item.user_score_unit.orEmpty()
                            )
                        )
                    }
                    // Progress starts again here, on non-final circles only, in addition to the
                    // start before the request.
                    manager.startProgress(scene)
                }
                if (shouldShowDoubleReward) {
                    // A true tips result chooses the sticky-post variant for closing the
                    // interstitial; otherwise the plain variant runs.
                    taskCenterDoubleRewardDialog.handleDialogCloseInterstitialPostSticky()
                } else {
                    taskCenterDoubleRewardDialog.handleDialogCloseInterstitial()
                }
            }, fail = {
                RewardScene.ManualRewardScene.manualChangeRewardUiListener?.run()
            })
    }
}
