package cn.callerio.news.model.event

import cn.callerio.news.model.ArticleComment

/**
 * 新增了子评论
 */
class ArticleCommentInsertEvent(
    val parentComment: ArticleComment,
    val childComment: ArticleComment
)
