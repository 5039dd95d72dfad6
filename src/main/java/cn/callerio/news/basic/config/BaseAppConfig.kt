package cn.callerio.news.basic.config

import cn.callerio.news.BuildConfig

/**
 * basic 模块的全局配置：日志开关、服务端下发的开关项和请求公共参数的提供者
 */
object BaseAppConfig {

    /** 应用标识(神策 app_name) */
    val APP_NAME_ID: String = "lehuo_toutiao"

    /** 是否输出调试日志 */
    @JvmStatic
    var debugLog: Boolean = BuildConfig.DEBUG

    private var serviceConfig: YouthServiceConfig = object : YouthServiceConfig() {}

    private var apiExtraParams: YouthApiExtraParams = object : YouthApiExtraParams() {}

    /** 服务端下发的全局开关 */
    @JvmStatic
    val globalServiceConfig: YouthServiceConfig
        get() = serviceConfig

    @JvmStatic
    fun setGlobalServiceConfig(config: YouthServiceConfig) {
        serviceConfig = config
    }

    /** 每个请求携带的公共参数 */
    @JvmStatic
    fun getGlobalApiExtraParams(): YouthApiExtraParams = apiExtraParams

    @JvmStatic
    fun setGlobalApiExtraParams(params: YouthApiExtraParams) {
        apiExtraParams = params
    }
}
