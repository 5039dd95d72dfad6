package cn.callerio.news.basic.network.impl

import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

/**
 * 接口日志：按 [setLevelFunction] 给出的级别输出请求与返回
 */
class YouthApiLogInterceptor(private val logger: Logger) : Interceptor {

    enum class Level {
        /** 不输出 */
        NONE,

        /** 请求行与返回状态 */
        BASIC,

        /** 另加请求头与返回头 */
        HEADERS,

        /** 另加请求体与返回体 */
        BODY
    }

    fun interface Logger {
        fun log(message: String)
    }

    private var levelFunction: () -> Level = { Level.NONE }

    /**
     * 级别在每次请求时取值，可随调试开关变化
     */
    fun setLevelFunction(function: () -> Level) {
        levelFunction = function
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = levelFunction()
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        logger.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) {
            request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        val body = request.body
        if (level == Level.BODY && body != null && !body.isDuplex() && !body.isOneShot()) {
            val buffer = Buffer()
            body.writeTo(buffer)
            logger.log(buffer.readString(body.contentType()?.charset() ?: Charsets.UTF_8))
        }
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        logger.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        if (level == Level.BODY) {
            val charset: Charset = response.body?.contentType()?.charset() ?: Charsets.UTF_8
            logger.log(response.peekBody(MAX_BODY_LOG).source().readString(charset))
        }
        return response
    }

    private companion object {
        const val MAX_BODY_LOG = 64L * 1024
    }
}
