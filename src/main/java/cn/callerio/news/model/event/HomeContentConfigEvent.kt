package cn.callerio.news.model.event

/**
 * 首页内容配置已更新
 */
class HomeContentConfigEvent
