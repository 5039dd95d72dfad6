package cn.callerio.news.model

/**
 * 专题内容：专题某个 tab 下的一篇文章
 */
class TopicContentData : Article()
