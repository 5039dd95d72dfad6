package cn.callerio.news.ui.market.network

import cn.callerio.news.network.download.OkHttpClientManager
import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * 积分墙合作方上报使用的网络请求：与 [OkHttpClientManager] 同样的超时、共用连接，但不带 cookie
 */
object MarketNetworkHelper {

    val marketOkHttpClient: OkHttpClient by lazy {
        OkHttpClientManager.getsInstance().newBuilder()
            .cookieJar(CookieJar.NO_COOKIES)
            .build()
    }
}
