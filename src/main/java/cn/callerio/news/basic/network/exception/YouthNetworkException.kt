package cn.callerio.news.basic.network.exception

import retrofit2.Response

/**
 * 网络层异常：连接失败/超时等网络错误，或者 HTTP 状态码错误
 */
class YouthNetworkException private constructor(
    /** 请求地址，网络错误时为空 */
    val url: String?,
    /** HTTP 状态码，网络错误时为 0 */
    val httpCode: Int,
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause) {

    /** 是否为网络不可用（而非服务端返回的 HTTP 错误） */
    val isNetworkError: Boolean
        get() = httpCode == 0

    companion object {

        @JvmStatic
        fun httpError(url: String, response: Response<*>): YouthNetworkException {
            return YouthNetworkException(url, response.code(), "HTTP ${response.code()} ${response.message()}", null)
        }

        @JvmStatic
        fun networkError(throwable: Throwable?): YouthNetworkException {
            return YouthNetworkException(null, 0, throwable?.message ?: "网络连接失败", throwable)
        }
    }
}
