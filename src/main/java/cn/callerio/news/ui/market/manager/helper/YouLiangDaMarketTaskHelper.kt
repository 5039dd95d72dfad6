/*
 * Reports a finished task to its partner monitoring URLs, but only when the state is 1. It runs on
 * a background thread and walks the task's taskMonitorDown list. In each URL it fills the
 * __IMEI__, __OAID__ and __UA__ placeholders with device values, then sends an asynchronous GET
 * through the shared market OkHttp client. Results are only logged, so the caller gets no success
 * or failure signal.
 */
package cn.callerio.news.ui.market.manager.helper

import android.webkit.WebSettings
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.network.MarketNetworkHelper
import cn.callerio.news.utils.DeviceInfoUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object YouLiangDaMarketTaskHelper {
    private val classTarget = YouLiangDaMarketTaskHelper::class.java.simpleName

    /**
     * 上报优量达任务状态信息，仅在 state 为 1 时上报
     */
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        // Any state other than 1 returns before a thread or request is started.
        if (state != 1) return

        runBackgroundThread {
            marketTask.taskMonitorDown?.let { monitorTargetList ->
                if (monitorTargetList.isNotEmpty()) {
                    for (target in monitorTargetList) {
                        var repTarget = target
                        // A null IMEI or OAID fills its placeholder with an empty string, so the
                        // URL is still built. The device values are read again on every pass of
                        // the loop.
                        val deviceImei = DeviceInfoUtils.DEVICE_IMEI ?: ""
                        repTarget = repTarget.replace("__IMEI__", deviceImei)
                        val deviceOaid = DeviceInfoUtils.DEVICE_OAID ?: ""
                        repTarget = repTarget.replace("__OAID__", deviceOaid)
                        val deviceUa = WebSettings.getDefaultUserAgent(BaseApplication.application)
                        repTarget = repTarget.replace("__UA__", deviceUa)
                        // A target that OkHttp cannot parse as an http or https URL makes url()
                        // throw, which ends the loop for the remaining targets.
                        val request = Request.Builder().url(repTarget).build()
                        MarketNetworkHelper.marketOkHttpClient.newCall(request).enqueue(object : Callback {
                            override fun onFailure(call: Call, exception: IOException) {
                                YouthLogger.e(classTarget, "上报优量达任务状态请求失败: Exception:" + exception.message)
                            }

                            override fun onResponse(call: Call, response: Response) {
                                // Any HTTP response, error status codes included, is logged as
                                // success.
                                YouthLogger.e(classTarget, "上报优量达任务状态请求成功")
                            }
                        })
                    }
                }
            }
        }
    }
}
