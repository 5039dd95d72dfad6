package cn.callerio.news.utils.calendarutil

/**
 * 写入系统日历提醒的结果：1 成功；-1、-2 没有日历权限；其它为失败
 */
fun interface OnCalendarCommonListener {
    fun onResult(code: Int)
}
