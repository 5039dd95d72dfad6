package cn.callerio.news.utils.calendarutil

/**
 * 系统日历操作的结果码（含义见各操作：签到提醒 1 成功；CommonCalendarManager 0 成功；两者 -1、-2 都是没有日历权限）
 */
fun interface OnCalendarCommonListener {
    fun onResult(code: Int)
}
