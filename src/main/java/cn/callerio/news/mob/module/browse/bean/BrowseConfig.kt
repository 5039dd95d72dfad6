package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务配置（按 rid 请求）（接口返回）
 */
class BrowseConfig
