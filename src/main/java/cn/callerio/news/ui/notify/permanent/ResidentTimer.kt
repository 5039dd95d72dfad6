/*
 * Fetches the notification config, keeps it in noticeConfig, then shows or removes NotifyCreator's
 * permanent notification by its on_off switch.
 */
package cn.callerio.news.ui.notify.permanent

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.model.NoticeConfig
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe

object ResidentTimer {
    /**
     * 永久提现通知ID
     */
    const val PERMANENT_NOTIFY_ID = 1000

    /**
     * Read by createMainNotification; stays null until a successful fetch with non-null items.
     */
    var noticeConfig: NoticeConfig? = null

    fun refreshConfig() {
        ApiService.getInstance().notifyConfig()
                .youthSubscribe(success = {
                    it.items?.run {
                        noticeConfig = this
                        YouthLogger.e("ResidentTimer", "startMainNotify on_off ${on_off}")
                        val manager = getNotificationManager(BaseApplication.getApplication())
                        // on_off 1 posts or replaces the notification; any other value cancels it.
                        // A failed call only logs.
                        if (on_off == 1) manager?.notify(PERMANENT_NOTIFY_ID, NotifyCreator.createMainNotification()) else manager?.cancel(PERMANENT_NOTIFY_ID)
                    }
                }, fail = {
                    YouthLogger.e("ResidentTimer", it.message ?: "")
                })
    }
}
