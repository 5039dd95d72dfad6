package cn.callerio.news.utils

import android.annotation.SuppressLint
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService

/**
 * 分享完成后告诉服务端（账号分享计数），上报完成后回调
 */
object ServerUtils {

    @SuppressLint("CheckResult")
    fun shareAccount(id: String?, type: String, block: () -> Unit) {
        ApiService.instance.shareAccountCallback(id.orEmpty(), type)
            .compose(RxSchedulers.io_main())
            .subscribe({ block() }, { block() })
    }
}
