package cn.callerio.news.model

/**
 * 意见反馈消息
 */
class FeedBackMessage
