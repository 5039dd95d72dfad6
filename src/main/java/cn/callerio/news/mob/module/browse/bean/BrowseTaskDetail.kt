package cn.callerio.news.mob.module.browse.bean

/**
 * 开始浏览任务时返回的任务详情（接口返回）
 */
class BrowseTaskDetail
