package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Observable

/**
 * 文章列表页(我的收藏、最近阅读)：标题栏、[headers]、服务端按页给出的文章(点击打开文章)、加载更多；没有文章时显示空页。
 * 回到页面时重新加载(文章页里取消收藏后列表随之变化)
 */
abstract class ArticleListActivity : BaseActivity() {

    private lateinit var list: LinearLayout
    private lateinit var more: Button
    private var page = 1

    abstract val pageTitle: String

    /** 第 [page] 页(从 1 开始)的文章 */
    abstract fun load(page: Int): Observable<out BaseResponseModel<out List<Article?>?>?>

    /** 列表上方的视图(如清空按钮) */
    open fun headers(): List<View> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleBar(this).apply { setTitle(pageTitle) })
        headers().forEach { root.addView(it) }
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 0, 32, 0) }
        more = Button(this).apply { text = "加载更多"; visibility = View.GONE; setOnClickListener { loadPage(page + 1) } }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(list); addView(more) }
        root.addView(ScrollView(this).apply { addView(content) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    override fun onResume() {
        super.onResume()
        loadPage(1)
    }

    protected fun loadPage(page: Int) {
        compositeDisposable.add(load(page).compose(RxSchedulers.io_main()).subscribe({ response ->
            val articles = response?.items.orEmpty().filterNotNull()
            this.page = page
            if (page == 1) list.removeAllViews()
            articles.forEach { article ->
                list.addView(TextView(this).apply {
                    text = article.title + "\n" + listOfNotNull(article.account_name, article.tip).joinToString("  ")
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { ContentCommonActivity.newInstanceForArticle(this@ArticleListActivity, article) }
                })
            }
            if (list.childCount == 0) list.addView(TextView(this).apply { text = "暂无内容"; setPadding(0, 48, 0, 48) })
            more.visibility = if (articles.size < PAGE_SIZE) View.GONE else View.VISIBLE
        }, { ToastUtils.toast(it.message ?: "加载失败，请稍后再试") }))
    }

    companion object {
        /** 服务端每页的文章数 */
        const val PAGE_SIZE = 10
    }
}
