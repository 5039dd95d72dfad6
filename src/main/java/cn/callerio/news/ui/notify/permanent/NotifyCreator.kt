/*
 * Builds the app's notifications from custom RemoteViews layouts: one ongoing resident
 * notification showing balance and withdrawal totals, and one-off notifications for pushed
 * activity or article content. Every tap target is a PendingIntent to OutsideDispatcherActivity
 * carrying a "scene_type" extra, plus the NotifyInfo itself for pushed notifications, so that
 * activity decides where to go. Channels are blankj NotificationUtils ChannelConfig objects,
 * either the fixed resident or normal ones or one described by the pushed NotifyChannel, whose
 * group is registered first on Android O and later. createMainNotification reads
 * ResidentTimer.noticeConfig, so that config should be set before the resident notification is
 * built.
 */
package cn.callerio.news.ui.notify.permanent

import android.app.Notification
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import cn.callerio.news.R
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.getNotificationManager
import cn.callerio.news.model.NotifyChannel
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.NotifyNavInfo
import cn.callerio.news.ui.notify.OutsideDispatcherActivity
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.utils.JsonUtils

import com.blankj.utilcode.util.NotificationUtils

object NotifyCreator {

    //提现按钮延迟意图
    private val openWithdrawIntent: PendingIntent = createContentIntent(SceneType.NOTIFY_WITHDRAW)
    //打开APP延迟意图
    private val openAppIntent: PendingIntent = createContentIntent(SceneType.NOTIFY_OPEN_APP)

    /**
     * 通知PI
     */
    private fun createContentIntent(sceneId: Int): PendingIntent {
        // FLAG_IMMUTABLE exists from API 23 on; FLAG_UPDATE_CURRENT makes a later request with the
        // same request code and an equal Intent reuse the PendingIntent and replace its extras.
        var intenFlag = FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= 23) {
            intenFlag = FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        }
        val intent = Intent(BaseApplication.application, OutsideDispatcherActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("scene_type", sceneId)
        // The scene id doubles as the request code, so the withdraw and open-app intents stay
        // distinct PendingIntents; Intent equality ignores extras, so with one shared code the
        // second would overwrite the first's scene_type.
        return PendingIntent.getActivity(BaseApplication.application, sceneId, intent, intenFlag)
    }

    /**
     * 常驻通知渠道
     */
    private fun createResidentChannel(): NotificationUtils.ChannelConfig {
        // Default importance with no sound, so the resident notification shows without a tone; on
        // Android O and later a channel id keeps the importance it was first registered with.
        return NotificationUtils.ChannelConfig("resident_notification_1",
                "resident Notification_1", NotificationManager.IMPORTANCE_DEFAULT
        ).setImportance(NotificationManager.IMPORTANCE_DEFAULT)
                .setSound(null, null)
                .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
    }

    /**
     * 提醒模式
     */
    private fun createNormalChannel(): NotificationUtils.ChannelConfig {
        // Silent but high importance; this fixed channel is used whenever a pushed notification
        // carries no NotifyChannel.
        return NotificationUtils.ChannelConfig(
                "normal_notification_1",
                "normal Notification_1",
                NotificationManager.IMPORTANCE_HIGH
        ).setImportance(NotificationManager.IMPORTANCE_HIGH)
                .setSound(null, null)
                .setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
    }


