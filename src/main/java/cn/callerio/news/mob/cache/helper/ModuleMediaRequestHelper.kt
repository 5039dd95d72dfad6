package cn.callerio.news.mob.cache.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.ToastUtils

/**
 * 广告请求结果的统一处理
 */
object ModuleMediaRequestHelper {

    private const val TAG = "ModuleMediaRequestHelper"

    /**
     * 广告请求（或展示）失败：记日志并提示用户稍后再试
     */
    @JvmStatic
    fun handleMediaRequestFailedToast(positionId: String?, code: Int, message: String?) {
        YouthLogger.e(TAG, "乐活混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=${positionId.orEmpty()}")
    }
}
