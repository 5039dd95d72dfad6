package cn.callerio.news.ui.homearticle.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleTopGuideItem
import cn.callerio.news.ui.homearticle.adapter.annotations.ArticleFeedFootType
import cn.callerio.news.ui.homearticle.adapter.helper.ArticleAdapterHelper
import cn.callerio.news.ui.homearticle.view.HomeArticleTopGuideFactory
import com.gongwen.marqueen.MarqueeView

/**
 * 首页文章信息流的列表：一行一篇文章（标题、来源、缩略图），置顶引导(ArticleTopHelper 的 110 条目)是跑马灯，末尾是加载状态的底栏
 */
class ArticleFeedAdapter(private val items: MutableList<Article> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterHelper = ArticleAdapterHelper()

    /** 底栏类型，见 [ArticleFeedFootType]；NORMAL 时不显示底栏 */
    @ArticleFeedFootType
    var footType: Int = ArticleFeedFootType.NORMAL
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** 点击文章 */
    var onArticleClick: ((View, Article, Int) -> Unit)? = null

    /** 长按文章：不感兴趣/举报 */
    var onArticleLongClick: ((View, Article, Int) -> Unit)? = null

    /** 点击出错的底栏：重试 */
    var onFootClick: (() -> Unit)? = null

    fun getItems(): List<Article> = items

    /** 换成这些文章并刷新 */
    fun setItems(list: List<Article>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** 追加文章并刷新 */
    fun addItems(list: List<Article>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        if (position in items.indices) {
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /** 删除这些文章，不刷新列表（调用方随后整体刷新） */
    fun removeAllNotNotify(removes: List<Article>) {
        items.removeAll(removes)
    }

    override fun getItemCount(): Int = items.size + if (footType == ArticleFeedFootType.NORMAL) 0 else 1

    override fun getItemViewType(position: Int): Int =
        if (position >= items.size) TYPE_FOOT else items[position].item_type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOT) {
            FootHolder(inflater.inflate(R.layout.item_article_feed_foot, parent, false) as TextView)
        } else if (viewType == Article.ITEM_TYPE_TOP_GUIDE) {
            TopGuideHolder(MarqueeView<View, ArticleTopGuideItem?>(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(IMAGE_RADIUS * 4, IMAGE_RADIUS * 2, IMAGE_RADIUS * 4, IMAGE_RADIUS * 2)
            })
        } else {
            ArticleHolder(inflater.inflate(R.layout.item_article_feed, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootHolder) {
            holder.text.text = when (footType) {
                ArticleFeedFootType.LOADING -> "正在加载..."
                ArticleFeedFootType.NO_MORE -> "没有更多内容了"
                ArticleFeedFootType.NO_NET -> "网络异常，点击重试"
                else -> "加载失败，点击重试"
            }
            holder.text.setOnClickListener {
                if (footType == ArticleFeedFootType.NO_NET || footType == ArticleFeedFootType.REQUEST_ERROR) {
                    onFootClick?.invoke()
                }
            }
            return
        }
        val article = items[position]
        if (holder is TopGuideHolder) {
            val factory = HomeArticleTopGuideFactory(holder.marquee.context, FontHelper.getInstance().fontSize)
            holder.marquee.setMarqueeFactory(factory)
            factory.setData(article.guide?.list.orEmpty())
            holder.marquee.startFlipping()
            return
        }
        holder as ArticleHolder
        holder.title.text = article.title
        holder.source.text = if (article.isTopFixed) "置顶  ${article.account_name.orEmpty()}" else article.account_name
        if (article.thumb.isNullOrEmpty()) {
            holder.thumb.visibility = View.GONE
        } else {
            holder.thumb.visibility = View.VISIBLE
            ImageLoaderHelper.get().loadRoundCorner(holder.thumb, article.thumb, IMAGE_RADIUS, true)
        }
        holder.itemView.setOnClickListener { onArticleClick?.invoke(it, article, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            onArticleLongClick?.invoke(it, article, holder.bindingAdapterPosition)
            true
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        adapterHelper.onAttachedToRecyclerView(recyclerView)
    }

    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_article_title)
        val source: TextView = view.findViewById(R.id.tv_article_source)
        val thumb: ImageView = view.findViewById(R.id.iv_article_thumb)
    }

    class FootHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class TopGuideHolder(val marquee: MarqueeView<View, ArticleTopGuideItem?>) : RecyclerView.ViewHolder(marquee)

    companion object {
        /** 文章图片的圆角（px） */
        @JvmField
        val IMAGE_RADIUS = (4 * Resources.getSystem().displayMetrics.density).toInt()

        private const val TYPE_FOOT = -100
    }
}
