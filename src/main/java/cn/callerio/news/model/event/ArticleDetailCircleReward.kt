package cn.callerio.news.model.event

/**
 * 文章详情页阅读圈奖励已领取
 */
class ArticleDetailCircleReward
