/*
 * Gets rewards from the server and pairs them with rewarded mixed-media ads, sharing one ad loader
 * across calls. showRewardVideo cancels any pending ad request and starts a new one. When the ad
 * succeeds, it sends the ad's extra data to requestReward. requestReward passes the reward items
 * to the caller's callback, or shows a retry toast when there are no items or the request fails.
 */
package cn.callerio.news.ui.clonetask

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils

object CloneTaskHelper {
    /**
     * Holds only the latest loader, and showRewardVideo cancels its pending request before
     * replacing it.
     */
    var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    val classTarget = "CloneTaskHelper"

    /**
     * Position id used whenever showRewardVideo gets a null pid.
     */
    var mixPositionId = "318"

    var countDownTimer: CountDownTimer? = null

    @SuppressLint("CheckResult")
    fun requestReward(reward_action: String, toJson: String? = null, callback:(HttpDialogRewardInfo)->Unit) {
        // io_main runs the request off the main thread and delivers results on it. The callback
        // runs only when items is non-null, and every other outcome ends in the same toast.
        ApiService.instance.toGetReward2(reward_action, null, null, "", to_json = toJson)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                val items = it.items
                if (items != null) {
                    callback.invoke(items)
                } else {
                    ToastUtils.showToast("请稍后重试")
                }
            }, fail = {
                ToastUtils.showToast("请稍后重试")
            })
    }

    fun showRewardVideo(
        activity: Activity,
        pid: String? = null,
        rewardAction: String,
        callback:(HttpDialogRewardInfo)->Unit
        ) {

        // Cancelling first keeps an earlier ad request from firing its completion after a new one
        // starts.
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            activity,
            "",
            pid ?: this.mixPositionId,
            true,
            mediaLoaderCallBack = { repeatNumber, s ->
                YouthLogger.e(
                    classTarget,
                    "乐活混合类型广告请求失败: PositionId=${this.mixPositionId}," + " Code=$repeatNumber, Message=$s"
                )
            }) { isSuccess, hasReward, extra ->
            if (isSuccess) {
                // The ad's extra payload goes along as JSON, so the reward request carries the
                // ad's result.
                requestReward(
                    reward_action = rewardAction,
                    toJson = extra.toJson(),
                    callback = callback
                )

            } else {
                ToastUtils.showToast(R.string.play_reward_video_fail_award)
            }
        }
    }

    fun refreshTaskCenterDialog() {

    }
}
