package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚任务规则（接口返回）
 */
class BrowseEarnData
