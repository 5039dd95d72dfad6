/*
 * Handles the reward request after the home short-video login egg is clicked. Given media extra
 * data, it sends the egg's action to toGetReward2. On success it adds the returned red packet and
 * score to the cached user account, may turn the golden egg off, stores the next round's duration
 * and maximum progress, refreshes the egg's tips and UI, and shows a reward dialog whose callback
 * restarts progress. The response, egg scene, activity and manager are captured at construction,
 * and a failure shows its message as a toast.
 */
package cn.callerio.news.ui.reward.impl

import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils

internal class RewardSceneHomeShortVideoLoginEggOnClickClosure2x1(
    private val response: YouthResponse<AcceptEggRewardModel>,
    private val egg: RewardScene.HomeShortVideoLoginEgg,
    private val topActivity: FragmentActivity,
    private val manager: RewardFloatWindowManager,
) : (YouthMediaExtra) -> Unit {

    override fun invoke(extra: YouthMediaExtra) {
        // The action comes from the earlier egg response, and the extra is serialized to JSON;
        // each falls back to an empty string when null. The disposable handed to start is kept on
        // the egg as rewardGetDisposable.
        youthSubscribe(ApiService.instance.toGetReward2(
            action = response.items.action.orEmpty(),
            extra = extra.toJson().orEmpty()
        ), start = { disposable -> egg.rewardGetDisposable = disposable },
            success = { youthResponse ->
                val items = youthResponse.items
                val user = UserUtil.getUser()
                user?.let {
                    // Adds the awarded amounts to the user's current totals, each parsed by
                    // toIntOrZero. For example, red_packet "5" plus "3" and score "100" plus "20"
                    // give 8 and 120. Nothing is updated when no user is cached.
                    UserCenterHelper.updateUserAccount(it.red_packet.toIntOrZero() + items.red_packet.toIntOrZero(),
                        it.score.toIntOrZero() + items.score.toIntOrZero())
                }
                items.run {
                    // Only a hide_golden_egg of exactly 1 changes the config; null or any other
                    // value leaves it untouched.
                    hide_golden_egg?.let { hide_golden_egg ->
                        if (hide_golden_egg == 1) {
                            AppConfigHelper.getConfig().run {
                                // golden_egg_circle is zeroed before the post, so sticky
                                // subscribers receive the already changed config object.
                                golden_egg_circle = 0
                                RxStickyBus.getInstance().post(AppVersionConfigEvent(this))
                                AppConfigHelper.init(false)
                            }
                        }
                    }
                    // Both next values must be present; if either is null, the stored egg duration
                    // and max progress keep their previous values.
                    next_reward_duration?.let { nextDuration ->
                        next_reward_max_progress?.let { nextMaxProgress ->
                            YouthSpUtils.REWARD_TIME_DURATION_FOR_EGG.value = nextDuration.toLong()
                            YouthSpUtils.REWARD_MAX_PROGRESS_FOR_EGG.value = nextMaxProgress
                        }
                    }
                    // Rebuilds the tips text as current/max from the egg's global counters, for
                    // example "3/10", and then notifies the UI listener if one is set.
                    RewardScene.HomeShortVideoLoginEgg.manualRewardTipsGlobal = "${RewardScene.HomeShortVideoLoginEgg.currentProgressGlobal}/${RewardScene.HomeShortVideoLoginEgg.rotateMaxProgressGlobal}"
                    RewardScene.HomeShortVideoLoginEgg.manualChangeRewardUiListener?.run()

                    // The report's pop window name is built from dialogType, so a dialogType of
                    // "x" gives "x_reward_pop".
                    CommonDoubleRewardDialog.showDialog(
                        topActivity, CommonDoubleRewardReport(
                            popWindowName = "${items.dialogType}_reward_pop",
                            popWindowTitle = "公共奖励弹窗",
                            actionElementName = "common_reward_btn"
                        ), items
                    ) {
                        // The egg's progress resumes only from this dialog callback, after the
                        // manual-claim flag is cleared and the UI listener has been told.
                        YouthSpUtils.REWARD_NEED_MANUAL_FOR_EGG.value = false
                        RewardScene.HomeShortVideoLoginEgg.manualChangeRewardUiListener?.run()
                        manager.startProgress(egg)
                    }
                }
            }, fail = {
                ToastUtils.showToast(it.message)
            })
    }
}
