package cn.callerio.news.utils

import cn.callerio.news.helper.CtHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 按天计的展示次数：记录某个弹窗/提示今天展示了几次，第二天重新计数
 */
object DateCacheUtils {

    private const val KEY_PREFIX = "date_show_"

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())

    /** 今天已展示的次数 */
    private fun todayCount(key: String): Int {
        val saved = SP2Util.getString(KEY_PREFIX + key)
        val parts = saved.split("|")
        return if (parts.size == 2 && parts[0] == today()) CtHelper.parseInt(parts[1]) else 0
    }

    /**
     * 今天还能展示：今天的展示次数小于 [maxTimes]
     */
    @JvmStatic
    fun checkIsDateShow(key: String, maxTimes: String?): Boolean {
        return todayCount(key) < CtHelper.parseInt(maxTimes)
    }

    /** 记一次今天的展示 */
    @JvmStatic
    fun setDateShow(key: String) {
        SP2Util.putString(KEY_PREFIX + key, "${today()}|${todayCount(key) + 1}")
    }
}
