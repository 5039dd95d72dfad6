/*
 * Checks for a home-screen widget and requests its placement, given the widget's provider class,
 * and reports the outcome to analytics. Adding a widget sends a pin request to the launcher, then
 * watches the activity lifecycle. The pause caused by the system prompt arms a second observer. On
 * the next resume, that observer checks again whether the widget now exists and tracks the result.
 */
package cn.callerio.news.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.point.sensors.bean.base.SensorAddDesktopModule
import cn.callerio.news.service.point.sensors.bean.base.SensorDesktopModule
import cn.callerio.news.ui.homearticle.HomeActivity

object AppWidgetHelper {

    private const val TAG = "AppWidgetHelper"

    /**
     * @description 是否已经添加桌面小组件
     */
    fun isAddedAppWidget(clazz: Class<*>): Boolean {
        val context = BaseApplication.getApplication()
        val appWidgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, clazz))
        // True once at least one instance of the provider is placed on any host.
        return appWidgetIds != null && appWidgetIds.isNotEmpty()
    }

    /**
     * @description 添加桌面小组件
     */
    fun addAppWidget(activity: FragmentActivity, clazz: Class<*>) {
        try {
            YouthLogger.d(
                TAG, "请求添加桌面小组件(${clazz.simpleName})"
            )
            // Pin requests need API 26. On older versions no request is made, yet the success
            // event below is still tracked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val widgetManager: AppWidgetManager = AppWidgetManager.getInstance(activity)
                // The returned flag only says whether the launcher accepted the request, and it is
                // only logged. The immutable broadcast callback uses request code 0.
                val flag = widgetManager.requestPinAppWidget(
                    ComponentName(activity, clazz),
                    null,
                    PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent(
                            activity,
                            HomeActivity::class.java
                        ),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                // The first observer waits for ON_PAUSE and then replaces itself, so the result
                // check runs only after the user has left the activity and returned.
                activity.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_PAUSE) {
                            activity.lifecycle.removeObserver(this)
                            // A newly added observer is first brought up to the current state by
                            // catch-up events, and those fall into the empty else branch.
                            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                    when (event) {
                                        Lifecycle.Event.ON_RESUME -> {
                                            SensorAddDesktopModule(isAddedAppWidget(clazz), null).track()
                                            activity.lifecycle.removeObserver(this)
                                        }
                                        // A stop that comes without a resume removes the observer
                                        // without tracking anything.
                                        Lifecycle.Event.ON_STOP -> {
                                            activity.lifecycle.removeObserver(this)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            })
                        }
                    }
                })
                YouthLogger.d(TAG, "requestPinAppWidget ($flag)")
            }
            SensorDesktopModule(true, null).track()
            YouthLogger.d(
                TAG,
                "请求添加桌面小组件(${clazz.simpleName})成功"
            )
        } catch (e: Exception) {
            YouthLogger.v(TAG, e)
            // A null exception message becomes the text "null" through toString.
            SensorDesktopModule(false, e.message.toString()).track()
        }
    }
}
