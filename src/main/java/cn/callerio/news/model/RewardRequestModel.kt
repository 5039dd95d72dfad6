package cn.callerio.news.model

import android.app.Activity
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 领取任务奖励的请求（任务中心通用奖励、抽奖/开宝箱奖励），结果在主线程回调；
 * 页面已关闭时不再回调
 */
class RewardRequestModel {

    private val gson = Gson()

    /**
     * 任务中心通用奖励：action 为奖励类型，rewardAction / param 作为请求参数（param 优先），
     * mediaExtra 为看完广告的凭证
     */
    fun requestTaskCenterReward(
        activity: Activity,
        action: String,
        rewardAction: String? = null,
        param: String = "",
        mediaExtra: YouthMediaExtra? = null,
        success: (HttpDialogRewardInfo) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val requestParam = param.ifEmpty { rewardAction.orEmpty() }
        val mediaExtraJson = if (mediaExtra == null) "" else gson.toJson(mediaExtra)
        ApiService.instance.toGetReward2(action, requestParam, mediaExtra = mediaExtraJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (activity.isFinishing) return@subscribe
                val items = response.getItems()
                if (response.isSuccess && items != null) {
                    success(items)
                } else {
                    error(IllegalStateException(response.message ?: "领取奖励失败"))
                }
            }, { throwable ->
                if (!activity.isFinishing) error(throwable)
            })
    }

    fun requestTaskCenterReward(
        activity: Activity,
        action: String,
        rewardAction: String?,
        onSuccess: (HttpDialogRewardInfo) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        requestTaskCenterReward(activity, action, rewardAction, success = onSuccess, error = onFailure)
    }

    /**
     * 抽奖/开宝箱奖励：成功时先 nextAction 再 onComplete
     */
    fun requestLotteryReward(
        activity: Activity,
        typeValue: String,
        params: String,
        extMap: String = "",
        onComplete: () -> Unit,
        nextAction: (HttpDialogRewardInfo) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        ApiService.instance.toGetRewardRotary(typeValue, params, mediaExtra = extMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (activity.isFinishing) return@subscribe
                val items = response.getItems()
                if (response.isSuccess && items != null) {
                    nextAction(items)
                    onComplete()
                } else {
                    onError(IllegalStateException(response.message ?: "领取奖励失败"))
                }
            }, { throwable ->
                if (!activity.isFinishing) onError(throwable)
            })
    }
}
