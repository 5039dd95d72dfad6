package cn.callerio.news.utils.calendarutil

/**
 * 网页要求加到系统日历的一条提醒
 */
class CalendarRemindData {
    /** 日程标题 */
    var title: String? = null

    /** 日程说明 */
    var desc: String? = null

    /** 开始时间(毫秒) */
    var start_time: Long = 0

    /** 结束时间(毫秒)，0 表示与开始时间相同 */
    var end_time: Long = 0

    /** 提前几分钟提醒 */
    var remind_minutes: Int = 0
}
