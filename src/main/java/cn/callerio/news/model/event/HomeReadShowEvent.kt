package cn.callerio.news.model.event

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 首页展示分享任务
 */
class HomeReadShowEvent(val task: TaskCenterItemInfo)
