package com.calsalio.sdk

import android.os.Looper
import network.ApiConfig
import org.robolectric.Shadows.shadowOf
import stubserver.calsalio.CalsalioServer

/** What the host app does around the SDK in tests and in the start command: its server stand-in, registration, waiting. */
object SdkHost {
    // the defaults NavHelperExt.initSdkTaskOfNews registers with
    const val APP_ID = "YOUR_APP_ID"
    const val APP_SECRET = "YOUR_APP_SECRET"

    /** The SDK server stand-in with one app (5 reads a day, 10 coins each) and [articles] articles of [seconds] seconds. */
    fun startServer(seconds: Int = 8, articles: Int = 5): CalsalioServer {
        val server = CalsalioServer().addApp(APP_ID, APP_SECRET, 5, 10, 0)
        repeat(articles) { server.addArticle(APP_ID, "https://mp.weixin.qq.com/s/article-${it + 1}", seconds) }
        ApiConfig.baseUrl = server.start().baseUrl()
        return server
    }

    /** Runs one TaskOfNews call and waits (running the main looper) for its answer. */
    fun call(request: (TaskOfNews.OnTaskInfoReceived) -> Unit): Result<String> {
        var result: Result<String>? = null
        request(object : TaskOfNews.OnTaskInfoReceived {
            override fun onSuccess(response: String) { result = Result.success(response) }
            override fun onFailure(throwable: Throwable) { result = Result.failure(throwable) }
        })
        waitUntil { result != null }
        return result!!
    }

    fun register(user: String = "u1001", device: String = "device-1"): Result<String> =
        call { TaskOfNews().RegisterApp(APP_ID, APP_SECRET, user, device, it) }

    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
