package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * 评论已删除（在其他页面删除，回到文章页时同步）
 */
class ArticleCommentDeleteEvent(
    val parentComment: ArticleComment,
    val childComment: ArticleComment?
)
