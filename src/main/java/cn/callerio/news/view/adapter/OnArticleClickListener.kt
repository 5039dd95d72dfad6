package cn.callerio.news.view.adapter

import android.view.View
import cn.callerio.news.model.Article

/**
 * 文章列表条目的点击与“不感兴趣”删除
 */
interface OnArticleClickListener {

    /** 点击第 [position] 条文章 */
    fun onArticleClick(view: View?, article: Article?, position: Int)

    /**
     * 删除第 [position] 条文章(不感兴趣)
     *
     * @param handleType   处理方式
     * @param positionType 位置类型
     * @param alg          推荐算法/场景
     * @param reason       删除原因
     */
    fun delete(view: View?, position: Int, article: Article?, handleType: Int, positionType: Int, alg: String?, reason: String?)
}
