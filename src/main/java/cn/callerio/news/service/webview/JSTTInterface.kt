package cn.callerio.news.service.webview

import android.app.Activity
import android.webkit.JavascriptInterface

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.view.webview.game.IWebView

/**
 * Handles bridge calls from pages that pass a JSON TTVideoModel. jumpDetailPage parses the JSON
 * and, on the UI thread, calls the page function named by callbackApi with no arguments.
 */
class JSTTInterface(private val activity: Activity, private val webView: IWebView) {

    @JavascriptInterface
    fun jumpDetailPage(data: String?) {
        YouthLogger.d(TAG, "jumpDetailPage:  $data")
        // 解析后回调网页指定的 callbackApi 方法
        val ttModel = YouthJsonUtils.fromJson<TTVideoModel?>(data, TTVideoModel::class.java)
                ?: return
        // If parsing returns null, the method has already returned and no callback runs. Only
        // callbackApi is used; data is ignored.
        YouthThreadUtils.runOnUiThread {
            webView.evaluateJavascript("javascript:" + ttModel.callbackApi + "()", null)
        }
    }

    companion object {
        private const val TAG = "JSTTInterface"
    }
}
