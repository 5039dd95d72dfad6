package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚任务状态（接口返回）
 */
class BrowseEarnStatus
