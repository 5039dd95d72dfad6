package cn.callerio.news.model.event

import cn.callerio.news.model.Article

/**
 * 首页展示分享任务（首页分享阅读的文章）
 */
class HomeReadShowEvent(val article: Article)
