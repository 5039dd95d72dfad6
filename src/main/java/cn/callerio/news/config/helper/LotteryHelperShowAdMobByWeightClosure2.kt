/*
 * On a successful media play, passes the media extra back to the web page as JSON with
 * success=true; on failure it only shows the reward tip toast and never calls the callback.
 */
package cn.callerio.news.config.helper

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import com.google.gson.JsonObject

internal class LotteryHelperShowAdMobByWeightClosure2(
        private val function: CallBackFunction
) : Function3<Boolean, Boolean, YouthMediaExtra?, Unit> {

    override fun invoke(
            success: Boolean,
            isComplete: Boolean,
            extra: YouthMediaExtra?
    ) {
        if (success) {
            val jsonObject = toJson(extra)
            // Round-trips the serialized extra through Gson so that a property can be added to it
            // before sending.
            val jsonResult = YouthJsonUtils.fromJson(jsonObject, JsonObject::class.java)
            jsonResult?.addProperty("success", true)
            function.onCallBack(jsonResult.toString())
        } else {
            ToastUtils.showMediaRewardTips()
        }
    }
}
