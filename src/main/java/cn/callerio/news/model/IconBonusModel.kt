package cn.callerio.news.model

/**
 * 图标奖励
 */
class IconBonusModel
