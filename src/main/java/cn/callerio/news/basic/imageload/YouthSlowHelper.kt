package cn.callerio.news.basic.imageload

import android.util.Log

/**
 * 慢网络检测：网络图片加载耗时过长时记下来
 */
object YouthSlowHelper {

    private const val TAG = "YouthSlowHelper"

    //超过这个耗时（毫秒）算慢网
    private const val SLOW_TIME = 3000L

    /** 连续慢网次数 */
    @Volatile
    var slowCount = 0
        private set

    /**
     * [startTime] 请求开始时间，[code] 请求结果码（-1：图片请求）
     */
    @JvmStatic
    fun checkSlowNet(startTime: Long, code: Int) {
        val cost = System.currentTimeMillis() - startTime
        if (cost >= SLOW_TIME) {
            slowCount++
            Log.w(TAG, "slow net: cost=${cost}ms code=$code count=$slowCount")
        } else {
            slowCount = 0
        }
    }
}
