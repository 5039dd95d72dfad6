package cn.callerio.news.ui.usercenter.activity

import cn.callerio.news.network.api.ApiService

/**
 * 我的收藏页(任务 "collect")：在文章页收藏的文章，最近收藏的在前
 */
class FavoriteActivity : ArticleListActivity() {

    override val pageTitle = "我的收藏"

    override fun load(page: Int) = ApiService.instance.getMyCollection(page, 0)
}
