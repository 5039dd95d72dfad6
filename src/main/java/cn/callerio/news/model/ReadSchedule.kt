package cn.callerio.news.model

/**
 * 今日阅读进度：今天读了 [read_num] 篇，每日目标 [target_num] 篇
 */
class ReadSchedule(
    val read_num: Int = 0,
    val target_num: Int = 0
)
