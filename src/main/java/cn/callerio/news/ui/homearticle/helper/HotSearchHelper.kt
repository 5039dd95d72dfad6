package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.home.HotSearchResponse
import cn.callerio.news.network.api.ApiService
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 搜索热词：启动时请求一次(SplashDataHelper)，保存最近一次的结果给搜索框提示用
 */
class HotSearchHelper private constructor() {

    /** 最近一次请求到的热词，没有请求成功过时为空 */
    @Volatile
    var hotSearch: HotSearchResponse? = null
        private set

    private var request: Disposable? = null

    /** 请求热词；上一次请求还没结束时不重复请求 */
    fun fetchHotSearch() {
        if (request?.isDisposed == false) {
            return
        }
        request = ApiService.instance.searchSuggest()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                hotSearch = response
            }, { error ->
                YouthLogger.d(TAG, "fetch hot search failed: ${error.message}")
            })
    }

    companion object {
        private const val TAG = "HotSearchHelper"
        private val INSTANCE by lazy { HotSearchHelper() }

        @JvmStatic
        fun get(): HotSearchHelper = INSTANCE
    }
}
