package cn.callerio.news.model.event

/**
 * 任务中心刷新签到信息
 */
class TaskCenterRefreshSignEvent
