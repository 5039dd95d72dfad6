package cn.callerio.news.basic.network.exception

/**
 * 接口返回 success=false：[errorCode] 为服务端的 error_code，message 为服务端的提示
 */
class YouthResponseException(val errorCode: Int, message: String?) : RuntimeException(message)
