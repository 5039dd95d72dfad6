package cn.callerio.news.model

/**
 * 专题详情与任务
 */
class TopicDetailTaskData
