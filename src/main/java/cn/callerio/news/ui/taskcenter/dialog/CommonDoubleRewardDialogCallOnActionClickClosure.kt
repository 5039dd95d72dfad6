/*
 * Runs after a reward-video attempt, with a flag saying whether it succeeded. On success it asks
 * the server for the second reward. The request carries the video's media extra, the next
 * reward-video button and the cached media for the ad position, each turned into JSON. The reply
 * updates the user's account totals and the shared model, including the running score, the button
 * list and the double-result flag. It also sets the dialog's reward result, then either dismisses
 * the dialog or rebuilds its view from the model.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.splash.helper.UserCenterHelper

internal class CommonDoubleRewardDialogCallOnActionClickClosure(
    private val button: List<HttpDialogRewardButtonInfo>,
    private val dialog: CommonDoubleRewardDialog,
    private val positionId: String,
    private val rewardButtonInfo: HttpDialogRewardButtonInfo,
    private val model: CommonDoubleRewardModel
) : (Boolean, Boolean, YouthMediaExtra) -> Unit {
    override fun invoke(isSuccess: Boolean, fromVideo: Boolean, mobExtra: YouthMediaExtra) {
        // A failed or unfinished watch only shows a toast, so no request is sent and the model is
        // not changed.
        if (!isSuccess) {
            YouthToastUtils.showToast("成功观看才能领取奖励")
            return
        }
        // Only the second entry of the original button list is passed on, and only if it is
        // flagged as a reward-video button; otherwise this is null.
        val rewardVideoButton =
            button.getOrNull(1)?.takeIf { it.isRewardVideoButton }
        // The cached media for this position is sent as the next media extra, and orEmpty turns a
        // null JSON result into an empty string.
        val responseCache = dialog.peekMobMixedMediaCache(positionId)
        // the third request parameter keeps its default value
        ApiService.getInstance().toGetRewardSecond2(
            rewardButtonInfo.reward_action,
            rewardButtonInfo.send_reward_action,
            mediaExtra = toJson(mobExtra).orEmpty(),
            nextButton = toJson(rewardVideoButton).orEmpty(),
            nextMediaExtra = toJson(responseCache).orEmpty()
        ).youthSubscribe(success = YouthObserverSuccess<YouthResponse<HttpDialogRewardInfo>> {
            UserCenterHelper.updateUserAccount(
                it.items.total_red,
                it.items.total_score
            )
            model.isDoubleResult = true
            model.youthMediaConfig = it.items.youthMediaConfig
            // Example: with scoreNum "100" and a server score of "100", the new scoreNum is "200".
            // If fakeReward is true, the flag is cleared and scoreNum becomes just "100".
            var score = it.items.score.toIntOrZero()
            if (model.fakeReward == true) {
                model.fakeReward = false
            } else {
                score += model.scoreNum.toIntOrZero()
            }
            model.scoreNum = score.toString()
            model.totalScore = it.items.total_score.toString()
            // If the server sends no button, a default one is built with a fixed title.
            val secondButton =
                it.items.button ?: HttpDialogRewardButtonInfo().apply {
                    title = it?.items?.title ?: "开心手下"
                }
            model.button = mutableListOf(secondButton)
            // The total is the accumulated score and the red-pack total is "0". The last score and
            // red packet come straight from this reply.
            dialog.rewardResult = CommonDoubleRewardResult(
                model.scoreNum,
                "0",
                it.items.score,
                it.items.red_packet
            )
            // This tests the constructor's button list, not the model.button just set. The dialog
            // closes when that list is empty and is redrawn from the updated model otherwise.
            if (button.isEmpty()) dialog.dismiss()
            else dialog.initView(model)
        }, fail = {
            YouthToastUtils.showToast(it.message)
        })
    }
}
