package cn.callerio.news.mob.module.browse.bean

/**
 * 浏览任务完成后的奖励（接口返回）
 */
class BrowseTaskAward
