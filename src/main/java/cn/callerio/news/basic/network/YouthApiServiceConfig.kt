/*
 * Supplies the settings YouthApiServiceHelper reads when it builds a client. The companion holds
 * one pool, one dispatcher and one Gson, shared by every config that keeps the defaults.
 * Subclasses override the open members to change proxy, encryption, interceptors, converters or
 * call adapters for one service. Both interceptors get this config so they can read its settings.
 */
package cn.callerio.news.basic.network

import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.network.impl.YouthHeaderInterceptor
import cn.callerio.news.basic.network.impl.YouthNetworkInterceptor
import cn.callerio.news.basic.network.impl.YouthResponseConverterFactory
import cn.callerio.news.basic.network.impl.YouthRxJavaCallAdapterFactory
import cn.callerio.news.basic.utils.YouthCatchHelper
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils

import com.google.gson.Gson

import retrofit2.Converter
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor

open class YouthApiServiceConfig {

    companion object {

        val safeGson: Gson = YouthJsonUtils.safeGson

        val connectionPool: ConnectionPool = run {
            // At most 5 idle connections are kept, and each is dropped after 5 idle minutes.
            val connectionPool = ConnectionPool(5, 5, TimeUnit.MINUTES)
            if (BaseAppConfig.globalServiceConfig.threadNumSwitch == 1) {
                // 通过反射把 ConnectionPool 的静态 executor 替换为共享的缓存线程池
                YouthCatchHelper.runCatching {
                    val declaredField = ConnectionPool::class.java.getDeclaredField("executor")
                    declaredField.isAccessible = true
                    // A null receiver works only for a static field, so this swap reaches every
                    // ConnectionPool in the process, not just this one.
                    declaredField.set(null, YouthThreadUtils.getCachedPool())
                }
            }
            return@run connectionPool
        }

        val dispatcher: Dispatcher = Dispatcher(YouthThreadUtils.getIoPool())
    }

    /**
     * 连接池
     */
    open val connectionPool: ConnectionPool = Companion.connectionPool

    open val dispatcher: Dispatcher = Companion.dispatcher

    /**
     * 需要加密的接口操作 全局一次配置
     */
    open val needRequestEncryptUrl: List<String> = emptyList()

    /**
     * 是否禁用请求代理
     */
    open val disableProxy: Boolean = true

    /**
     * 需要请求的数据加密操作
     */
    fun needRequestEncryptUrl(host: String): Boolean {
        // This is a suffix match: an entry "a.b.c" matches the host "b.c". An empty list always
        // yields false.
        needRequestEncryptUrl.forEach {
            if (it.endsWith(host)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否跳过请求数据加密
     */
    open val skipRequestEncrypt = true

    /**
     * 顺序执行的拦截器
     */
    open val interceptor: List<Interceptor> by lazy {
        // Built lazily, so this config is fully constructed, subclass overrides included, before
        // the interceptors capture it. The interceptors run in list order.
        listOf(
                //自定义统一的请求头
                YouthHeaderInterceptor(this),
                //全局网络拦截器
                YouthNetworkInterceptor(this)
        )
    }

    /**
     * 转换工厂
     */
    open val converterFactory: List<Converter.Factory> by lazy {
        listOf(YouthResponseConverterFactory(safeGson))
    }

    open val callAdapters: List<CallAdapter.Factory> by lazy {
        // Plain RxJava calls subscribe on the io scheduler. The custom factory is listed first, so
        // Retrofit offers it each return type before this one.
        val rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        listOf(YouthRxJavaCallAdapterFactory(), rxJavaCallAdapterFactory)
    }

}
