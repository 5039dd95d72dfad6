package cn.callerio.news.mob.click

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 广告物料点击奖励：点击广告并浏览够时长后，按广告位信息领取积分
 */
object ModuleMediaClickRewardManager {

    private const val TAG = "ModuleMediaClickRewardManager"

    /** 通用奖励接口的奖励类型 */
    private const val REWARD_ACTION = "media_click_reward"

    /** 点击广告后需要浏览的秒数 */
    private const val BROWSE_TIME = 5

    @JvmStatic
    fun loadMediaClickRewardBrowseTime(): Int = BROWSE_TIME

    /**
     * 领取点击奖励，[rewardParams] 为积分与广告位信息（score、position_id、group_id、policy_id、slot_id），
     * 成功后提示并回调 [rewardCallback]
     */
    @JvmStatic
    fun requestMaterialClickReward(rewardParams: HashMap<String, Any>, rewardCallback: (() -> Unit)?) {
        ApiService.instance.toGetReward2(REWARD_ACTION, YouthJsonUtils.toJson(rewardParams).orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val items = response.getItems()
                if (response.isSuccess && items != null) {
                    ToastUtils.showToast("点击广告奖励 +${items.score}金币")
                    rewardCallback?.invoke()
                } else {
                    YouthLogger.e(TAG, "点击奖励领取失败: ${response.message}")
                }
            }, { throwable ->
                YouthLogger.e(TAG, "点击奖励领取失败: ${throwable.message}")
            })
    }
}
