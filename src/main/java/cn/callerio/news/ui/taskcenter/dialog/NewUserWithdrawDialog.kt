/*
 * Base class for withdraw dialogs. It sends withdraw requests to ApiService and claims rewards. On
 * a successful withdraw it records tracking, refreshes sign info, sets
 * TaskCenterHelper.wasFirstExtract to false and passes the result items to the caller. A failure
 * is tracked and shown as a toast. A null WithdrawParams returns without any request.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.RewardModel
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.event.HomeWithdrawRefreshEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.model.taskcenter.WithdrawParams
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthResponseFailReason
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.ToastUtils

open class NewUserWithdrawDialog(activity: Context) : BaseMobMediaDialog(activity) {

    /**
     * Same as the three-argument overload with no failure listener; the null check here duplicates
     * the one in the delegate.
     */
    protected fun toWithdraw(
        withdrawParams: WithdrawParams?,
        listener: OnCommonIndexListener<WithDrawRedPacketResult>? = null
    ) {
        if (withdrawParams == null) {
            return
        }
        toWithdraw(withdrawParams, listener, null)
    }

    /**
     * Only this overload also posts a sticky HomeWithdrawRefreshEvent on success and forwards the
     * failure reason to failListener.
     */
    protected fun toWithdraw(
        withdrawParams: WithdrawParams?,
        listener: OnCommonIndexListener<WithDrawRedPacketResult>?,
        failListener: OnCommonIndexListener<YouthResponseFailReason>?
    ) {
        if (withdrawParams == null) {
            return
        }
        // The trailing argument is 1 here and 0 in toWithdrawUrgent; the other four arguments are
        // the same in both.
        ApiService.getInstance().withDrawNew(
            withdrawParams.score,
            withdrawParams.type,
            withdrawParams.username,
            withdrawParams.draw_type,
            1
        ).youthSubscribe(success = {
            // 提现成功回调
            withdrawParams.trackWithdrawSuccess()
            TaskCenterHelper.requestSignInfo()
            TaskCenterHelper.wasFirstExtract = false
            // 刷新提现列表
            RxStickyBus.getInstance().post(HomeWithdrawRefreshEvent())
            listener?.invoke(it.items)

        }, fail = {
            withdrawParams.trackWithdrawFail(it.message)
            ToastUtils.showToast(it.message)
            failListener?.invoke(it)
        })
    }


    /**
     * Compared with toWithdraw, this method passes 0 as the final argument, posts no refresh event
     * and has no failure callback.
     */
    protected fun toWithdrawUrgent(
        withdrawParams: WithdrawParams?,
        listener: OnCommonIndexListener<WithDrawRedPacketResult>? = null
    ) {
        if (withdrawParams == null) {
            return
        }
        ApiService.getInstance().withDrawNew(
            withdrawParams.score,
            withdrawParams.type,
            withdrawParams.username,
            withdrawParams.draw_type,
            0
        ).youthSubscribe(success = {
            // 提现成功回调
            withdrawParams.trackWithdrawSuccess()
            TaskCenterHelper.requestSignInfo()
            TaskCenterHelper.wasFirstExtract = false
            listener?.invoke(it.items)
        }, fail = {
            withdrawParams.trackWithdrawFail(it.message)
            ToastUtils.showToast(it.message)
        })
    }

    /**
     * On success it closes this dialog and opens a TaskCenterRewardDialog with the returned score.
     * On failure it only shows a toast, and this dialog stays open.
     */
    protected fun toGetReward(rewardModel: RewardModel, mediaExtra: YouthMediaExtra?) {
        ApiService.getInstance().toGetReward2(
            rewardModel.reward_action,
            rewardModel.send_reward_action,
            extra = mediaExtra.toJsonOrEmpty()
        ).youthSubscribe(success = {
            dismiss()
            val score = it.items.score
            val rewardDialog = TaskCenterRewardDialog(context, score)
            rewardDialog.show()
        }, fail = {
            ToastUtils.showToast(it.message)
        })
    }
}
