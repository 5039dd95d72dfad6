package cn.callerio.news.model

/**
 * 今日阅读进度
 */
class ReadSchedule
