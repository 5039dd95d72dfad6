/*
 * Handles a mixed media load failure for the open box flow by logging the error code, message and
 * captured position id, then showing a retry toast that repeats the position id.
 */
package cn.callerio.news.config.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.ToastUtils

internal class LotteryHelperShowOpenBoxClosure(
    private val positionId: String
) : Function2<Int, String, Unit> {

    override fun invoke(
        code: Int,
        message: String
    ) {

        YouthLogger.e(
            LotteryHelper.classTarget,
            "乐活混合类型广告请求失败: PositionId=${positionId}, Code=${code}, Message=${message}"
        )

        ToastUtils.showToast("""
                    本次广告请求失败，请稍后再试！
                    PositionId=${positionId}
                """.trimIndent())
    }
}