    /**
     * ResidentTimer posts the result under PERMANENT_NOTIFY_ID, so each refresh replaces the
     * previous resident notification instead of adding another.
     */
    fun createMainNotification(): Notification {
        val notify = RemoteViews(
                BaseApplication.application.packageName,
                R.layout.layout_permanent_notification
        )
        // While noticeConfig is null, run skips the block and both text views keep whatever the
        // layout defines.
        ResidentTimer.noticeConfig?.run {
            notify.setTextViewText(R.id.accountMoneyText, "账户余额: $money")
            notify.setTextViewText(R.id.withdrawText, "累计提现: $draw_money")
        }
        // Only the button opens the withdraw scene; a tap anywhere else uses openAppIntent, set as
        // the content intent below.
        notify.setOnClickPendingIntent(R.id.toWithdrawBtn, openWithdrawIntent)
        return createResidentChannel().run {
            NotificationUtils.getNotification(this) { builder ->
                builder.run {
                    setWhen(System.currentTimeMillis())
                    setSmallIcon(R.drawable.push_small)
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setContentIntent(openAppIntent)
                    setStyle(NotificationCompat.BigTextStyle())
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    // The same RemoteViews serves as collapsed and expanded view, so both show
                    // identical content.
                    setContent(notify)
                    setCustomBigContentView(notify)
                    // Ongoing stops the user from swiping it away; ResidentTimer removes it with
                    // cancel when on_off is not 1.
                    setOngoing(true)
                }
            }
        }.apply {
            YouthLogger.e("NotifyCreator", "createMainNotification")
        }
    }

