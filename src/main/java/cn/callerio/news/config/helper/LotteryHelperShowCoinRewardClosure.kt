/*
 * Tells the web page that the user closed the prompt without watching, by sending success=false
 * with a fixed message through the bridge callback.
 */
package cn.callerio.news.config.helper

import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import com.google.gson.JsonObject

internal class LotteryHelperShowCoinRewardClosure(
    private val function: CallBackFunction
) : Function0<Unit> {

    override fun invoke() {
        function.onCallBack(JsonObject().apply {
            addProperty("success", false)
            addProperty("msg", "用户关闭弹框，不看广告")
        }.toString())
    }
}
