package cn.callerio.news.basic.utils

import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 执行一段可能出错的代码，异常只记日志不外抛
 */
object YouthCatchHelper {

    private const val TAG = "YouthCatchHelper"

    @JvmStatic
    fun runCatching(block: () -> Unit): Boolean {
        return try {
            block()
            true
        } catch (t: Throwable) {
            YouthLogger.e(TAG, t)
            false
        }
    }
}
