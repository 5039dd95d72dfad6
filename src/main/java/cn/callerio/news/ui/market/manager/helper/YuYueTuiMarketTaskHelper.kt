package cn.callerio.news.ui.market.manager.helper

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.runBackgroundThread
import cn.callerio.news.ui.market.bean.MarketTask
import cn.callerio.news.ui.market.manager.MarketTaskReportManager
import cn.callerio.news.ui.market.network.MarketNetworkHelper
import cn.callerio.news.utils.DeviceInfoUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object YuYueTuiMarketTaskHelper {
    private val classTarget = YuYueTuiMarketTaskHelper::class.java.simpleName

    /**
     * 上报鱼跃推任务状态信息，仅在开始下载时上报下载监测链接
     */
    fun reportPartnerTaskState(marketTask: MarketTask, state: Int) {
        if (state != MarketTaskReportManager.TASK_STATE_START_DOWNLOAD) return
        val monitorTargetList = marketTask.taskMonitorDown
        if (monitorTargetList.isNullOrEmpty()) return
        runBackgroundThread {
            for (target in monitorTargetList) {
                val repTarget = target.replace("__IMEI__", DeviceInfoUtils.DEVICE_IMEI ?: "")
                    .replace("__OAID__", DeviceInfoUtils.DEVICE_OAID ?: "")
                val request = Request.Builder().url(repTarget).build()
                MarketNetworkHelper.marketOkHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, exception: IOException) {
                        YouthLogger.e(classTarget, "上报鱼跃推任务状态请求失败: Exception:" + exception.message)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                        YouthLogger.e(classTarget, "上报鱼跃推任务状态请求成功")
                    }
                })
            }
        }
    }
}
