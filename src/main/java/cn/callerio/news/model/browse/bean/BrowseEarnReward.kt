package cn.callerio.news.model.browse.bean

/**
 * 浏览看看赚领奖结果（接口返回）
 */
class BrowseEarnReward
