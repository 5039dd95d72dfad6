/*
 * Drives the home-screen news card: the companion object holds entry points the app calls to add
 * the widget, schedule refreshes, report analytics and choose between a network or a cache
 * refresh, while the provider callbacks turn system and local broadcasts into redraws. Card data
 * is kept as JSON in YouthSpUtils.widget_card_info, together with a refresh timestamp.
 * loadDataAppWidget draws the cached copy first, then fetches from ApiService, merges the result
 * with the cache, stores it and draws again. loadDataAppWidgetLocal only redraws from the cache.
 * Every redraw goes through updateAppWidget, which builds one RemoteViews and pushes it to all
 * given widget ids.
 */
package cn.callerio.news.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.RemoteViews

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.DialogManager
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthCatchHelper
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.model.WidgetCardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.bean.base.SensorEnabledDesktopModule
import cn.callerio.news.ui.splash.SplashActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.nlf.calendar.Lunar

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar

/**
 * 桌面小组件
 */
class NewsAppWidget : AppWidgetProvider() {
    

    companion object {

        private const val TAG = "NewsAppWidget"
        /**
         * Custom broadcast action; onReceive answers it by redrawing from the cached JSON only,
         * with no network request.
         */
        const val NEWS_APPWIDGET_LOCAL_UPDATE = "cn.callerio.news.ui.appwidget.NEWS_APPWIDGET_LOCAL_UPDATE"

        /**
         * 添加新的小组件
         */
        fun addAppWidget(context: FragmentActivity) {
            AppWidgetHelper.addAppWidget(context, NewsAppWidget::class.java)
            // startScheduledTask checks isAddedAppWidget itself, so the job is only scheduled if
            // the helper already reports a widget at this point.
            startScheduledTask(context)
        }

        /**
         * 是否已经添加
         */
        fun isAddedAppWidget(): Boolean {
            return AppWidgetHelper.isAddedAppWidget(NewsAppWidget::class.java)
        }

        /**
         * 开启定时任务
         */
        fun startScheduledTask(context: Context) {
            YouthLogger.v(TAG, "startScheduledTask() called with: context = $context")
            if (AppWidgetHelper.isAddedAppWidget(NewsAppWidget::class.java)) {
                // Scheduling is skipped when no widget is on the home screen, so callers can
                // invoke this without checking first.
                NewsAppWidgetJobService().startScheduledTask(context)
            } else {
                YouthLogger.d(TAG, "当前桌面没有小组件,无需添加定时任务")
            }
        }
        
        /**
         * 使用本地缓存刷新小组件
         */
        private fun updateOnceAppWidgetLocal(context: Context) {
            YouthLogger.v(TAG, "updateOnceAppWidgetLocal() called with: context = $context")
            YouthCatchHelper.runCatching(NewsAppWidgetCompanionUpdateOnceAppWidgetLocalClosure(context))
        }
        
        /**
         * 直接刷新小组件数据
         */
        fun updateOnceAppWidget(context: Context) {
            YouthLogger.v(TAG, "updateOnceAppWidget() called with: context = $context")
            YouthCatchHelper.runCatching(NewsAppWidgetCompanionUpdateOnceAppWidgetClosure(context))
        }

        /**
         * 视情况更新小组件
         * 避免短时间内请求多次
         */
        fun tryUpdateOnceAppWidget(context: Context) {
            // A missing timestamp becomes 0, so the span below is roughly the whole epoch time and
            // the network branch is taken.
            val lastTime = YouthSpUtils.widget_card_info_refresh_time.value?.time ?: 0L
            val nowTime = System.currentTimeMillis()
            // getTimeSpan gives the absolute difference divided by the unit; with MSEC the span is
            // in milliseconds, e.g. last refresh at 1,000,000 and now 1,600,000 gives 600,000.
            val time = TimeUtils.getTimeSpan(nowTime, lastTime, com.blankj.utilcode.constant.TimeConstants.MSEC)

            val refreshInterval = AppConfigHelper.getConfig().app_widget_card.refresh_interval
            // Example: with refresh_interval 1,800,000 and a span of 600,000 this check fails and
            // the screen state decides; a span of 2,000,000 refreshes from the network whatever
            // the screen state.
            if (time >= refreshInterval) {
                YouthLogger.v(TAG, "tryUpdateOnceAppWidget: 刷新超过 $refreshInterval 毫秒")
                updateOnceAppWidget(context)
                return
            }

            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = powerManager.isInteractive
            val refreshIntervalBrightScreen = AppConfigHelper.getConfig().app_widget_card.refresh_interval_bright_screen
            // The bright-screen interval only matters when it is shorter than refresh_interval;
            // e.g. 300,000 with the 600,000 span above and the screen on triggers a network
            // refresh, while the same span with the screen off falls through to the cache.
            if (isScreenOn && time >= refreshIntervalBrightScreen) {
                YouthLogger.v(TAG, "tryUpdateOnceAppWidget: 亮屏并且刷新超过 $refreshIntervalBrightScreen 毫秒")
                updateOnceAppWidget(context)
                return
            }

            YouthLogger.v(TAG, "tryUpdateOnceAppWidget: 刷新本地缓存")
            updateOnceAppWidgetLocal(context)
        }
        
        /**
         * 已添加小组件时上报埋点
         */
        fun trySensorReport() {
            // The added-widget check and the report run on the CPU thread pool rather than on the
            // calling thread.
            YouthThreadUtils.executeByCpu {
                if (AppWidgetHelper.isAddedAppWidget(NewsAppWidget::class.java)) {
                    SensorEnabledDesktopModule().track()
                }
            }
        }
        
        /**
         * 尝试添加小组件
         */
        fun tryAddedAppWidget(activity: FragmentActivity): Boolean {
            // Checks run in order: remote switch, already added, cooldown, queued dialogs; the
            // first that fails returns false without touching the stored timestamp.
            if (AppConfigHelper.getConfig().app_widget_card.enable_auto_add != 1) {
                YouthLogger.v(TAG, "云端禁用一键添加,跳过..")
                return false
            }

            //是否已经添加
            if (isAddedAppWidget()) {
                YouthLogger.v(TAG, "当前设备已添加,跳过..")
                return false
            }

            //是否超过上次提示的间隔
            val lastTime = YouthSpUtils.auto_add_app_widget.value?.time ?: 0L
            val tryAddInterval = AppConfigHelper.getConfig().app_widget_card.try_add_interval
            val cha = TimeUtils.getTimeSpan(System.currentTimeMillis(), lastTime, com.blankj.utilcode.constant.TimeConstants.MSEC)
            // lastTime 0 means no earlier prompt, so the first prompt ignores the interval; e.g.
            // try_add_interval 86,400,000 and a prompt 3,600,000 ms ago skips.
            if (lastTime != 0L && cha < tryAddInterval) {
                YouthLogger.v(TAG, "已经提示过自动添加(${lastTime},${tryAddInterval}),跳过..")
                return false
            }
            //是否有弹窗占位
            if (DialogManager.getDialogQueueSize() > 0) {
                YouthLogger.v(TAG, "当前有弹窗占位(${DialogManager.getDialogQueueList()}),跳过..")
                return false
            }
            //尝试添加
            YouthSpUtils.auto_add_app_widget.updateTimestamp()
            YouthLogger.v(TAG, "提示一键添加小组件")
            addAppWidget(activity)
            return true
        }
    }

