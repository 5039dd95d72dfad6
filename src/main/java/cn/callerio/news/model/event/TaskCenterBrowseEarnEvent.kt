package cn.callerio.news.model.event

/**
 * 任务中心刷新浏览赚任务
 */
class TaskCenterBrowseEarnEvent
