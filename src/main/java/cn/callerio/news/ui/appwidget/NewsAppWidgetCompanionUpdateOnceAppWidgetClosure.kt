/*
 * Asks NewsAppWidget to refresh by sending it an explicit broadcast with the standard
 * widget-update action, without attaching any widget IDs.
 */
package cn.callerio.news.ui.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

internal class NewsAppWidgetCompanionUpdateOnceAppWidgetClosure(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, NewsAppWidget::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        context.sendBroadcast(intent)
    }
}
