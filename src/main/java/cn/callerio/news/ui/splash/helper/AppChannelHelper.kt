/*
 * Keeps the home and video channel lists, cached in memory and saved under per-type keys in
 * SP2Util. selectChannelBy loads the saved list on first use and falls back to a bundled JSON list
 * when nothing is saved. requestHomeChannel fetches the home list at most once per two minutes
 * unless forced, numbers it, posts it on the sticky bus and stores it through refreshSPChannelBy,
 * which replaces both cache and saved copy. Nothing here fetches video channels.
 */
package cn.callerio.news.ui.splash.helper

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.AppCons
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.event.NotifyChannelEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.SP2Util
import io.reactivex.internal.observers.BlockingBaseObserver

object AppChannelHelper {

    /**
     * Channel type keys for the select and refresh methods; HOME_CHANNEL is also written into
     * ctype of fetched home items.
     */
    const val HOME_CHANNEL: Int = 0

    const val VIDEO_CHANNEL = 1

    /**
     * Null means not loaded yet, so the next selectChannelBy reads storage.
     */
    var mCurrentHomeChannel: List<ChannelItem>? = null

    var mCurrentVideoChannel: List<ChannelItem>? = null

    @JvmStatic
    fun selectChannelBy(channelType: Int) = when (channelType) {
        HOME_CHANNEL -> {
            if (mCurrentHomeChannel == null) {
                mCurrentHomeChannel = selectSPHomeChannel()
            }
            mCurrentHomeChannel
        }
        VIDEO_CHANNEL -> {
            if (mCurrentVideoChannel == null) {
                mCurrentVideoChannel = selectSPVideoChannel()
            }
            mCurrentVideoChannel
        }
        else -> emptyList()
    }

    @JvmStatic
    fun refreshSPChannelBy(channels: List<ChannelItem>, channelType: Int) {
        when (channelType) {
            HOME_CHANNEL -> {
                mCurrentHomeChannel = channels
                SP2Util.putList("home_channel", channels)
            }
            VIDEO_CHANNEL -> {
                mCurrentVideoChannel = channels
                SP2Util.putList("video_channel", channels)
            }
        }
    }

    /**
     * 根据 [ChannelItem.isNew] 对渠道进行过滤
     */
    @JvmStatic
    fun filterChannelBy(channels: List<ChannelItem>?, isAdded: Boolean = true): List<ChannelItem> {
        // With the default isAdded = true an item is dropped only when isNew is false; with false,
        // only when isNew is true. A null list gives an empty list.
        return channels?.filter { it.isNew != !isAdded } ?: emptyList()
    }

    /**
     * 从sp里面获取首页的频道
     */
    private fun selectSPHomeChannel(): List<ChannelItem> {
        val spChannels = SP2Util.getList("home_channel", ChannelItem::class.java)
        // An empty saved list falls back to the bundled JSON, and each item's sort is set to its
        // position, e.g. 0, 1, 2, so the final sortedBy keeps the bundled order.
        val channels = if (spChannels.isEmpty()) {
            JsonUtils.fromJsonList(AppCons.HOME_CHANNEL, ChannelItem::class.java).also { filterChannels ->
                if (!filterChannels.isNullOrEmpty()) {
                    filterChannels.forEachIndexed { index, channelItem ->
                        channelItem.sort = index
                    }
                }
            }
        } else {
            spChannels
        }
        return channels.sortedBy { it.sort }
    }

    /**
     * 从sp里面获取视频的频道
     */
    private fun selectSPVideoChannel(): List<ChannelItem> {
        val spChannels = SP2Util.getList("video_channel", ChannelItem::class.java)
        val channels = if (spChannels.isEmpty()) {
            JsonUtils.fromJsonList(AppCons.VIDEO_CHANNEL, ChannelItem::class.java).also { filterChannels ->
                if (!filterChannels.isNullOrEmpty()) {
                    filterChannels.forEachIndexed { index, channelItem ->
                        channelItem.sort = index
                    }
                }
            }
        } else {
            spChannels
        }
        return channels.sortedBy { it.sort }
    }

    @JvmStatic
    fun requestHomeChannel(isForceRefresh: Boolean) {
        // 每2分钟允许自动请求一次
        if (isForceRefresh || System.currentTimeMillis() - SP2Util.getLong("home_channel_refresh_time") > 1000 * 60 * 2) {
            SP2Util.putLong("home_channel_refresh_time", System.currentTimeMillis())
            val api = ApiService.getInstance().getChannel()
            api.compose(RxSchedulers.io_io())
                    .subscribe(object : BlockingBaseObserver<BaseResponseModel<ArrayList<ChannelItem>>>() {
                        override fun onNext(response: BaseResponseModel<ArrayList<ChannelItem>>) {
                            // A null item list is ignored. Otherwise a fixed entry goes in at
                            // index 0, shifting server items to sort 1..n.
                            response.items?.let { list ->
                                list.add(0, ChannelItem(0, "推荐", 0, true))
                                list.forEachIndexed { index, channelItem ->
                                    channelItem.sort = index
                                    channelItem.ctype = HOME_CHANNEL
                                }
                                // Subscribers are notified before the cache and storage change.
                                RxStickyBus.getInstance().post(NotifyChannelEvent(HOME_CHANNEL, list))
                                refreshSPChannelBy(list, HOME_CHANNEL)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            YouthLogger.e("ChannelHelper", throwable)
                        }
                    })
        }
    }

    @JvmStatic
    fun init() {
        // Forced, so startup ignores the two-minute throttle.
        requestHomeChannel(true)
    }

}
