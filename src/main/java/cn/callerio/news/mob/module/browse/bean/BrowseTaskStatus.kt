package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务页面完成后的任务状态（接口返回）
 */
class BrowseTaskStatus
