package cn.callerio.news.model

/**
 * 浏览任务配置
 */
class ShareC
