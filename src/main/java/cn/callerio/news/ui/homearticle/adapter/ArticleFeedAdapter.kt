package cn.callerio.news.ui.homearticle.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.helper.ArticleAdapterHelper

/**
 * 首页文章信息流的列表：一行一篇文章
 */
class ArticleFeedAdapter(private val items: MutableList<Article> = ArrayList()) :
    RecyclerView.Adapter<ArticleFeedAdapter.ArticleHolder>() {

    private val adapterHelper = ArticleAdapterHelper()

    fun getItems(): List<Article> = items

    /** 删除这些文章，不刷新列表（调用方随后整体刷新） */
    fun removeAllNotNotify(removes: List<Article>) {
        items.removeAll(removes)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].item_type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        return ArticleHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
        holder.title.text = items[position].title
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        adapterHelper.onAttachedToRecyclerView(recyclerView)
    }

    class ArticleHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    companion object {
        /** 文章图片的圆角（px） */
        @JvmField
        val IMAGE_RADIUS = (4 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
