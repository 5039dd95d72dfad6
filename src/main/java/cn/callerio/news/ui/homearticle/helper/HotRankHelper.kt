/*
 * Serves hot rank lists by rank type, first from an in-memory cache keyed by type and otherwise
 * from the remote API, whose results refill that cache. requestRankList is the entry point. Cached
 * lists are reused only while they are fresh. Remote lists get their positions and ranks filled
 * in, and lastUpdate is stamped from the server time. A stored timestamp separately decides
 * whether the daily feed guide is due.
 */
package cn.callerio.news.ui.homearticle.helper

import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.TimeUtils

import io.reactivex.Observable

/**
 * 首页热门榜
 */
object HotRankHelper {

    /*互动榜*/
    const val RANK_TYPE_INTERACTIVE = 1
    /*转发榜*/
    const val RANK_TYPE_FORWARD = 2
    /*青年热榜*/
    const val RANK_TYPE_YOUTH = 3
    /*话题热门榜*/
    const val RANK_TYPE_TOPIC = 4

    /**
     * 首页热门引导是否需要显示（当天未显示过），设置时记录当前时间
     */
    var showFeedGuide: Boolean
        get() {
            // The guide is due whenever the stored millisecond time falls on any day other than
            // today.
            return !TimeUtils.isToday(YouthSpUtils.FEED_HOT_RANK.value)
        }
        set(isShow) {
            // The assigned value is ignored, so even assigning false records the guide as shown
            // today.
            YouthSpUtils.FEED_HOT_RANK.value = System.currentTimeMillis()
        }

    // 内存缓存
    val memoryCache: HashMap<Int, RankMemoryData> = hashMapOf()
    /*数据缓存更新间隔*/
    val updateGapTime: Long
        get() = 2 * 60 * 1000L
    /*榜单背景图*/
    val rankHeaderUrl: String
        get() = "http://res.newsapp.example/app_icon/hot/hot_bg.png"

    @JvmStatic
    var lastUpdate = System.currentTimeMillis()

    private fun requestRankListByMemory(type: Int): Observable<List<HotFeedBean>>? {
        memoryCache[type]?.let {
            // updateTime is the server timestamp, not the local receive time. For example,
            // updateTime 1000000 counts as fresh while the local clock reads below 1120000.
            if (System.currentTimeMillis() < it.updateTime + updateGapTime) {
                // map is used only for its side effect. It clears isSensor on the cached objects
                // themselves.
                it.data.map {
                    /*内存缓存的数据不进行打点*/
                    it.isSensor=false
                }
                return Observable.just(it.data)
            }
        }
        return null
    }

    private fun requestRankListByRemote(type: Int): Observable<List<HotFeedBean>> {
        return ApiService.instance.hotRankList(type)
                .map {
                    /*统一设置更新时间*/
                    lastUpdate = it.timestamp * 1000
                    val data = it.items.orEmpty().filterNotNull()
                    /*填充打点位置和排名*/
                    data.forEachIndexed { index, obj ->
                        obj.statisticsPosition = index
                        // Positions are zero-based and rankings one-based, so the third item gets
                        // 2 and 3.
                        obj.ranking = index + 1
                    }
                    /*保存到内存缓存*/
                    memoryCache[type] = RankMemoryData(lastUpdate, data)
                    return@map data
                }
    }

    @JvmStatic
    fun requestRankList(type: Int = RANK_TYPE_YOUTH): Observable<List<HotFeedBean>> {
        // A null result means the cache for this type is missing or stale, so the remote request
        // is made instead.
        return requestRankListByMemory(type)
                ?: requestRankListByRemote(type)
    }

    /*不同排名拼接对应图片*/
    fun getYouthRankImage(ranke: Int): String {
        // The rank number is inserted into the file name, so 3 gives img_no3.png.
        return "http://res.newsapp.example/app_icon/rank/img_no" + ranke + ".png"
    }


    data class RankMemoryData(
            val updateTime: Long = System.currentTimeMillis(),
            val data: List<HotFeedBean>
    )

}
