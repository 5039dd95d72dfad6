package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.UserUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 个人主页的一页内容：[ARTICLE_TYPE] 0 全部、1 文章、2 视频
 */
class UserHomeChildFragment : Fragment() {

    companion object {
        private const val USER_ID = "user_id"
        private const val ARTICLE_TYPE = "article_type"

        @JvmStatic
        fun newInstance(userId: String, articleType: Int) = UserHomeChildFragment().apply {
            arguments = Bundle().apply {
                putString(USER_ID, userId)
                putInt(ARTICLE_TYPE, articleType)
            }
        }
    }

    private val articles = ArrayList<Article>()
    private val shownIds = HashSet<String>()
    private val disposables = CompositeDisposable()
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ArticleAdapter()
            recyclerView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage(1)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                // 滑到底部时加载下一页
                if (!list.canScrollVertically(1) && !loading && hasMore) loadPage(page + 1)
            }
        })
    }

    private var page = 0
    private var loading = false
    private var hasMore = true

    private fun loadPage(next: Int) {
        val userId = arguments?.getString(USER_ID).orEmpty()
        val type = if (UserUtil.isSelf(userId)) 2 else 1
        loading = true
        disposables.add(ApiService.instance.userHomeList(userId, type, arguments?.getInt(ARTICLE_TYPE) ?: 0, next)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading = false }
            .subscribe({ response ->
                if (next == 1) articles.clear()
                val items = response?.items?.filterNotNull().orEmpty()
                articles.addAll(items)
                page = next
                hasMore = items.isNotEmpty()
                recyclerView?.adapter?.notifyDataSetChanged()
                recyclerView?.post { sensorShowContent() }
            }, { }))
    }

    /**
     * 上报当前可见的内容曝光（每条只报一次），列表停止滚动时调用
     */
    fun sensorShowContent() {
        val list = recyclerView ?: return
        for (i in 0 until list.childCount) {
            val position = list.getChildAdapterPosition(list.getChildAt(i))
            val article = articles.getOrNull(position) ?: continue
            if (shownIds.add(article.id.orEmpty())) {
                SensorsUtils.trackArticleShowEvent(article)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        recyclerView = null
    }

    private inner class ArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                textSize = 16f
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val article = articles[position]
            (holder.itemView as TextView).text = article.title
            holder.itemView.setOnClickListener { ContentCommonActivity.newInstanceForArticle(requireContext(), article) }
        }

        override fun getItemCount(): Int = articles.size
    }
}
