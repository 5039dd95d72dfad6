/*
 * Search an adapter's data from the end for the nearest comment with a non-null id, checking only
 * the last four items; the two functions are identical for two adapter types.
 */
package cn.callerio.news.ui.homearticle.adapter.ext

import cn.callerio.news.model.ArticleComment
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter
import cn.callerio.news.ui.homearticle.articledetail.local.adapter.ArticleDetailLocalAdapter

/**
 * 查询最后一个可用的评论item
 */
fun ArticleDetailLocalAdapter.findLastArticleCommentItem(): ArticleComment? {
    for ((index, article) in data.asReversed().withIndex()) {
        // The index counts from the end, so with 10 items only items 9 to 6 are checked, and
        // reaching the fifth from the end returns null.
        if (index > 3) {
            return null
        }
        val articleComment = article.articleComment
        if (articleComment.id != null) {
            return articleComment
        }
    }
    return null
}

/**
 * 查询最后一个可用的评论item
 */
fun NewArticleDetailLocalRelateAdapter.findLastArticleCommentItem(): ArticleComment? {
    for ((index, article) in data.asReversed().withIndex()) {
        if (index > 3) {
            return null
        }
        val articleComment = article.articleComment
        if (articleComment.id != null) {
            return articleComment
        }
    }
    return null
}
