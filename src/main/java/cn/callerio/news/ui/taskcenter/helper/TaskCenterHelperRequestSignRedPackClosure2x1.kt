/*
 * Callback that receives the result of a browse task. On success it requests the sign reward for
 * the sign's day, passing null as the fourth argument and handing runnable on to the helper. On
 * failure it shows a "not completed" toast instead.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.text.SpannableString

import cn.callerio.news.R
import cn.callerio.news.model.Sign
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils

/**
 * 浏览任务完成后的回调：完成则领取签到奖励，否则提示未完成
 */
class TaskCenterHelperRequestSignRedPackClosure2x1(
    private val homeActivity: HomeActivity,
    private val action: String,
    private val sign: Sign,
    private val runnable: Runnable,
) : (Boolean) -> Unit {
    override fun invoke(readSuccess: Boolean) {
        if (readSuccess) {
            TaskCenterHelper.requestAcquireSignReward(
                homeActivity,
                action,
                sign.day.toString(),
                null,
                runnable
            )
        } else {
            ToastUtils.showBrowseEarnPromptToast(
                SpannableString("未完成\n浏览任务"),
                R.drawable.icon_browse_earn_completed_not
            )
        }
        // This runs in both branches, so the browse callback stored on TaskCenterHelper is dropped
        // whether or not the task finished.
        TaskCenterHelper.browseRewardCompletedCallback = null
    }
}
