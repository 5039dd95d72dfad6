/*
 * Keeps a server-sent push configuration and decides when to post local notifications from it.
 * Tick-style counters drive two checks: one refreshes the configuration and one polls foreground
 * push content, each when its counter reaches a multiple of 60 times a configured interval.
 * pushBackgroundMsgByEvent gates background content behind the backstage switch, an event list, a
 * daily time window and two rate limits whose timestamps persist in preferences. The foreground
 * and background paths both end in pushNotify, which posts each item under its own id. The shared
 * notifyConfig stays null until the first successful response, and readers fall back to built-in
 * defaults until then.
 */
package cn.callerio.news.ui.notify

import cn.callerio.news.MyApp
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.toJson
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.model.NotifyConfig
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.third.mobpush.YouthPushManager
import cn.callerio.news.ui.notify.permanent.NotifyCreator
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.utils.AppUtil
import cn.callerio.news.utils.old.YouthDateUtils
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.AppForegroundUtils
import com.blankj.utilcode.util.AppWidgetUtils
import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.util.Timer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 功能总结:
 * 定时刷新推送配置, 前台轮询推送, 后台事件推送
 */
object LiveTimerHelper {
    val TAG = this.javaClass.simpleName
    /**
     * Replaced as a whole by each successful refreshConfig response; a failed request leaves the
     * previous value in place.
     */
    var notifyConfig: NotifyConfig? = null
    /**
     * Advances only while the app is in the foreground and foreground polling is switched on.
     */
    private var lastPollPushForegroundInterval = 0 //轮询推送 前台间隔
    /**
     * Each of these two counters advances only in its own app state, so each refresh interval
     * counts only the calls made in that state.
     */
    private var lastRequestForegroundInterval = 0// 主动拉取配置 前台间隔
    private var lastRequestBackInterval = 0// 主动拉取配置 后台间隔
    /**
     * Holds the subscription of the latest config request so that the next request can dispose it
     * first.
     */
    var refreshConfigDisposable: Disposable? = null
    private var hasInit = false// 是否初始化过
    private var totalTimes: Int = 0// 总时长

    //推送计数
    private var reducePushCount = 0


    fun init() {
    }

    /**
     * 处理桌面小部件
     */
    private fun handleAppWidget() {
        //热文章
        if (AppWidgetUtils.isWidgetEnabled()) {
            // This counter advances only while the widget is enabled.
            lastUpdateHotArticleWidgetInterval++
        }
    }

    private fun handleResident() {

    }

