package cn.callerio.news.model

/**
 * 专题内容
 */
class TopicContentData
