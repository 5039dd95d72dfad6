package cn.callerio.news.ui.homearticle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * 新版详情页的相关推荐列表：文章标题和红包（砸金蛋）条目
 */
class NewArticleDetailLocalRelateAdapter(
    context: Context,
    items: MutableList<Article> = arrayListOf()
) : QuickAdapter<Article>(context, items) {

    /** 红包条目点击 */
    fun interface OnRedPackageListener {
        fun onClick(position: Int)
    }

    var onRedPackageListener: OnRedPackageListener? = null

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).redPackage != null) TYPE_RED_PACKAGE else getItem(position).item_type

    override fun newView(viewType: Int, parent: ViewGroup): QuickViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_RED_PACKAGE) {
            ArticleDetailsRedPackageHolder(inflater.inflate(R.layout.item_article_detail_red_package, parent, false))
        } else {
            QuickViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false))
        }
    }

    override fun newConvert(holder: QuickViewHolder, item: Article, position: Int) {
        if (holder is ArticleDetailsRedPackageHolder) {
            holder.bindData(position, item, onRedPackageListener)
        } else {
            (holder.view as TextView).text = item.title
        }
    }

    companion object {
        const val TYPE_RED_PACKAGE = 90
    }
}
