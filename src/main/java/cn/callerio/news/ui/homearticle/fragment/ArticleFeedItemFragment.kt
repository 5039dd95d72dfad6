package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.Article
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.adapter.annotations.ArticleFeedFootType
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.articledetail.local.helper.ArticlePreDataHelper
import cn.callerio.news.ui.homearticle.helper.ArticleCacheManager
import cn.callerio.news.ui.homearticle.helper.ArticleTopHelper
import cn.callerio.news.ui.homearticle.helper.RefreshDownHelper
import cn.callerio.news.view.menu.DislikePopupWindow
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 首页信息流：一个频道的文章列表。先显示缓存(和推荐频道的置顶文章)，再请求最新一页；下拉刷新、上拉加载更多
 */
class ArticleFeedItemFragment : Fragment() {

    private val adapter = ArticleFeedAdapter()
    private val disposables = CompositeDisposable()
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var refreshTip: View? = null
    private var refreshTipText: TextView? = null
    private var page = 1
    private var loading = false

    private val catid: String
        get() = arguments?.getString(ARG_CATID) ?: "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_article_feed_item, container, false)
        refreshTip = root.findViewById(R.id.fl_refresh_tip)
        refreshTipText = root.findViewById(R.id.tv_refresh_tip)
        refreshLayout = root.findViewById(R.id.refresh_layout)
        recyclerView = root.findViewById<RecyclerView>(R.id.rv_article).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ArticleFeedItemFragment.adapter
        }
        refreshLayout?.setOnRefreshListener { loadArticles(true) }
        refreshLayout?.setOnLoadMoreListener { loadArticles(false) }
        adapter.onArticleClick = { _, article, _ -> openArticle(article) }
        adapter.onArticleLongClick = { view, article, position -> showDislike(view, article, position) }
        adapter.onFootClick = { loadArticles(adapter.getItems().none { !it.isTopFixed }) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArticleCacheManager.readArticleFeedCache(catid)
        if (catid == "0") {
            ArticleTopHelper.initTopArticle(list, adapter)
            ArticleTopHelper.httpGetTopArticle()
        }
        adapter.setItems(list)
        loadArticles(true)
    }

    /** 列表里第一篇文章的 View (首页阅读引导高亮它) */
    val firstArticleView: View?
        get() = recyclerView?.layoutManager?.findViewByPosition(0)

    /** 请求一页文章：[refresh] 为最新一页，否则为列表最后一篇之前的一页 */
    private fun loadArticles(refresh: Boolean) {
        if (loading) return
        if (!YouthNetworkUtils.isAvailable()) {
            finishLoad(refresh, ArticleFeedFootType.NO_NET)
            return
        }
        loading = true
        val feed = adapter.getItems().filter { !it.isTopFixed }
        val cursor = if (refresh) feed.firstOrNull()?.behot_time ?: 0L else feed.lastOrNull()?.behot_time ?: 0L
        if (!refresh) adapter.footType = ArticleFeedFootType.LOADING
        val disposable = ApiService.instance
            .getArticleList(ZQNetUtils.getFeedUrl() + "/" + FEED_PATH, catid, if (refresh) 0 else 1, cursor, "", "", if (refresh) 1 else page + 1)
            .compose(RxSchedulers.io_main())
            .subscribe({ model ->
                loading = false
                val articles = model?.items ?: arrayListOf()
                articles.forEach { it.scene_id = SCENE_FEED }
                if (refresh) {
                    page = 1
                    val old = feed.map { it.id }.toSet()
                    val newCount = articles.count { it.id !in old }
                    ArticleCacheManager.saveArticleFeedCache(catid, articles)
                    val list = ArrayList(articles)
                    if (catid == "0") ArticleTopHelper.initTopArticle(list, adapter)
                    adapter.setItems(list)
                    if (newCount > 0 && old.isNotEmpty()) {
                        RefreshDownHelper.show(refreshTip, refreshTipText, "为你推荐${newCount}条新内容")
                    }
                    finishLoad(true, ArticleFeedFootType.NORMAL)
                } else {
                    page++
                    adapter.addItems(articles)
                    finishLoad(false, if (articles.isEmpty()) ArticleFeedFootType.NO_MORE else ArticleFeedFootType.NORMAL)
                }
                reportShows(articles)
            }, { e ->
                loading = false
                YouthLogger.e(TAG, "getArticleList: $e")
                finishLoad(refresh, ArticleFeedFootType.REQUEST_ERROR)
            })
        disposables.add(disposable)
    }

    private fun finishLoad(refresh: Boolean, @ArticleFeedFootType footType: Int) {
        if (refresh) refreshLayout?.finishRefresh() else refreshLayout?.finishLoadMore()
        if (footType != ArticleFeedFootType.NORMAL || adapter.footType != ArticleFeedFootType.NO_MORE || refresh) {
            adapter.footType = footType
        }
    }

    /** 曝光上报 */
    private fun reportShows(articles: List<Article>) {
        if (articles.isEmpty()) return
        disposables.add(ApiService.instance.articleShow(articles.joinToString(",") { it.id.orEmpty() }, catid, SCENE_FEED)
            .compose(RxSchedulers.io_io())
            .subscribe({}, { YouthLogger.e(TAG, "articleShow: $it") }))
    }

    private fun openArticle(article: Article) {
        ArticlePreDataHelper.preLoadDataForFeed(article)
        ContentCommonActivity.newInstanceForArticle(activity ?: return, article)
    }

    /** 不感兴趣/举报：上报后从列表删掉 */
    private fun showDislike(view: View, article: Article, position: Int) {
        val act = activity ?: return
        val window = DislikePopupWindow(act, false)
        window.setOnReportListener(object : DislikePopupWindow.OnReportListener {
            override fun onReport(id: Int, subId: Int, title: String, secTitle: String?) {
                disposables.add(ApiService.instance.report(article.id.orEmpty(), id, subId, article.source_type, article.ctype)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ adapter.removeAt(position) }, { YouthLogger.e(TAG, "report: $it") }))
            }
        })
        window.showPopup(view)
    }

    override fun onDestroyView() {
        disposables.clear()
        loading = false
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ArticleFeedItemFragment"
        private const val ARG_CATID = "catid"
        /** 信息流地址 ZQNetUtils.getFeedUrl() 下的路径 */
        const val FEED_PATH = "v6/article/lists.json"
        /** 从信息流进入内容的场景 id */
        const val SCENE_FEED = "feed"

        @JvmStatic
        fun newInstance(catid: String): ArticleFeedItemFragment = ArticleFeedItemFragment().apply {
            arguments = Bundle().apply { putString(ARG_CATID, catid) }
        }
    }
}
