/*
 * Builds a Retrofit implementation of a service interface from a YouthApiServiceConfig. An OkHttp
 * client is assembled from the config's proxy setting, pool, dispatcher and interceptors, plus a
 * logging interceptor and fixed timeouts. Retrofit then gets that client along with the config's
 * converter and call adapter factories. Each call makes a new client, yet the default config
 * shares one pool and one dispatcher.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.impl.YouthApiLogInterceptor
import cn.callerio.news.basic.utils.logger.YouthLogger

import retrofit2.Retrofit

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object YouthApiServiceHelper {

    @JvmOverloads
    @JvmStatic
    fun <T> create(
            baseUrl: String,
            service: Class<T>,
            config: YouthApiServiceConfig = YouthApiServiceConfig()
    ): T {
        val okHttpBuilder = OkHttpClient.Builder().apply {
            if (config.disableProxy) {
                proxy(Proxy.NO_PROXY)
                // Besides the fixed NO_PROXY, this installs a selector that always answers
                // NO_PROXY and ignores connect failures.
                proxySelector(object : ProxySelector() {
                    override fun select(uri: URI): MutableList<Proxy> {
                        return mutableListOf(Proxy.NO_PROXY)
                    }

                    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                    }
                })
            }
            connectionPool(config.connectionPool)
            dispatcher(config.dispatcher)
            // 顺序添加自定义拦截器
            config.interceptor.forEach {
                addInterceptor(it)
            }
            // Added after the config interceptors, so logged requests include whatever headers
            // those add. Bodies are logged only when BaseAppConfig.debugLog is set, and nothing is
            // logged otherwise.
            addInterceptor(
                    YouthApiLogInterceptor { message ->
                        YouthLogger.i(service.simpleName, message)
                    }.apply {
                        setLevelFunction {
                            if (BaseAppConfig.debugLog) {
                                YouthApiLogInterceptor.Level.BODY
                            } else {
                                YouthApiLogInterceptor.Level.NONE
                            }
                        }
                    }//日志（生产环境可关闭）
            )
            // Connects and reads time out after 10 seconds, writes after 15.
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
        }
        val retrofitBuilder = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(okHttpBuilder.build())
            //插入一个转换器工厂
            config.converterFactory.forEach {
                addConverterFactory(it)
            }
            // 插入一个回调适配器
            config.callAdapters.forEach {
                addCallAdapterFactory(it)
            }
        }.build()
        return retrofitBuilder.create(service)
    }

}
