/*
 * Sends business analytics events to the backend through two API calls, each run via
 * RxSchedulers.io_io() and subscribed with youthSubscribe; callers get no result back.
 */
package cn.callerio.news.service.point

import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

/**
 * Describe: 商业化数据埋点
 */
object BiPrivateCollect {


    fun reportEvent(event: String, extra: String? = null) {
        ApiService.instance
                .biCollect(event, extra)
                .compose(RxSchedulers.io_io())
                .youthSubscribe()
    }

    /**
     * Same flow as reportEvent but through biCollectTF; HeartEventHelper uses it for
     * MODULE_DURATION events.
     */
    fun reportTFEvent(event: String, extra: String? = null) {
        ApiService.instance
                .biCollectTF(event, extra)
                .compose(RxSchedulers.io_io())
                .youthSubscribe()
    }


}
