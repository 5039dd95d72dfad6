/*
 * Observer for the login reward request. On a result it stores the items on TaskCenterHelper, then
 * requests sign info and shows the login reward dialog only inside that callback. On error code
 * 10003 it marks the reward and guide dialogs as already shown, clears the new-user flag and posts
 * a sticky LoginRewardShowEvent.
 */
package cn.callerio.news.ui.taskcenter.helper

import android.content.Context

import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.event.LoginRewardShowEvent
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterLoginRewardDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.utils.sputils.YouthSpUtils

import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 处理登录奖励接口返回结果的观察者
 */
class TaskCenterHelperShowLoginRewardDialogShowLoginRewardDialogBlockClosure1x2(
    private val context: Context,
) : BlockingBaseObserver<BaseResponseModel<DialogTextBean>>() {

    override fun onNext(newUserRewardData: BaseResponseModel<DialogTextBean>) {
        TaskCenterHelper.loginRewardData = newUserRewardData.items
        // The dialog is built inside the requestSignInfo callback, so httpSignInfo is read only
        // after that request returns.
        TaskCenterHelper.requestSignInfo {
            showRewardDialog(context, newUserRewardData)
        }
    }

    override fun onError(e: Throwable) {
        YouthLogger.e("TaskCenterHelper", e)
        if (e is YouthResponseException) {
            // Other error codes, and errors that are not YouthResponseException, are only logged.
            when (e.errorCode) {
                10003 -> {
                    TaskCenterHelper.showedLoginReward = true
                    YouthSpUtils.showedTaskCenterSignSuccessDialog.value = true
                    TaskCenterHelper.isNewUserReward = false
                    YouthSpUtils.thaw200YuanGuideDialogUserShowed.value = true
                    RxStickyBus.getInstance().post(LoginRewardShowEvent())
                }
            }
        }
    }

    private fun showRewardDialog(
        context: Context,
        newUserRewardData: BaseResponseModel<DialogTextBean>,
    ) {
        // If sign info or first_draw_params is missing, no dialog is shown and showedLoginReward
        // stays unchanged.
        val firstExtractParams = TaskCenterHelper.httpSignInfo?.first_draw_params ?: return
        val textBean = newUserRewardData.items
        // This throws if loginRewardConfig is still null at this point.
        val newcomerGuide = TaskCenterHelper.loginRewardConfig!!
        TaskCenterLoginRewardDialog(context, textBean, newcomerGuide, firstExtractParams).apply {
            // showedLoginReward becomes true when the dialog is dismissed, not when it is shown.
            setOnDismissListener {
                TaskCenterHelper.showedLoginReward = true
            }
        }.show()
    }
}
