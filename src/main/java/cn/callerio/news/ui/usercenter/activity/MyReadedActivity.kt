package cn.callerio.news.ui.usercenter.activity

import android.view.View
import android.widget.Button
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils

/**
 * 最近阅读页(任务 "lately_read")：在文章页读过的文章，最近读的在前；可清空
 */
class MyReadedActivity : ArticleListActivity() {

    override val pageTitle = "最近阅读"

    override fun load(page: Int) = ApiService.instance.getHistoryList(page)

    override fun headers(): List<View> = listOf(Button(this).apply {
        text = "清空"
        setOnClickListener {
            compositeDisposable.add(ApiService.instance.clearArticleHistory().compose(RxSchedulers.io_main())
                .subscribe({ loadPage(1) }, { ToastUtils.toast(it.message ?: "清空失败，请稍后再试") }))
        }
    })
}
