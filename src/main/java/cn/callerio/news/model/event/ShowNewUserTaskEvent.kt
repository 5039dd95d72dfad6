package cn.callerio.news.model.event

/**
 * 展示新手任务
 */
class ShowNewUserTaskEvent
