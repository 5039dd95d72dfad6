package cn.callerio.news.ui.homearticle.listener

/**
 * @Used as: 搜索结果中子页面
 */
interface ISearchChildPage {

    /**
     *   搜索结果中子页面  专门实现的接口  用来重试搜索
     */
    fun doSearchData(searchKey: String, isRetry: Boolean = false)

}
