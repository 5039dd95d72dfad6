package cn.callerio.news.model.event

/**
 * 浏览赚任务变化
 */
class TaskCenterBrowseEarnTaskChangeEvent