    /**
     * 第一个小组件被添加时调用
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Reports the same analytics event as trySensorReport, here when the first instance
        // appears.
        SensorEnabledDesktopModule().track()
        YouthLogger.v(TAG, "onEnabled() called with: context = $context")
    }

    /**
     * 最后一个小组件被删除时调用
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        YouthLogger.v(TAG, "onDisabled() called with: context = $context")
    }

    /**
     * 当小组件大小改变时，该方法调用
     */
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        YouthLogger.v(TAG, "onAppWidgetOptionsChanged() called with: context = $context, appWidgetManager = $appWidgetManager, appWidgetId = $appWidgetId, newOptions = $newOptions")
    }

    /**
     *  widget被恢复的时候调用
     */
    override fun onRestored(context: Context, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        YouthLogger.v(TAG, "onAppWidgetOptionsChanged() called with: context = $context, oldWidgetIds = $oldWidgetIds, newWidgetIds = $newWidgetIds")
    }

    /**
     * 当每次Widget被删除时，调用该方法
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        YouthLogger.v(TAG, "onDeleted() called with: context = $context, appWidgetIds = $appWidgetIds")
    }

    /**
     * 系统定时或外部触发更新时调用
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        YouthLogger.v(TAG, "onUpdate() called with: context = $context, appWidgetManager = $appWidgetManager, appWidgetIds = $appWidgetIds")
        // Draws the cached card immediately and then refreshes from the network; see
        // loadDataAppWidget.
        loadDataAppWidget(context, appWidgetManager, appWidgetIds)
    }

    /**
     * 接收小组件广播，处理系统更新和本地刷新
     */
    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive still dispatches the standard widget callbacks; the branches below then
        // act on all of this provider's widget ids looked up from the manager, not on ids carried
        // in the intent.
        super.onReceive(context, intent)
        YouthLogger.v(TAG, "onReceive() called with: context = $context, intent = $intent")
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, NewsAppWidget::class.java))
            loadDataAppWidget(context, appWidgetManager, appWidgetIds)
        } else if (NEWS_APPWIDGET_LOCAL_UPDATE == intent.action) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, NewsAppWidget::class.java))
            loadDataAppWidgetLocal(context, appWidgetManager, appWidgetIds)
        }
    }
    
    /**
     * 读取本地缓存数据并刷新桌面小组件
     */
    private fun loadDataAppWidgetLocal(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // widget_card_info holds the JSON last stored by loadDataAppWidget; the parsed card is
        // nullable, and updateAppWidget draws its fallback texts when it is null.
        val cardInfo = YouthJsonUtils.fromJson(YouthSpUtils.widget_card_info.value, WidgetCardInfo::class.java)
        updateAppWidget(context, cardInfo, appWidgetManager, appWidgetIds)
    }

    /**
     * 读取本地缓存数据并刷新桌面小组件、获取最新的文章信息包括封面图信息
     */
    private fun loadDataAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        YouthLogger.v(TAG, "loadDataAppWidget() called with: context = $context, appWidgetManager = $appWidgetManager, appWidgetIds = $appWidgetIds")

        val localCardInfo = YouthJsonUtils.fromJson(YouthSpUtils.widget_card_info.value, WidgetCardInfo::class.java)
        // Drawing the cache first shows content at once while the request is in flight.
        updateAppWidget(context, localCardInfo, appWidgetManager, appWidgetIds)

        ApiService.instance
            .widgetCardInfo()
            .observeOn(Schedulers.io())
            .doOnNext { widgetCardInfo ->

            if (StringUtils.isEmpty(widgetCardInfo?.items?.feed_data?.thumb)) {
                return@doOnNext
            }
            // A failed download leaves thumbPath unset, and updateAppWidget then shows the default
            // icon.
            YouthCatchHelper.runCatching {
                val file = Glide.with(context).download(widgetCardInfo?.items?.feed_data?.thumb).submit().get()
                widgetCardInfo?.items?.thumbPath = file.absolutePath
            }

        }.youthSubscribe(success = {
            val signature = it.items?.feed_data?.signature
            if (StringUtils.isEmpty(signature)) {
                it.items?.feed_data = localCardInfo?.feed_data
                it.items?.thumbPath = localCardInfo?.thumbPath
                it.items?.score = localCardInfo?.score
            } else if (localCardInfo?.feed_data?.signature == it.items?.feed_data?.signature) {
                it.items?.score = localCardInfo?.score
            }
            MyApp.getUser()?.apply {
                // The user's today_score is taken from the response so the score line drawn in
                // updateAppWidget reads the new value.
                today_score = it.items?.today_score
            }

            YouthSpUtils.widget_card_info.value = YouthJsonUtils.toJson(it.items) ?: ""
            YouthSpUtils.widget_card_info_refresh_time.updateTimestamp()
            updateAppWidget(context, it.items, appWidgetManager, appWidgetIds)
        })
    }

    /**
     * 真正更新方法
     */
    private fun updateAppWidget(context: Context,
                                cardInfo: WidgetCardInfo?,
                                appWidgetManager: AppWidgetManager,
                                appWidgetIds: IntArray?) {

        YouthLogger.v(TAG, "updateAppWidget() called with: context = $context, cardInfo = ${YouthJsonUtils.toJson(cardInfo)}, appWidgetIds = ${appWidgetIds?.size}")

        // 没有小组件的编号时不更新
        if (appWidgetIds == null || appWidgetIds.isEmpty()) {
            return
        }

        // 直接使用RemoteViews来构建小组件
        val remoteViews = RemoteViews(context.packageName, R.layout.news_widget_layout)
        val localCalendar = Calendar.getInstance()
        // Lunar() is built for the current moment, matching localCalendar.
        val lunarDate = Lunar()

        //公历与农历日期
        remoteViews.setTextViewText(R.id.date, (localCalendar[Calendar.MONTH] + 1).toString() + "." + localCalendar[Calendar.DAY_OF_MONTH])
        remoteViews.setTextViewText(R.id.lunar_date, "${lunarDate.getMonthInChinese()}月${lunarDate.getDayInChinese()}")
        // Only the first two entries of the day's Yi list are shown, joined by a space.
        remoteViews.setTextViewText(R.id.lunar_date_tips, lunarDate.getDayYi().filterIndexed { index, _ ->
            index < 2
        }.joinToString(" "))

        //日期点击打开
        val dateContent = cardInfo?.feed_data?.toJson()?.let { Uri.encode(it) }
        val intent0 = Intent(context, SplashActivity::class.java)
        intent0.setData(Uri.parse(if (dateContent == null) "youthkd://splash?action=30&sensor=cal_widget_date" else "youthkd://splash?action=0&content=$dateContent&sensor=cal_widget_date"))
        // Each of the three click targets uses its own request code: 100001, 100002 and 100003.
        remoteViews.setOnClickPendingIntent(R.id.header_group, PendingIntent.getActivity(context, 100001, intent0, 1 or PendingIntent.FLAG_IMMUTABLE))

        //新闻
        remoteViews.setTextViewText(R.id.title, cardInfo?.feed_data?.title ?: "点击查看\n今日热点新闻>>")
        remoteViews.setTextViewText(R.id.user_score, "今日已赚${MyApp.getUser().today_score.ifNullOrEmpty(NewsAppWidgetUpdateAppWidgetClosure2)}金币")
        // Shows 签到 only when is_sign is exactly "0"; a null card or any other value shows 赚钱.
        remoteViews.setTextViewText(R.id.button_text, if (cardInfo?.is_sign == "0") "签到" else "赚钱")
        // The score label is hidden only when there is no card at all.
        remoteViews.setViewVisibility(R.id.label_score_group, if (cardInfo == null) View.GONE else View.VISIBLE)
        remoteViews.setTextViewText(R.id.label_score, "+${cardInfo?.score}")

        val path = cardInfo?.thumbPath
        // The file must still exist, since thumbPath is a path from an earlier download kept in
        // the cached JSON.
        if (!path.isNullOrEmpty() && File(path).exists()) {
            try {
                val bitmap = BitmapFactory.decodeFile(path)
                // Scaled to the 106 by 70 dp thumb size in pixels; if decodeFile returns null this
                // call throws, and the catch shows the default icon.
                val bmp = Bitmap.createScaledBitmap(bitmap, 106.dp2px, 70.dp2px, false)
                remoteViews.setImageViewBitmap(R.id.thumb, bmp)
            } catch (ex: Throwable) {
                remoteViews.setImageViewResource(R.id.thumb, R.drawable.news_widget_icon)
            }
        } else {
            remoteViews.setImageViewResource(R.id.thumb, R.drawable.news_widget_icon)
        }

        //文章点击打开
        val newsContent = cardInfo?.feed_data?.toJson()?.let { Uri.encode(it) }
        val intent1 = Intent(context, SplashActivity::class.java)
        intent1.setData(Uri.parse(if (newsContent == null) "youthkd://splash?action=30&sensor=cal_widget_news" else "youthkd://splash?action=0&content=$newsContent&sensor=cal_widget_news"))
        remoteViews.setOnClickPendingIntent(R.id.content_group, PendingIntent.getActivity(context, 100002, intent1, 1 or PendingIntent.FLAG_IMMUTABLE))

        //赚钱点击打开
        val intent2 = Intent(context, SplashActivity::class.java)
        // The earn link is fixed and does not depend on the card.
        intent2.setData(Uri.parse("youthkd://splash?action=35&sensor=cal_widget_earn"))
        remoteViews.setOnClickPendingIntent(R.id.footer_group, PendingIntent.getActivity(context, 100003, intent2, 1 or PendingIntent.FLAG_IMMUTABLE))

        // 同时，直接通过widgetIds刷新小组件，覆盖原来界面
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, remoteViews)
        }

        // Reached only after every id has been given the same RemoteViews, so all instances show
        // identical content.
        YouthLogger.v(TAG, "updateAppWidget() called success with: context = $context, cardInfo = ${YouthJsonUtils.toJson(cardInfo)}, appWidgetIds = ${appWidgetIds.size}")
    }
}
