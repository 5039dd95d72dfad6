package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚 / 浏览领奖任务数据（接口返回）
 */
class BrowseEarnTask
