package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务列表（接口返回）
 */
class BrowseTaskList
