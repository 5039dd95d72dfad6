/*
 * Callbacks that an article list reports to its host when an item is deleted or reported, when its
 * author is followed, when author info is clicked, or when the article is clicked.
 */
package cn.callerio.news.ui.homearticle.adapter.listener

import android.view.View
import android.widget.TextView
import cn.callerio.news.model.Article

/**
 * Each callback gets the adapter position and the Article it concerns.
 */
interface OnArticleFollowClickListener {

    /**
     * 删除 文章点击
     */
    fun onDelete(view: View, position: Int, article: Article, type: Int, report: Int, reason1: String, reason2: String)

    /**
     * 关注用户
     */
    fun onFollowUser(view: TextView, article: Article, position: Int)

    /**
     * 用户的头像和昵称
     */
    fun onUserInfo(view: View, article: Article, position: Int)

    /**
     * 文章点击
     */
    fun onArticle(view: View, article: Article, position: Int)

}
