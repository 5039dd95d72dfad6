/*
 * Shows push messages as system notifications on a single channel. initChannel creates the channel
 * group and channel on API 26 and above. showRedPackageNotification builds a notification whose
 * tap sends a broadcast to JPushCustomMassageReceiver. Both methods lazily create the shared
 * NotificationManagerCompat, and clear cancels through it. clear does nothing until one of the
 * other two has run.
 */
package cn.callerio.news.third.jpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.third.jpush.bean.PushBean

object NotificationHelper {

    /**
     * Created on demand by whichever of initChannel or showRedPackageNotification runs first.
     */
    private var mNotificationManager: NotificationManagerCompat? = null

    /**
     * This value is used for notify and as the PendingIntent request code, then incremented.
     * Successive notifications therefore get distinct ids and do not replace one another.
     */
    var notificationId = 1

    fun initChannel() {
        // Notification channels exist only from API 26. On older versions nothing is created here,
        // and the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= 26) {
            if (mNotificationManager == null) {
                mNotificationManager = NotificationManagerCompat.from(MyApp.getAppContext())
            }

            mNotificationManager?.apply {
                // The group and the channel share one id. The channel joins the group through the
                // group property set below.
                createNotificationChannelGroup(NotificationChannelGroup("zqkd1001", "推送消息"))
                val notificationChannel = NotificationChannel("zqkd1001", "推送消息", 4)
                notificationChannel.apply {
                    group = "zqkd1001"
                    enableLights(true)
                    enableVibration(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    lightColor = Color.RED
                    setShowBadge(true)
                }
                createNotificationChannel(notificationChannel)
                // Removes a leftover channel with id "1" if one exists. If there is none, the loop
                // does nothing.
                this.notificationChannels.filter {
                    "1" == it.id
                }.forEach {
                    deleteNotificationChannel(it.id)
                }

            }
        }

    }

    fun showRedPackageNotification(pushBean: PushBean?, messageId: String?) {
        // The manager is created before the null checks. A call that returns early still leaves
        // clear usable.
        if (mNotificationManager == null) {
            mNotificationManager = NotificationManagerCompat.from(MyApp.getAppContext())
        }
        if (pushBean == null) return
        if (messageId == null) return


        // 1.Builder管理类
        val builder = NotificationCompat.Builder(MyApp.getAppContext(), "zqkd1001")
        // 2.设置的 图标 / 标题 / 内容
        builder.setSmallIcon(R.drawable.push)

        // On API 23 and above, the title and content go into a custom RemoteViews layout. Older
        // versions use the standard title and text fields.
        if (Build.VERSION.SDK_INT >= 23) {
            val remoteViews = RemoteViews(MyApp.getAppContext().packageName, R.layout.custom_notitfication_layout)
            remoteViews.setTextViewText(R.id.tv_push_title, pushBean.push_title)
            remoteViews.setTextViewText(R.id.tv_push_desc, pushBean.push_content)
            builder.setContent(remoteViews)
        } else {
            builder.setContentTitle(pushBean.push_title)
            builder.setContentText(pushBean.push_content)
        }
        builder.setAutoCancel(true)

        // This is an explicit broadcast to the receiver class. It carries the message id, this
        // notification's id and the PushBean as extras.
        val intent = Intent(MyApp.getAppContext(), JPushCustomMassageReceiver::class.java)
        intent.action = "cn.callerio.news.jpush.onclick.custom.message"
        intent.putExtra("message_id", messageId)
        intent.putExtra("notification_id", notificationId)
        intent.putExtra("push_bean", pushBean)

        // A distinct request code per notification keeps each PendingIntent separate. Otherwise
        // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier one.
        val pendingIntent = PendingIntent.getBroadcast(MyApp.getAppContext(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        @Suppress("DEPRECATION")
        notification.flags = Notification.FLAG_SHOW_LIGHTS
        @Suppress("DEPRECATION")
        notification.icon = R.drawable.push
        builder.setPublicVersion(notification)
        mNotificationManager?.notify(notificationId, notification)
        // Incremented only after notify, so the next call uses a fresh id. A call that returned
        // early leaves the counter unchanged.
        notificationId++
    }


    /**
     * Cancels the notification with the given id. This does nothing if the manager has never been
     * created.
     */
    fun clear(notificationId: Int) {
        mNotificationManager?.cancel(notificationId)
    }
}
