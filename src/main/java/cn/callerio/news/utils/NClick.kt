package cn.callerio.news.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * 防止重复点击
 */
object NClick {

    /** 两次点击间隔小于该值视为快速点击 */
    private const val FAST_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L
    private var lastPassTime = 0L
    private val viewClickTimes = WeakHashMap<View, Long>()

    /**
     * 任意位置的点击：距上次点击不到 500ms 为快速点击；不是快速点击时记下这次的时间
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isNotFastClick(): Boolean = !isFastClick()

    /**
     * 同一个 View 的点击：距它上次点击不到 500ms 为快速点击，不同 View 互不影响
     */
    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        if (view == null) return isFastClick()
        val now = SystemClock.elapsedRealtime()
        val last = viewClickTimes[view]
        if (last != null && now - last < FAST_CLICK_INTERVAL) {
            return true
        }
        viewClickTimes[view] = now
        return false
    }

    /**
     * 按间隔放行：距上次放行已超过 [interval] 毫秒(或从未放行)时放行并返回 true，间隔内的重复点击返回 false
     */
    @JvmStatic
    fun isFastClickByLast(interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastPassTime != 0L && now - lastPassTime < interval) {
            return false
        }
        lastPassTime = now
        return true
    }
}
