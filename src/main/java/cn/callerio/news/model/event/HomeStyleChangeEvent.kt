package cn.callerio.news.model.event

/**
 * 首页样式配置已更新
 */
class HomeStyleChangeEvent
