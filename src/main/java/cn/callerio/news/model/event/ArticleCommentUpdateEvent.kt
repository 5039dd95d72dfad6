package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * 评论内容有更新（点赞数、回复数）
 */
class ArticleCommentUpdateEvent(val articleComment: ArticleComment)
