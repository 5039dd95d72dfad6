package cn.callerio.news.mob.insert.manager.bean

/**
 * 资讯流中插入的商业卡片（v17/FeedCard/getCardInfo.json 的下发结果）
 */
class BusinessFeedCard
