/*
 * Builds the main ApiService after first making sure the global request parameters are installed
 * through ApiConfigHelper.initial(). The config object marks four base URLs for request encryption
 * and puts the hot-rank host interceptor ahead of the inherited ones. It also reads the debug
 * switches for proxy use and for skipping encryption.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.basic.network.YouthApiServiceHelper
import cn.callerio.news.network.HotRankHostInterceptor
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import okhttp3.Interceptor

internal object ApiServiceCompanionInstanceClosure2 : () -> ApiService {
    override fun invoke(): ApiService {
        ApiConfigHelper.initial()

        return YouthApiServiceHelper.create<ApiService>(ZQNetUtils.getServerUrl(),
            ApiService::class.java,
            object : YouthApiServiceConfig() {
                override val needRequestEncryptUrl: List<String> = listOf(
                                        ZQNetUtils.getServerUrl(),
                                        ZQNetUtils.getServerV16Url(),
                                        ZQNetUtils.getFeedUrl(),
                                        ZQNetUtils.getHotRankUrl())

                // 热榜的绝对地址先换成设置的地址，再签名
                override val interceptor: List<Interceptor> by lazy { listOf(HotRankHostInterceptor()) + super.interceptor }

                // Evaluated once when the config is built. By contrast, skipRequestEncrypt below
                // is a getter that is re-read on every access, so toggling that debug switch takes
                // effect without rebuilding the service.
                override val disableProxy: Boolean = !(DebugSpUtils.DEBUG_ENABLE_PROXY.value)

                override val skipRequestEncrypt: Boolean
                    get() = DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT.value
            })

    }

}
