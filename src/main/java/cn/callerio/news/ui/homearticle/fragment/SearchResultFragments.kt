package cn.callerio.news.ui.homearticle.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.Article
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.homearticle.model.SearchResults
import cn.callerio.news.ui.homearticle.model.SearchUserFollowResults
import cn.callerio.news.ui.homearticle.model.SearchUserResults
import cn.callerio.news.ui.usercenter.activity.UserHomeActivity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.blankj.utilcode.util.ConvertUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * 搜索结果子页的共用部分：一列结果，满一页时末尾“加载更多”，没有结果/失败时一行提示(失败可点击重试)
 */
abstract class SearchChildFragment : Fragment(), ISearchChildPage {

    protected val disposables = CompositeDisposable()
    protected var list: LinearLayout? = null
    protected var searchKey = ""
    protected var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        list = layout
        return ScrollView(inflater.context).apply { addView(layout) }
    }

    override fun onDestroyView() {
        disposables.clear()
        list = null
        super.onDestroyView()
    }

    /** 新的搜索词从第一页搜；isRetry 时重试当前页 */
    override fun doSearchData(searchKey: String, isRetry: Boolean) {
        if (!isRetry) {
            disposables.clear()
            this.searchKey = searchKey
            page = 1
            list?.removeAllViews()
        }
        request()
    }

    protected abstract fun request()

    protected fun row(text: String, color: String = "#333333", onClick: (() -> Unit)? = null): TextView {
        val view = TextView(requireContext())
        view.text = text
        view.textSize = 15f
        view.setTextColor(Color.parseColor(color))
        val padding = ConvertUtils.dp2px(12f)
        view.setPadding(padding, padding, padding, padding)
        if (onClick != null) view.setOnClickListener { onClick() }
        return view
    }

    /** 一页结果之后：满页时“加载更多”，第一页为空时“没有找到相关内容” */
    protected fun pageLoaded(count: Int) {
        val layout = list ?: return
        if (count >= PAGE_SIZE) {
            layout.addView(row("加载更多", "#507DAF") {
                layout.removeViewAt(layout.childCount - 1)
                page++
                request()
            })
        } else if (count == 0 && page == 1) {
            layout.addView(row("没有找到相关内容", "#999999"))
        }
    }

    protected fun failed(e: Throwable) {
        val layout = list ?: return
        layout.addView(row("加载失败，点击重试", "#999999") {
            layout.removeViewAt(layout.childCount - 1)
            doSearchData(searchKey, true)
        })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

/**
 * 搜索结果：文章。点标题打开文章，点作者打开作者主页
 */
class SearchArticleFragment : SearchChildFragment() {

    override fun request() {
        disposables.add(ApiService.instance.searchResult(1, searchKey, page)
            .map<SearchResults> { SearchResults.Success(it.items.orEmpty().filterNotNull()) }
            .onErrorReturn { SearchResults.Failed(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(it) })
    }

    private fun show(results: SearchResults) {
        val layout = list ?: return
        when (results) {
            is SearchResults.Success -> {
                results.articles.forEach { article -> layout.addView(articleRow(article)) }
                pageLoaded(results.articles.size)
            }
            is SearchResults.Failed -> failed(results.e)
            SearchResults.Complete -> {}
        }
    }

    private fun articleRow(article: Article): View {
        val item = LinearLayout(requireContext())
        item.orientation = LinearLayout.VERTICAL
        item.addView(row(article.title.orEmpty()) { ContentCommonActivity.newInstanceForArticle(requireContext(), article) })
        item.addView(row(article.account_name.orEmpty(), "#999999") {
            UserHomeActivity.start(requireContext(), article.account_id)
        })
        return item
    }
}

/**
 * 搜索结果：用户(作者)。点名字打开主页，点“关注”关注/取关
 */
class SearchUserFragment : SearchChildFragment() {

    private val followViews = HashMap<String, TextView>()
    private val users = HashMap<String, SearchUser>()
    /** 关注/取关请求：新的搜索不取消它 */
    private val follows = CompositeDisposable()

    override fun onDestroyView() {
        follows.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxStickyBus.getInstance().toObservable(viewLifecycleOwner.lifecycle, UserFollowEvent::class.java) { event ->
            users[event.userId]?.let { user ->
                user.isFollow = event.isFollow
                followViews[user.id]?.text = followText(user)
            }
        }
    }

    override fun doSearchData(searchKey: String, isRetry: Boolean) {
        if (!isRetry) {
            followViews.clear()
            users.clear()
        }
        super.doSearchData(searchKey, isRetry)
    }

    override fun request() {
        disposables.add(ApiService.instance.searchUser(2, searchKey, page)
            .map<SearchUserResults> { SearchUserResults.Success(it.items.orEmpty().filterNotNull()) }
            .onErrorReturn { SearchUserResults.Failed(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show(it) })
    }

    private fun show(results: SearchUserResults) {
        val layout = list ?: return
        when (results) {
            is SearchUserResults.Success -> {
                results.users.forEach { user -> layout.addView(userRow(user)) }
                pageLoaded(results.users.size)
            }
            is SearchUserResults.Failed -> failed(results.e)
        }
    }

    private fun followText(user: SearchUser) = if (user.isFollow) "已关注" else "关注"

    private fun userRow(user: SearchUser): View {
        users[user.id] = user
        val item = LinearLayout(requireContext())
        item.addView(row(user.name.orEmpty()) { UserHomeActivity.start(requireContext(), user.id, user.sourceType) },
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val follow = row(followText(user), "#F43D3D")
        follow.setOnClickListener { UserUtil.checkIsLogin { follow(user) } }
        followViews[user.id] = follow
        item.addView(follow)
        return item
    }

    private fun follow(user: SearchUser) {
        val isFollow = !user.isFollow
        follows.add(ApiService.instance.followUser(user.id, if (isFollow) 1 else 2, user.sourceType)
            .map<SearchUserFollowResults> {
                if (it.success) SearchUserFollowResults.Success(user.id, isFollow)
                else SearchUserFollowResults.Failed(Exception(it.message))
            }
            .onErrorReturn { SearchUserFollowResults.Failed(Exception(it.message, it)) }
            .startWith(SearchUserFollowResults.Start)
            .concatWith(io.reactivex.Observable.just(SearchUserFollowResults.Complete))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is SearchUserFollowResults.Success -> RxStickyBus.getInstance().post(UserFollowEvent(result.id, result.isFollow))
                    is SearchUserFollowResults.Failed -> ToastUtils.showToast(result.e.message)
                    else -> {}
                }
            })
    }
}
