package cn.callerio.news.listener

import cn.callerio.news.model.ArticleComment

/**
 * 评论加载、发表、删除的结果回调
 */
interface CommentLoadListener {

    /** 评论列表加载成功，isEmpty 为第一页没有任何评论 */
    fun onLoadSuccess(articleComments: ArrayList<ArticleComment>, isEmpty: Boolean)

    /** 评论详情(回复列表)加载成功 */
    fun onLoadDetailSuccess(articleComments: ArrayList<ArticleComment>) {
    }

    /** 评论有更新（点赞数、回复数） */
    fun onCommentUpdate(updateComment: ArticleComment)

    /** 发表一级评论成功 */
    fun onPostCommentSuccess(postComment: ArticleComment)

    /** 回复成功，rootId 为一级评论 id */
    fun onPostChildCommentSuccess(rootId: String?, postComment: ArticleComment)

    /** 删除成功，replyComment 非空时删除的是 comment 下的这条回复 */
    fun onRemoveCommentSuccess(comment: ArticleComment, replyComment: ArticleComment?)

    fun onLoadFail(throwable: Throwable)
}
