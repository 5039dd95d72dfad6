/*
 * Runs file downloads through FileDownloader, keyed by URL, and shows their state in a custom
 * notification. Requests enter at handleDownloadAction, which checks the network and may ask the
 * user first. handleDownloadStartAction then looks up any cached task for the URL and either
 * reports a duplicate, finishes a completed one, or builds and starts a new FileDownloader task.
 * Two maps share the URL key: one holds the library task and the other the caller's DownloadTask,
 * and both are filled together when a task is created. The start, pause and cancel entry points
 * act on the cached library task, and the notification helpers build RemoteViews and
 * PendingIntents from DownloadTask fields.
 */
package cn.callerio.news.basic.download

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import cn.callerio.news.basic.R
import cn.callerio.news.basic.utils.PromptDialogUtil
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.BaseDownloadTask

/**
 * As a singleton, its maps and notification manager are shared by every caller for the life of the
 * process.
 */
object DownloadManager {

    /**
     * Created lazily, so FileDownloader.getImpl() is first called only when a download is started
     * or looked up.
     */
    private val fileDownloader: FileDownloader by lazy { FileDownloader.getImpl() }

    /**
     * Filled on first use by checkNotifyChannel, refreshDownloadTaskNotification or
     * handleDownloadTaskAction, and each of them fetches it while it is still null.
     */
    private var notifyManager: NotificationManager? = null

    internal val classTarget = DownloadManager::class.java.simpleName

    /**
     * Keyed by download URL. Each new task for a URL overwrites the previous entry, and the start,
     * pause and cancel methods look tasks up here.
     */
    internal val downloadTaskCache: MutableMap<String, BaseDownloadTask> = mutableMapOf()

    /**
     * Uses the same URL key as downloadTaskCache and is written at the same moment, so
     * loadCachedDownloadTask can hand back the caller's own task object for a URL.
     */
    internal val downloadTaskCallback: MutableMap<String, DownloadTask> = mutableMapOf()

