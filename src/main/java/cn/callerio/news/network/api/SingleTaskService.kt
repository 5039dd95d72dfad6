/*
 * Declares a second Retrofit service for fire-and-forget GET calls to full URLs; each returns a
 * Completable that only signals completion or error. Its lazily created singleton uses the server
 * URL as base, supplies an empty interceptor list and reads the debug proxy switch once at
 * creation.
 */
package cn.callerio.news.network.api

import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Url

import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.basic.network.YouthApiServiceHelper
import cn.callerio.news.basic.network.impl.YouthRxJavaCallAdapterFactory
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.utils.sputils.DebugSpUtils

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import okhttp3.Interceptor

interface SingleTaskService {
    companion object {
        @JvmStatic
        val instance: SingleTaskService by lazy {
            YouthApiServiceHelper.create(ZQNetUtils.getServerUrl(),
                    SingleTaskService::class.java,
                    object : YouthApiServiceConfig() {
                        // requests are issued on a single-thread scheduler
                        override val callAdapters: List<CallAdapter.Factory> = listOf(
                                    YouthRxJavaCallAdapterFactory(),
                                    RxJava2CallAdapterFactory.createWithScheduler(Schedulers.single())
                            )

                        override val interceptor: List<Interceptor> = emptyList()

                        override val disableProxy: Boolean = !(DebugSpUtils.DEBUG_ENABLE_PROXY.value)

                    })

        }
    }

    @GET
    fun articleClick(@Url url: String): Completable

    @GET
    fun articleExposure(@Url url: String): Completable
}