    /**
     * 判断当前时间是否在这个时间间隔之内
     *
     * @param appConfig 开始时间和结束时间, 格式 HH:mm
     * @return 在时间段内返回 true, 解析失败返回 false
     */
    private fun atTheCurrentTime(appConfig: Array<String>): Boolean {
        // Each entry is split as "HH:mm", so "06:00" and "24:00" become 6, 0, 24 and 0. Any
        // exception, such as an array with fewer than two entries, gives false.
        return try {
            // dropLastWhile removes trailing empty pieces, so "06:" leaves only "06". Reading
            // index 1 then throws, and the result is false.
            val timeStart = appConfig[0].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startHour: Int = CtHelper.parseInt(timeStart[0])
            val startMinute: Int = CtHelper.parseInt(timeStart[1])
            val timeEnd = appConfig[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endHour: Int = CtHelper.parseInt(timeEnd[0])
            val endMinute: Int = CtHelper.parseInt(timeEnd[1])
            YouthDateUtils.atTheCurrentTime(startHour, startMinute, endHour, endMinute)
        } catch (e: Exception) {
            false
        }
    }


    private val timer: Timer by lazy {
        Timer()
    }

    private var lastRefreshResidentConfigUpdateCount = 0// 刷新常驻配置间隔
    private var lastUpdateHotArticleWidgetInterval = 0//刷新热文章间隔
    private var lastUpdateShakeGameWidgetInterval = 0//刷新摇一摇间隔
    private var lastResidentUpdateCount = 0//刷新常驻通知间隔
    private var lastUpdateAutoMakeMoneyeWidgetInterval = 0//自动赚刷新间隔

    /**
     * 处理推送配置的定时刷新
     */
    private fun handleNotifyConfig() {
        val inApp = AppForegroundUtils.isAppForeground()
        if (inApp) {
            lastRequestForegroundInterval++
        } else {
            lastRequestBackInterval++
        }

        val configTmp = notifyConfig
        // With no configuration yet, every call requests one, with no interval gating.
        if (configTmp == null) {
            refreshConfig()
        } else {
            // A missing section falls back to 5 for the foreground and 30 for the background.
            val poll_time_foreground = configTmp.foreground?.poll_time ?: 5
            val poll_time_back = configTmp.backstage?.poll_time ?: 30
            //轮询时间由配置下发, 小于等于 0 时按 1 处理
            if (AppForegroundUtils.isAppForeground()) {
                // With poll_time 5, a refresh runs when the counter is a multiple of 300. With
                // zero or a negative value, it runs on every multiple of 60.
                val new_poll_time_foreground = if (poll_time_foreground <= 0) 1 else poll_time_foreground
                //刷新前台
                if (lastRequestForegroundInterval % (60 * new_poll_time_foreground) == 0) {
                    refreshConfig()
                }
            } else {
                // With the default 30, a refresh runs on every multiple of 1800.
                val new_poll_time_back = if (poll_time_back > 0) poll_time_back else 1
                //刷新后台
                if (lastRequestBackInterval % (60 * new_poll_time_back) == 0) {
                    refreshConfig()
                }
            }
        }
    }


    /**
     * 轮询推送
     * 前台配置开启时才会在前台轮询, 按配置的轮询间隔拉取推送内容
     */
    private fun handleAppInForegroudNotify() {
        // A missing foreground section counts as switched off.
        val pollPushOnOff = notifyConfig?.foreground?.on_off ?: 0
        // 前台配置开启时才会在前台轮询
        val poll = pollPushOnOff == 1
        if (AppForegroundUtils.isAppForeground() && poll) {
            // With the default 3, a push happens at counter values 180, 360 and so on.
            val interval = notifyConfig?.foreground?.poll_push_time ?: 3
            val poll_push_time_interval = if (interval <= 0) 1 else interval
            // 计数达到 轮询间隔 * 60 的整数倍时推送
            lastPollPushForegroundInterval++
            if (lastPollPushForegroundInterval % (60 * poll_push_time_interval) == 0) {
                pushForegroundMsg()
            }
        }
    }


    private fun refreshConfig() {
        // Disposing the previous request means only the newest response writes notifyConfig.
        refreshConfigDisposable?.dispose()
        val observable = ApiService.getInstance().pushConfig()
        observable.youthSubscribe(
                { refreshConfigDisposable = it },
                {
                    notifyConfig = it.items
                }, {
            // A failure is only logged, with an empty message when the throwable has none.
            YouthLogger.e(TAG, it.message ?: "")
        })
    }

    /**
     * 后台推送
     */
    fun pushBackgroundMsgByEvent(event: String) {
        // A missing backstage section means background pushing is off, while the other fields
        // still take their defaults.
        val backstageOnOff = notifyConfig?.backstage?.on_off ?: 0
        val pushOn = backstageOnOff == 1
        // By default, only SCREEN_ON qualifies.
        val back_event = notifyConfig?.backstage?.event ?: arrayListOf("SCREEN_ON")
        // The default window is 06:00 to 24:00.
        val push_time = notifyConfig?.backstage?.push_time ?: arrayOf("06:00", "24:00")

        /**
         *  每个事件延时推送
         */
        val eventDelay = notifyConfig?.backstage?.event_delay ?: 2000L
        val same_event_time = notifyConfig?.backstage?.same_event_time ?: 120
        // Minutes are converted to milliseconds: the default 120 becomes 7,200,000.
        val same_event_interval = same_event_time * 60 * 1000L

        val diff_event_time = notifyConfig?.backstage?.diff_event_time ?: 60
        // The default 60 becomes 3,600,000 milliseconds.
        val diff_event_interval = diff_event_time * 60 * 1000L
        // This time is stored per event, while the next line reads one time shared by all events.
        val lasePushSameEventTime = YouthSpUtils.lasePushSameEventTime(event).value
        val lasePushDiffEventTime = YouthSpUtils.lasePushEventTime.value
        //事件包含
        val containsEvent = back_event.contains(event)
        //当前时间在推送时间段内
        val atTheCurrentTime = atTheCurrentTime(push_time)
        //距离上次相同事件推送的间隔
        val greaterSameEventInterval = System.currentTimeMillis() > lasePushSameEventTime + same_event_interval
        //距离上次任意事件推送的间隔
        val greaterDiffEventInterval = System.currentTimeMillis() > lasePushDiffEventTime + diff_event_interval
        // The diagnostic summary is logged on every call, whatever the outcome.
        val builder = YouthSpanString().apply {
            append("AppForeground: ${AppForegroundUtils.isAppForeground()}").appendLine()
            append("pushOn:$pushOn").appendLine()
            append("containsEvent:$containsEvent").appendLine()
            append("atTheCurrentTime:$atTheCurrentTime").appendLine()
            append("greaterSameEventInterval:$greaterSameEventInterval").appendLine()
            append("greaterDiffEventInterval:$greaterDiffEventInterval").appendLine()
        }
        YouthLogger.d(TAG, builder.toString())
        // With the debug switch on, the first failing check is logged and the method returns. With
        // it off, the same checks run silently in the combined condition below. Foreground state
        // and pushOn are never among the early returns.
        val debugSwtich = DebugSpUtils.DEBUG_SWITCH.value
        if (debugSwtich) {
            if (!containsEvent) {
                YouthLogger.d(TAG, "不包含 $event 事件")
                return
            }
            if (!atTheCurrentTime) {
                YouthLogger.d(TAG, "不在时间段${push_time.toJson()}")
                return
            }
            if (!greaterSameEventInterval) {
                YouthLogger.d(TAG, "不满足相同事件间隔")
                return
            }
            if (!greaterDiffEventInterval) {
                YouthLogger.d(TAG, "不满足不同事件间隔")
                return
            }
        }

        //不在前台 后台推送开启 包含这个事件 在时间段之间 且满足事件间隔
        if (!AppForegroundUtils.isAppForeground() && pushOn && containsEvent && atTheCurrentTime && greaterSameEventInterval && greaterDiffEventInterval) {

            // Waits eventDelay milliseconds (2000 by default) in GlobalScope, which is not tied to
            // any lifecycle, then requests content with "0".
            GlobalScope.launch {
                delay(eventDelay)
                val observable = ApiService.getInstance().getPushContent("0")
                observable.youthSubscribe({
                }, {
                    if (it.items.isNotNullOrEmpty()) {
                        val items = it.items
                        // Five items are all posted; six or more post only four; three post three.
                        val take = if (items.size > 5) 4 else items.size
                        val subList = items.subList(0, take)
                        // Null entries are skipped without updating either timestamp.
                        subList.forEach { info ->
                            pushNotify(info ?: return@forEach)
                            // Both timestamps are set after each posted item, so both intervals
                            // restart from the latest post. pushNotify swallows its own errors, so
                            // this also runs after a failed post.
                            YouthSpUtils.lasePushSameEventTime(event).value = System.currentTimeMillis()
                            YouthSpUtils.lasePushEventTime.value = System.currentTimeMillis()
                        }
                    }
                })

            }
        }
    }


    /**
     * 前台推送
     */
    private fun pushForegroundMsg() {
        // Foreground state is checked only before the request. The response is handled even if the
        // app has since gone to the background.
        if (AppForegroundUtils.isAppForeground()) {
            val observable = ApiService.getInstance().getPushContent("1")
            observable.youthSubscribe({
            }, {
                if (it.items.isNotNullOrEmpty()) {
                    val items = it.items
                    // This uses the same cap as the background path: more than five items yields
                    // four.
                    val take = if (items.size > 5) 4 else items.size
                    val subList = items.subList(0, take)
                    subList.forEach {
                        pushNotify(it ?: return@forEach)
                    }
                }
            })
        }
    }


    /**
     * 推送
     */
    internal fun pushNotify(notifyInfo: NotifyInfo) {
        // The count rises before the attempt, so failed posts are counted too.
        reducePushCount++
        runCatching {
            // The call takes the current value and advances it by one, so each notification gets a
            // distinct id and does not replace an earlier one.
            val generatePushId = SceneType.SCENE_ORIGIN_ID.getAndAdd(1)
            // When the manager is null, the safe call skips posting, but the report and the badge
            // update still run.
            getNotificationManager(BaseApplication.getApplication())?.notify(generatePushId, NotifyCreator.createNotify(notifyInfo, generatePushId))
            // The report is sent only when notification permission is open.
            val pushSwitch = AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
            if (pushSwitch) {
                BiPrivateCollect.reportEvent("LocalPushPop", JsonObject().apply {
                    addProperty("num", "1")
                }.toJson())
            }
            YouthPushManager.instance.notificationUpdateBadge()
        }.onFailure {
            YouthLogger.e(TAG, it)
        }
    }
}