    /**
     * Picks the channel for a pushed notification. Example: importance "IMPORTANCE_LOW" with
     * requestSound false gives IMPORTANCE_LOW, the same with requestSound true gives
     * IMPORTANCE_HIGH, and any other string gives IMPORTANCE_DEFAULT.
     */
    private fun createChannel(requestSound: Boolean = false, notifyChannel: NotifyChannel? = null)
            : NotificationUtils.ChannelConfig {
        // A missing NotifyChannel returns the fixed normal channel at once, so requestSound has no
        // effect in that case.
        if (notifyChannel == null)
            return createNormalChannel()

        var importance = when (notifyChannel.importance) {
            "IMPORTANCE_LOW" -> {
                NotificationManager.IMPORTANCE_LOW
            }
            "IMPORTANCE_HIGH" -> {
                //级别：NotificationManager.IMPORTANCE_HIGH
                NotificationManager.IMPORTANCE_HIGH
            }
            else -> {
                NotificationManager.IMPORTANCE_DEFAULT
            }
        }

        if (requestSound) {
            //强制NotificationManager.IMPORTANCE_HIGH
            importance = NotificationManager.IMPORTANCE_HIGH
        }

        val groupId = notifyChannel.group_id
        val groupName = notifyChannel.group_name
        // Channel groups exist only from Android O; the group is registered before the channel
        // config that names it through setGroup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.application.getNotificationManager()?.createNotificationChannelGroup(
                    NotificationChannelGroup(groupId, groupName)
            )
        }

        // Sound is cleared even when requestSound is true; that flag only raises importance, makes
        // lock-screen content public and asks to bypass Do Not Disturb.
        return NotificationUtils.ChannelConfig(notifyChannel.channel_id, notifyChannel.channel_name, importance)
                .setSound(null, null)
                .setGroup(groupId)
                .setDescription(notifyChannel.channel_description)
                .apply {
                    if (requestSound) {
                        //锁屏可见
                        setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                        setBypassDnd(true)
                    }
                }
    }

    /**
     * Type "0" with an article goes to the article layout; any other type, and type "0" without an
     * article, uses the activity layout.
     */
    fun createNotify(notifyInfo: NotifyInfo, notifyId: Int): Notification {
        if (notifyInfo.type == "0" && notifyInfo.article != null) {
            return createArticleNotify(notifyInfo, notifyId)
        }
        val notify = RemoteViews(
                BaseApplication.application.packageName,
                R.layout.layout_activity_notification
        )

        notify.setTextViewText(R.id.accountMoneyText, notifyInfo.title.toString())
        notify.setTextViewText(R.id.withdrawText, notifyInfo.desc.toString())
        // btn holds JSON for NotifyNavInfo; if parsing yields null or its but field is null, the
        // button shows the fallback label, prefixed with a space.
        val navInfo = JsonUtils.getObject(notifyInfo.btn, NotifyNavInfo::class.java)
        notify.setTextViewText(R.id.toWithdrawBtn, " ${navInfo?.but ?: "立即查看"}")

        //通知点击延迟意图
        var intenFlag = FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= 23) {
            intenFlag = FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        }
        val intent = Intent(BaseApplication.application, OutsideDispatcherActivity::class.java)
        val sceneId = SceneType.NOTIFY_OPEN_ACTIVITY
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("scene_type", sceneId)
        intent.putExtra("notify_info", notifyInfo)
        // notifyId is the request code: two pushes with the same id share one PendingIntent and
        // FLAG_UPDATE_CURRENT swaps in the newer notify_info, while different ids keep separate
        // targets.
        val pendingIntent = PendingIntent.getActivity(BaseApplication.application, notifyId, intent, intenFlag)

        // requestSound false keeps the importance named by the channel; a null notify_channel
        // falls back to the normal channel.
        return createChannel(false, notifyInfo.notify_channel).run {
            NotificationUtils.getNotification(this) { builder ->
                builder.run {
                    setWhen(System.currentTimeMillis())
                    setSmallIcon(R.drawable.push_small)
                    setPriority(3)
                    setAutoCancel(true)
                    setContentIntent(pendingIntent)
                    setContent(notify)
                    setStyle(NotificationCompat.BigTextStyle())
                    setCustomBigContentView(notify)
                    setOngoing(false)
                }
            }
        }
    }

    /**
     * Called only from createNotify after article was checked non-null, so of the article fields
     * only read_num can be missing here.
     */
    private fun createArticleNotify(notifyInfo: NotifyInfo, notifyId: Int): Notification {
        val notify = RemoteViews(
                BaseApplication.application.packageName,
                R.layout.layout_article_notification
        )
        notify.setTextViewText(R.id.articleTitleText, notifyInfo.title.toString())
        notify.setTextViewText(R.id.articleDescText, notifyInfo.desc.toString())
        // A missing read_num shows the literal fallback text in place of a count.
        notify.setTextViewText(R.id.readNumText, (notifyInfo.article?.read_num ?: "12w+").toString())

        // A second RemoteViews from the big layout supplies the expanded view, while the collapsed
        // one serves as both content and custom content view.
        val bigNotify = RemoteViews(
                BaseApplication.application.packageName,
                R.layout.layout_article_big_notification
        )
        bigNotify.setTextViewText(R.id.articleTitleText, notifyInfo.title.toString())
        bigNotify.setTextViewText(R.id.articleDescText, notifyInfo.desc.toString())
        bigNotify.setTextViewText(R.id.readNumText, (notifyInfo.article?.read_num ?: "12w+").toString())

        //通知点击延迟意图
        var intenFlag = FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= 23) {
            intenFlag = FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        }
        val intent = Intent(BaseApplication.application, OutsideDispatcherActivity::class.java)
        val sceneId = SceneType.NOTIFY_OPEN_ARTICLE
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("scene_type", sceneId)
        intent.putExtra("notify_info", notifyInfo)
        val pendingIntent = PendingIntent.getActivity(BaseApplication.application, notifyId, intent, intenFlag)

        // requestSound true forces high importance, public lock-screen visibility and Do Not
        // Disturb bypass on the channel, in line with PRIORITY_MAX, which governs display before
        // Android O.
        return createChannel(true, notifyInfo.notify_channel).run {
            NotificationUtils.getNotification(this) { builder ->
                builder.run {
                    setWhen(System.currentTimeMillis())
                    setSmallIcon(R.drawable.push_small)
                    setAutoCancel(true)
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setContentIntent(pendingIntent)
                    setContent(notify)
                    setContentTitle(notifyInfo.title)
                    setContentText(notifyInfo.desc)
                    setCategory(Notification.CATEGORY_RECOMMENDATION)
                    setCustomContentView(notify)
                    setStyle(NotificationCompat.BigTextStyle())
                    setCustomBigContentView(bigNotify)
                    setOngoing(false)
                }
            }
        }
    }
}
