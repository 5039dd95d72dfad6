package cn.callerio.news.ui.market.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 积分墙合作方上报使用的网络请求
 */
object MarketNetworkHelper {

    val marketOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }
}
