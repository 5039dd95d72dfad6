package cn.callerio.news.ui.homearticle.articledetail.local.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.listener.CommentControl
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.CommentMoreViewHolder
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsRedPackageHolder
import cn.callerio.news.ui.homearticle.articledetail.holder.ArticleDetailsShareHolder
import cn.callerio.news.view.adapter.OnArticleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 详情页正文下方的列表：分享栏、相关推荐、红包、评论（标题/条目/查看更多）、加载中和出错重试。
 * 条目类型取 [Article.item_type]，评论条目取评论的 type（标题 39、暂无评论 43、查看更多评论 54、已显示全部 55）。
 */
class ArticleDetailLocalAdapter(context: Context, items: MutableList<Article>) :
    BaseQuickAdapter<Article, BaseViewHolder>(0, items) {

    private val inflater = LayoutInflater.from(context)

    private var article: Article? = null
    private var configInfo: ArticleDetailConfigInfo? = null
    private var isThumbsUp = 0
    private var showLoadingMore = false
    private var scrollState = 0
    private var layoutManager: LinearLayoutManager? = null

    private var onClickMoreCommentListener: OnClickMoreCommentListener? = null
    private var onCommentPraiseClickListener: OnItemClickListener? = null
    private var onArticleClickListener: OnArticleClickListener? = null
    private var relateShareListener: ArticleDetailLocalRelateShareListener? = null
    private var relateRetryListener: Runnable? = null
    private var commentControl: CommentControl? = null

    /** “查看更多新闻”：进入文章所在频道 */
    var mChannelReadListener: ((Article) -> Unit)? = null

    /** 当前绑定的分享栏，未展示时为空 */
    var articleShareHolder: ArticleDetailsShareHolder? = null
        private set

    fun setArticle(article: Article?) {
        this.article = article
    }

    fun setOnClickMoreCommentListener(listener: OnClickMoreCommentListener?) {
        onClickMoreCommentListener = listener
    }

    fun setOnCommentPraiseClickListener(listener: OnItemClickListener?) {
        onCommentPraiseClickListener = listener
    }

    fun setOnArticleClickListener(listener: OnArticleClickListener?) {
        onArticleClickListener = listener
    }

    fun setRelateShareListener(configInfo: ArticleDetailConfigInfo?, listener: ArticleDetailLocalRelateShareListener?) {
        this.configInfo = configInfo
        relateShareListener = listener
    }

    fun setRelateRetryListener(listener: Runnable?) {
        relateRetryListener = listener
    }

    fun setCommentControl(commentControl: CommentControl?) {
        this.commentControl = commentControl
    }

    fun insertLayoutManager(layoutManager: LinearLayoutManager?) {
        this.layoutManager = layoutManager
    }

    fun insertScrollState(state: Int) {
        scrollState = state
    }

    fun setArticleDetailInfoAndNotify(configInfo: ArticleDetailConfigInfo?, notify: Boolean) {
        this.configInfo = configInfo
        if (notify) {
            notifyDataSetChanged()
        }
    }

    /** 文章点赞状态：1 已赞 */
    fun setIsThumbsUp(isThumbsUp: Int) {
        this.isThumbsUp = isThumbsUp
        articleShareHolder?.bindData(isThumbsUp, relateShareListener)
    }

    fun getCount(): Int = data.size

    fun add(item: Article) {
        addData(item)
    }

    fun addAll(items: List<Article>) {
        addData(items)
    }

    fun addAndNotifyData(item: Article) {
        data.add(item)
        notifyDataSetChanged()
    }

    fun addAllAndNotifyData(items: List<Article>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun notifyData() {
        notifyDataSetChanged()
    }

    fun setShowLoadingMore(show: Boolean, notify: Boolean) {
        showLoadingMore = show
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun setShowLoadingMoreNotNotify(show: Boolean) {
        setShowLoadingMore(show, false)
    }

    /** 正文字号改变，按新字号重绘 */
    fun notifyTextSize() {
        notifyDataSetChanged()
    }

    /** 写评论：滚动到评论标题并打开评论框 */
    fun postComment() {
        val titlePosition = data.indexOfFirst { it.articleComment?.type == TYPE_COMMENT_TITLE }
        if (titlePosition >= 0) {
            layoutManager?.scrollToPositionWithOffset(titlePosition, 0)
        }
        commentControl?.onOpenCommentDialog()
    }

    /** 广告为空实现，页面暂停/恢复时无素材需要处理 */
    fun handleHostActivityPause() {}

    fun handleHostActivityResume() {}

    /** 释放已渲染的广告素材 */
    fun destroyAd() {
        data.forEach { it.mobListFlowMedia = null }
    }

    fun clearMemory() {
        articleShareHolder = null
        onClickMoreCommentListener = null
        onCommentPraiseClickListener = null
        onArticleClickListener = null
        relateShareListener = null
        relateRetryListener = null
        commentControl = null
        mChannelReadListener = null
        layoutManager = null
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getDefItemViewType(position: Int): Int {
        val item = data.getOrNull(position) ?: return -1
        val comment = item.articleComment
        return when {
            item.redPackage != null -> TYPE_RED_PACKAGE
            comment != null && comment.type != 0 -> comment.type
            else -> item.item_type
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_SHARE -> ArticleDetailsShareHolder(LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        TYPE_RED_PACKAGE -> ArticleDetailsRedPackageHolder(
            inflater.inflate(R.layout.item_article_detail_red_package, parent, false)
        )
        else -> BaseViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false))
    }

    override fun convert(holder: BaseViewHolder, item: Article) {
        val position = holder.bindingAdapterPosition
        if (holder is ArticleDetailsShareHolder) {
            articleShareHolder = holder
            holder.bindData(isThumbsUp, relateShareListener)
            return
        }
        if (holder is ArticleDetailsRedPackageHolder) {
            holder.bindData(position, item, null)
            return
        }
        val textView = holder.itemView as TextView
        textView.textSize = FontHelper.getInstance().fontSize.toFloat()
        textView.setOnClickListener(null)
        val comment = item.articleComment
        when (holder.itemViewType) {
            TYPE_ERROR -> {
                textView.text = "加载失败，点击重试"
                textView.setOnClickListener { relateRetryListener?.run() }
            }
            TYPE_LOADING -> textView.text = "加载中..."
            TYPE_RECOMMEND_TITLE -> {
                textView.text = item.title ?: "相关推荐"
                textView.setOnClickListener { mChannelReadListener?.invoke(article ?: item) }
            }
            TYPE_COMMENT_TITLE -> textView.text = "评论 ${configInfo?.comment_num ?: 0}"
            TYPE_COMMENT_EMPTY -> textView.text = comment?.title ?: "暂无评论，快来抢沙发"
            TYPE_COMMENT_LOAD_MORE -> {
                textView.text = comment?.title ?: "查看更多评论"
                textView.setOnClickListener {
                    onClickMoreCommentListener?.onClickMoreCommentListener(CommentMoreViewHolder(holder.itemView))
                }
            }
            TYPE_COMMENT_ALL -> textView.text = comment?.title
            TYPE_COMMENT -> {
                textView.text = "${comment?.nickname.orEmpty()}：${comment?.content.orEmpty()}" +
                        if (comment?.isSupport == true) "  已赞" else "  赞"
                textView.setOnClickListener { v -> commentControl?.onClick(v, position, comment ?: return@setOnClickListener) }
                textView.setOnLongClickListener { v ->
                    onCommentPraiseClickListener?.onItemClick(this, v, position)
                    true
                }
            }
            else -> {
                textView.text = item.title
                textView.setOnClickListener { v: View -> onArticleClickListener?.onArticleClick(v, item, position) }
            }
        }
    }

    companion object {
        const val TYPE_RECOMMEND_TITLE = 37
        const val TYPE_COMMENT_TITLE = 39
        const val TYPE_COMMENT_EMPTY = 43
        const val TYPE_COMMENT = 45
        const val TYPE_COMMENT_LOAD_MORE = 54
        const val TYPE_COMMENT_ALL = 55
        const val TYPE_RED_PACKAGE = 90
        const val TYPE_SHARE = 91
        const val TYPE_ERROR = 92
        const val TYPE_LOADING = 93
    }
}
