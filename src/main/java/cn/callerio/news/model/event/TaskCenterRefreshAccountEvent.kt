package cn.callerio.news.model.event

import cn.callerio.news.model.taskcenter.TaskCenterSignInfo

/**
 * 任务中心刷新账户（金币、红包）
 */
class TaskCenterRefreshAccountEvent(val signInfo: TaskCenterSignInfo)
