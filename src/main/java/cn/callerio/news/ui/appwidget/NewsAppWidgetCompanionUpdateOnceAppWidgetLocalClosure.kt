/*
 * Sends NewsAppWidget an explicit broadcast whose action string is the app's own, distinct from
 * the system's standard widget-update action.
 */
package cn.callerio.news.ui.appwidget

import android.content.Context
import android.content.Intent

internal class NewsAppWidgetCompanionUpdateOnceAppWidgetLocalClosure(private val context: Context) : () -> Unit {

    override fun invoke() {
        val intent = Intent(context, NewsAppWidget::class.java)
        intent.action = "cn.callerio.news.ui.appwidget.NEWS_APPWIDGET_LOCAL_UPDATE"
        context.sendBroadcast(intent)
    }
}
