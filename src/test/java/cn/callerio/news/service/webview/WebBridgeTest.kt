package cn.callerio.news.service.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.testing.AppTestKit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page's JavaScript reaching the app: the WebViewJavascriptBridge queue and the plain JS interfaces. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    private fun open(page: X5WebViewFragment = X5WebViewFragment()): WebView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply { putString("url", "http://127.0.0.1/webtask/read.html") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.webView
    }

    /** What the page's bridge script does for callHandler(name, data, callback): signal, hand over the queue. */
    private fun callHandler(web: WebView, name: String, id: String): String? {
        val client = shadowOf(web).webViewClient!!
        client.shouldOverrideUrlLoading(web, "wkd://__QUEUE_MESSAGE__/")
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(web).lastLoadedUrl)
        val message = JSONObject().put("handlerName", name).put("data", "").put("callbackId", id)
        client.shouldOverrideUrlLoading(web, "wkd://return/_fetchQueue/[$message]")
        AppTestKit.idle(200)
        val sent = shadowOf(web).lastLoadedUrl!!
        val literal = Regex("_handleMessageFromNative\\('(.*)'\\);").find(sent)?.groupValues?.get(1) ?: return null
        return Regex("\\\\(.)").replace(literal) { it.groupValues[1] } // the JS string literal's escapes
    }

    @Test
    fun bridgeCallsGetTheirAnswerWithTheCallbackIdAndNamesWithoutACaseStaySilent() {
        val web = open()

        val login = JSONObject(callHandler(web, "islogin", "cb_1")!!)
        assertEquals("cb_1", login.getString("responseId"))
        assertEquals("0", login.getString("responseData"))

        val device = JSONObject(callHandler(web, "get_device_info", "cb_2")!!)
        assertEquals("cb_2", device.getString("responseId"))
        JSONObject(device.getString("responseData")) // the device's ids as JSON

        // registered by addWebJSNames, but no case in onRegisterHandler: nothing is sent back
        assertEquals(null, callHandler(web, "load_ad", "cb_3"))
    }

    @Test
    fun checkInstallOnTheRegisteredInterfaceAnswersCheckInstallReturn() {
        val web = open()
        val js = shadowOf(web).getJavascriptInterface("android")
        assertTrue(js is JSInterface)
        js.javaClass.getMethod("checkInstall", String::class.java).invoke(js, "com.example.not.installed")
        AppTestKit.idle(200)
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(web).lastLoadedUrl)

        // ad pages register the external interface under the same name
        assertTrue(shadowOf(open(WebViewAdFragment())).getJavascriptInterface("android") is ExternalJSInterface)
    }
}
