/*
 * Failure handler for a mixed-type ad request. It logs positionId, errCode and errMsg under the
 * TaskCenterHelper tag, then shows a retry toast.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.ToastUtils

/**
 * 混合类型广告请求失败时记录日志并提示
 */
class TaskCenterHelperRequestSignRedPackDoubleClosure(
    private val positionId: String,
) : (Int, String) -> Unit {
    override fun invoke(errCode: Int, errMsg: String) {
        YouthLogger.e(
            "TaskCenterHelper",
            "中青看点混合类型广告请求失败: PositionId=$positionId, Code=$errCode, Message=$errMsg"
        )
        // Only positionId reaches the user; the error code and message appear only in the log.
        ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$positionId")
    }
}
