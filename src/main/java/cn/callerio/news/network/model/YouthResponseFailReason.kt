package cn.callerio.news.network.model

/**
 * 请求失败的原因
 */
class YouthResponseFailReason(
    /** 服务端的 error_code；网络错误为 ApiErrorCode.NO_NET_WORK，HTTP 错误为状态码 */
    val errorCode: Int,
    val message: String?,
    /** true：服务端返回了失败；false：网络或 HTTP 错误 */
    val isApiException: Boolean,
    val throwable: Throwable? = null
)
