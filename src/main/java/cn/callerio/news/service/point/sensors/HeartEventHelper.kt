/*
 * Runs a once-per-second heartbeat for the whole process and reports elapsed time in seconds. init
 * starts a Timer whose task calls reportHeartbeatEvent and then asks ModuleMediaSceneHelper to
 * check its timed interstitial, from the first tick on. Each tick advances totalTimes. While the
 * app is in the foreground, every heartbeat_interval_tf ticks it sends the ticks since
 * lastReportTime as a MODULE_DURATION event. reportHeartbeatWhenExitEvent sends whatever has built
 * up since the last report. Both paths read and reset the shared lastReportTime, so the same
 * seconds are not sent twice.
 */
package cn.callerio.news.service.point.sensors

import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject

import java.util.Timer
import java.util.TimerTask

/**
 * Describe: 心跳上报帮助类
 *      每秒计时一次，上报周期取决于接口下发的配置
 */
object HeartEventHelper {

    val TAG = HeartEventHelper::class.java.simpleName
    /**
     * Tick counter; it grows on every tick, foreground or not, so a reported duration also counts
     * ticks spent in the background.
     */
    private var totalTimes = 0
    /**
     * Value of totalTimes at the last MODULE_DURATION report.
     */
    var lastReportTime = 0
    private var hasInit = false

    private val timer: Timer by lazy { Timer() }


    /**
     * The double-checked hasInit guard schedules the timer at most once: the first run is after
     * 1000 ms, then one every 1000 ms.
     */
    fun init() {
        if (!hasInit) {
            synchronized(this) {
                if (!hasInit) {
                    hasInit = true
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            reportHeartbeatEvent()
                            ModuleMediaSceneHelper.checkTimerShowMobInterstitial()
                        }
                    }, 1000, 1000)
                }
            }
        }
    }



    /**
     * 上报心跳打点
     */
    private fun reportHeartbeatEvent() {
        val heartBeatInterval = AppConfigHelper.getConfig().heartbeat_interval ?: 120

        if (totalTimes % heartBeatInterval == 0) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("keep_alive_exist", true)
            jsonObject.addProperty("keep_alive_open", AppConfigHelper.keepAlive())
            YouthLogger.e(TAG, "report heartbeatDetection")
        }

        // 按下发的间隔上报距上次上报的时长
        if (AppUtils.isAppForeground()) {
            val heartBeatIntervalTF = AppConfigHelper.getConfig().heartbeat_interval_tf ?: 30
            // Example with an interval of 30 and lastReportTime 0: at tick 30 the duration is 30,
            // "30" is sent and lastReportTime becomes 30. At tick 0 the duration is 0, so nothing
            // is sent.
            val duration = totalTimes - lastReportTime

            if (totalTimes % heartBeatIntervalTF == 0 && duration > 1) {
                BiPrivateCollect.reportTFEvent("MODULE_DURATION", JsonObject().apply {
                    addProperty("duration", duration.toString())
                }.toJson())
                lastReportTime = totalTimes
            }
        }
       // The counter is incremented after the checks, so the first tick sees 0.
       totalTimes += 1
    }

    /**
     * 上报距上次上报以来的时长
     */
    fun reportHeartbeatWhenExitEvent(){
        // Example: if the last report was at tick 60 and exit happens at tick 75, "15" is sent. A
        // duration of 0 or 1 is not sent.
        val duration = totalTimes - lastReportTime
        if(duration > 1){
            BiPrivateCollect.reportTFEvent("MODULE_DURATION", JsonObject().apply {
                addProperty("duration", duration.toString())
            }.toJson())
            lastReportTime = totalTimes
        }
    }
}
