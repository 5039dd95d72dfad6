package cn.callerio.news.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 热榜接口(hotRankList/hotRankGuideList)写的是绝对地址 [HOST]；这里把它换成设置里的热榜服务地址
 * [ZQNetUtils.getHotRankUrl]，再交给后面的签名拦截器
 */
class HotRankHostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host != HOST) {
            return chain.proceed(request)
        }
        val target = ZQNetUtils.getHotRankUrl().toHttpUrl()
        val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val HOST = "api.news.example"
    }
}
