package cn.callerio.news.view.adapter

import android.view.View
import cn.callerio.news.model.Article

/**
 * 文章列表条目的点击：打开文章、不感兴趣删除
 */
interface OnArticleClickListener {

    fun onArticleClick(v: View, article: Article, position: Int)

    /**
     * 不感兴趣删除条目
     *
     * @param autoSubscribeCount 自动订阅次数
     * @param autoSubscribeTime  自动订阅时间
     * @param scene_id           所在场景
     * @param reason             不感兴趣的原因
     */
    fun delete(
        v: View,
        deletePosition: Int,
        article: Article,
        autoSubscribeCount: Int,
        autoSubscribeTime: Int,
        scene_id: String?,
        reason: String?
    )
}
