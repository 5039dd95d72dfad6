/*
 * Adds the platform headers to requests whose host matches an entry in
 * config.needRequestEncryptUrl, and passes all other requests on unchanged.
 */
package cn.callerio.news.basic.network.impl

import cn.callerio.news.basic.network.YouthApiServiceConfig

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Description : 平台通用请求头
 */
class YouthHeaderInterceptor(private val config: YouthApiServiceConfig): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // 如果是其它第三方 不需要添加平台通用请求头
        val host = request.url.host
        var thirdPartyHost: String? = null
        // An entry matches when it ends with the request host, so a longer entry that has the host
        // as its suffix also matches; when several match, the last one is kept, but only whether
        // one was found is used.
        config.needRequestEncryptUrl.forEach {
            if (it.endsWith(host)) {
                thirdPartyHost = it
            }
        }

        if (thirdPartyHost != null) {
            // 给 request 请求添加 header
            val builder = request.newBuilder()
            // addHeader appends rather than replaces, so a header already on the request is kept
            // alongside the added one.
            getHeaders().forEach {
                builder.addHeader(it.key, it.value)
            }
            request = builder.build()
        }

        return chain.proceed(request)
    }

    /**
     * Builds the whole getExtraParams map, DES work included, for each matching request only to
     * read app_pkg.
     */
    private fun getHeaders(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            //平台
            this["device-platform"] = "android"
            //包名
            this["app-pkg"] = YouthApiHelper.getExtraParams()["app_pkg"] ?: "miaoqu.jzhc.app"
            //构造UA
            this["User-Agent"] = "android"
        }
    }

}
