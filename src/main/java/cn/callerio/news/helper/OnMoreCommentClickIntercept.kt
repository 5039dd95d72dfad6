package cn.callerio.news.helper

import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment

/**
 * 评论点击事件拦截接口
 */
interface OnMoreCommentClickIntercept {

    /**
     * 评论点击事件拦截方法。
     *
     * @param article 新闻实体类
     * @param comment 评论实体类
     */
    fun onMoreCommentClickIntercept(article: Article, comment: ArticleComment)

}
