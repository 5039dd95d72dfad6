/*
 * Failure handler for the new-user task reward video. It ignores both arguments and shows a fixed
 * retry toast.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.utils.ToastUtils

/**
 * 新人任务中激励视频请求失败处理
 */
object TaskCenterHelperShowRewardVideoInNewUserTaskClosure : (Int, String) -> Unit {

    override fun invoke(errCode: Int, errMsg: String) {
        ToastUtils.showToast("签到视频广告请求失败，请稍后再试")
    }
}
