package cn.callerio.news.model.event

/**
 * 任务中心奖励发放后，刷新任务列表和账户
 */
class TaskCenterRewardRefreshEvent
