package cn.callerio.news.mob.ui

import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment

/**
 * 详情页广告位条目的样式：把广告位条目标成对应的广告 ViewHolder 类型，列表按类型渲染广告素材
 */
object ModuleMediaViewHolerHelper {

    /** 详情页相关推荐顶部的大图广告 */
    const val TYPE_ARTICLE_DETAIL_RECOMMEND_HEADER = 2004

    /** 详情页评论区顶部的广告 */
    const val TYPE_DETAIL_COMMENT_HEADER = 2008

    /** 详情页评论列表中的广告 */
    const val TYPE_DETAIL_COMMENT = 98

    fun articleDetailRecommendHeader(article: Article) {
        article.item_type = TYPE_ARTICLE_DETAIL_RECOMMEND_HEADER
    }

    fun detailCommentHeader(comment: ArticleComment) {
        comment.type = TYPE_DETAIL_COMMENT_HEADER
    }

    fun detailComment(comment: ArticleComment) {
        comment.type = TYPE_DETAIL_COMMENT
    }
}