    /**
     * Public entry point. It returns silently when there is no context, URL or file path. On Wi-Fi
     * it starts at once. On another network it shows a confirm dialog and starts only on
     * confirmation. With no network it offers the airplane-mode settings screen, and no download
     * starts.
     */
    @JvmStatic
    fun handleDownloadAction(context: Context?, downloadTask: DownloadTask) {
        if (context == null) {
            return
        }
        if (downloadTask.url.isNullOrEmpty() || downloadTask.filePath.isNullOrEmpty()) {
            return
        }
        if (YouthNetworkUtils.isAvailable()) {
            if (YouthNetworkUtils.isWifiConnected()) {
                handleDownloadStartAction(context, downloadTask)
            } else {
                PromptDialogUtil.showPromptDialog(context, R.string.basic_download_network_mobile) { _, _ ->
                    handleDownloadStartAction(context, downloadTask)
                }
            }
        } else {
            PromptDialogUtil.showPromptDialog(context, R.string.basic_download_no_network) { _, _ ->
                try {
                    // Starting the settings screen can throw if no activity handles the action, so
                    // the error is printed and swallowed.
                    context.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 检查下载状态，适配下载行为
     */
    private fun handleDownloadStartAction(context: Context, downloadTask: DownloadTask) {
        // Only a URL already in the cache gets its status checked; an unknown URL falls through to
        // creating a new task.
        if (downloadTaskCache.containsKey(downloadTask.url)) {
            val status = downloadTaskCache[downloadTask.url]?.getStatus()
            // These two library status values are treated as a download still in progress: a toast
            // asks the user to wait, and no second task is created.
            if (status == 6.toByte() || status == 3.toByte()) {
                YouthToastUtils.showToast("已存在相同的下载任务，请您耐心等待")
                return
            } else if (status == (-3).toByte()) {
                if (downloadTask.status != 2) {
                    downloadTask.status = 2
                }
                if (downloadTask.autoInstall) {
                    val callback = downloadTask.handleCompletedCallback
                    if (callback != null) {
                        callback()
                    } else {
                        handleDownloadCompleteAction(context, downloadTask)
                    }
                }
                return
            }
        }
        // Any other cached status, or no cached task, reaches here. Concurrent network threads are
        // capped at 3 on the shared downloader before each new task.
        fileDownloader.setMaxNetworkThreadCount(3)
        // Only the exact string "APK" selects the application path; the two paths differ only in
        // the listener they attach.
        if (downloadTask.fileType == "APK") {
            handleApplicationDownloadStartAction(context, downloadTask)
        } else {
            handleOtherDownloadStartAction(context, downloadTask)
        }
    }

    private fun handleApplicationDownloadStartAction(context: Context, downloadTask: DownloadTask) {
        val url = downloadTask.url ?: return
        // Progress callbacks are throttled to at most one every 800 ms.
        val baseDownloadTask = fileDownloader.create(url)
            .setPath(downloadTask.filePath)
            .setCallbackProgressMinInterval(800)
            .setListener(DownloadManagerHandleApplicationDownloadStartActionBaseDownloadTaskClosure1x1(downloadTask, context))
        // Both maps are updated before starting, so listener callbacks and later pause or cancel
        // calls can find the task by URL.
        downloadTaskCache[url] = baseDownloadTask
        downloadTaskCallback[url] = downloadTask
        // start() is called only when the library reports the task is not already in use.
        if (baseDownloadTask.isUsing().not()) {
            baseDownloadTask.start()
        }
    }

    private fun handleOtherDownloadStartAction(context: Context, downloadTask: DownloadTask) {
        val url = downloadTask.url ?: return
        val baseDownloadTask = fileDownloader.create(url)
            .setPath(downloadTask.filePath)
            .setCallbackProgressMinInterval(800)
            .setListener(DownloadManagerHandleOtherDownloadStartActionBaseDownloadTaskClosure1x1(downloadTask, context))
        downloadTaskCache[url] = baseDownloadTask
        downloadTaskCallback[url] = downloadTask
        if (baseDownloadTask.isUsing().not()) {
            baseDownloadTask.start()
        }
    }

    internal fun handleDownloadCompleteAction(context: Context?, downloadTask: DownloadTask) {
        // Does nothing without a context, or when the context is an Activity that is finishing.
        if (context == null || (context is Activity && (context.isFinishing))) {
            return
        }
        if (downloadTask.fileType == "APK") {
            // An APK gets an install intent from YouthPackageUtils, and any failure becomes a
            // toast asking the user to check the install permission; other files get an open
            // intent whose failures are only printed.
            try {
                context.startActivity(YouthPackageUtils.loadInstallApplicationIntent(
                    context,
                    downloadTask.url,
                    downloadTask.filePath
                ))
            } catch (e: Exception) {
                YouthToastUtils.showToast("应用安装失败，请检查应用安装权限是否开启")
            }
        } else {
            try {
                context.startActivity(YouthPackageUtils.loadOpenFileIntent(context, downloadTask.filePath))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 检查并创建通知渠道，8.0+ 必须存在渠道才能显示通知信息
     */
    private fun checkNotifyChannel(context: Context) {
        if (notifyManager == null) {
            notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val channelId = "youtkd"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the manager or its channel list is null, the elvis operator yields true, so the
            // channel counts as existing and none is created. For example, channels with ids "a"
            // and "youtkd" give true.
            val exist = notifyManager?.notificationChannels?.let {
                channelId in it.map { c -> c.id }
            } ?: true
            if (exist.not()) {
                // High importance, but lights and vibration are off and content is public on the
                // lock screen.
                val channel = NotificationChannel(
                    channelId,
                    "会话消息",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.vibrationPattern = null
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                notifyManager?.createNotificationChannel(channel)
            }

        }
    }

    /**
     * 更新下载状态的通知栏
     */
    internal fun refreshDownloadTaskNotification(
        context: Context?,
        downloadTask: DownloadTask,
        title: String? = downloadTask.title,
        content: String? = downloadTask.packageName
    ) {
        // Skipped when there is no context, when an Activity context is finishing, or when the
        // task opts out of notifications.
        if (context == null || (context is Activity && (context.isFinishing))) {
            return
        }
        //如果设置了不显示通知栏，则不显示
        if (downloadTask.showNotification.not()) {
            return
        }

        // On 8.0+ the channel must exist before notify, so it is checked on every refresh; the
        // builder uses the same "youtkd" id.
        checkNotifyChannel(context)
        val builder = NotificationCompat.Builder(context, "youtkd")
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        builder.setLargeIcon(BitmapFactory.decodeResource(YouthResUtils.getResources(), R.drawable.basic_icon_launcher))

        val remoteViews =
            RemoteViews(context.packageName, R.layout.basic_view_notify_download)

        // Uses the task's own bitmap when present, otherwise the launcher icon.
        if (downloadTask.bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.iv_notify_download_icon, downloadTask.bitmap)
        } else {
            remoteViews.setImageViewResource(R.id.iv_notify_download_icon, R.drawable.basic_icon_launcher)
        }
        remoteViews.setTextViewText(R.id.tv_notify_download_title, title)
        remoteViews.setTextViewText(R.id.tv_notify_download_desc, content)
        // Progress is read as a 0–100 percentage: for example, progress 42 draws the bar at 42 of
        // 100 and shows "42%".
        remoteViews.setProgressBar(R.id.pb_notify_download_progress, 100, downloadTask.progress, false)
        remoteViews.setTextViewText(R.id.tv_notify_download_progress, downloadTask.progress.toString() + "%")
        YouthLogger.e(classTarget, "NotifyProgress: ${downloadTask.progress}")

        // Status 0 shows "waiting to download", 3 or 4 "continue download", and 2 "install now"
        // for APKs or "open now" otherwise; any other value shows "pause download".
        val bottomText = when (downloadTask.status) {
            0 -> {
                "等待下载"
            }
            3, 4 -> {
                "继续下载"
            }
            2 -> {
                if (downloadTask.fileType == "APK") {
                    "立即安装"
                } else {
                    "立即打开"
                }
            }
            else -> {
                "暂停下载"
            }
        }

        remoteViews.setTextViewText(R.id.bu_notify_download_action, bottomText)
        // The button gets a click action only when the task carries a PendingIntent.
        if (downloadTask.intent != null) {
            remoteViews.setOnClickPendingIntent(R.id.bu_notify_download_action, downloadTask.intent)
        }
        builder.setCustomContentView(remoteViews)
        builder.setAutoCancel(true)

        //震动
        builder.setDefaults(8)
        builder.setVibrate(longArrayOf(0))
        builder.setSound(null)
        builder.setWhen(System.currentTimeMillis())
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        //设置通知优先级
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentTitle(title)
        if (notifyManager == null) {
            notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        // notifyId is the notification id, so repeated refreshes for one task replace the same
        // notification instead of adding new ones.
        notifyManager?.notify(downloadTask.notifyId, builder.build())
    }

    /**
     * 查询应用安装的 pendingIntent
     */
    internal fun loadNotifyInstallIntent(context: Context?, downloadTask: DownloadTask): PendingIntent? {
        if (context == null || (context is Activity && (context.isFinishing))) {
            return null
        }
        val installIntent = YouthPackageUtils.loadInstallApplicationIntent(context, downloadTask.url, downloadTask.filePath)
        // notifyId doubles as the request code with FLAG_UPDATE_CURRENT, giving each task its own
        // PendingIntent and letting later calls refresh that task's intent.
        return PendingIntent.getActivity(context, downloadTask.notifyId, installIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 查询打开文件的 pendingIntent
     */
    internal fun loadNotifyOpenFileIntent(context: Context?, downloadTask: DownloadTask): PendingIntent? {
        if (context == null || (context is Activity && (context.isFinishing))) {
            return null
        }
        val openFileIntent = YouthPackageUtils.loadOpenFileIntent(context, downloadTask.filePath)
        return PendingIntent.getActivity(context, downloadTask.notifyId, openFileIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 通知栏操作
     */
    internal fun loadNotifyPendingIntent(context: Context?, downloadTask: DownloadTask, status: Int): PendingIntent? {
        if (context == null || (context is Activity && (context.isFinishing))) {
            return null
        }
        val intent = Intent(context, DownloadNotifyReceiver::class.java)
        // Statuses 3 and 4, the ones labelled "continue download", send a "start" action to
        // DownloadNotifyReceiver; every other status sends "pause". The whole DownloadTask travels
        // as the "TASK" extra.
        if (status == 3 || status == 4) {
            intent.putExtra("ACTION", "start")
        } else {
            intent.putExtra("ACTION", "pause")
        }
        intent.putExtra("TASK", downloadTask)
        // This is a broadcast PendingIntent, so sharing notifyId as request code with the activity
        // PendingIntents above does not make them match.
        return PendingIntent.getBroadcast(context, downloadTask.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * 下载 - 开始下载
     */
    fun handleDownloadStart(context: Context, downloadTask: DownloadTask) {
        // Restarts a known task or falls back to the full network-checked flow for an unknown URL.
        if (downloadTask.url.isNullOrEmpty() || downloadTask.filePath.isNullOrEmpty()) {
            return
        }
        if (downloadTaskCache.containsKey(downloadTask.url)) {
            val baseDownloadTask = downloadTaskCache[downloadTask.url]
            // A cached task with status 6 is left alone. Any other cached task, including a
            // finished one, is reset with reuse() so start() can be called on it again.
            if (baseDownloadTask == null || baseDownloadTask.getStatus() == 6.toByte()) {
                return
            }
            baseDownloadTask.reuse()
            baseDownloadTask.start()
        } else {
            handleDownloadAction(context, downloadTask)
        }
    }

    /**
     * 下载 - 暂停下载
     */
    fun handleDownloadPauseAction(downloadTask: DownloadTask) {
        if (downloadTask.url.isNullOrEmpty()) {
            return
        }
        if (downloadTaskCache.containsKey(downloadTask.url)) {
            val baseDownloadTask = downloadTaskCache[downloadTask.url]
            // Only a running task is paused; an unknown URL or an idle task is ignored.
            if (baseDownloadTask == null || baseDownloadTask.isRunning().not()) {
                return
            }
            baseDownloadTask.pause()
        }
    }

    /**
     * 下载 - 取消下载
     */
    fun handleDownloadTaskAction(context: Context, url: String?, cancelNotify: Boolean): String? {
        // Returns null on success or an error message otherwise: "download link parameter error",
        // "task not currently downloading" or "no matching task". The task is paused but remains
        // in both maps.
        if (url.isNullOrEmpty()) {
            return "下载链接参数异常"
        }
        return if (downloadTaskCache.containsKey(url)) {
            val baseDownloadTask = downloadTaskCache[url]
            if (baseDownloadTask == null || baseDownloadTask.isRunning().not()) {
                "下载任务当前未在下载中"
            } else {
                baseDownloadTask.pause()
                if (cancelNotify) {
                    if (notifyManager == null) {
                        notifyManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    }
                    // Cancels the notification whose id equals the URL's hashCode.
                    notifyManager?.cancel(url.hashCode())
                }
                null
            }
        } else {
            "没有匹配到符合的下载任务"
        }
    }

    /**
     * 下载 - 获取缓存的任务
     */
    fun loadCachedDownloadTask(url: String?): DownloadTask? {
        // Returns the caller's DownloadTask stored for the URL, or null for an empty or unknown
        // URL.
        if (url.isNullOrEmpty()) {
            return null
        }
        return if (downloadTaskCallback.containsKey(url)) {
            downloadTaskCallback[url]
        } else {
            null
        }
    }


}
