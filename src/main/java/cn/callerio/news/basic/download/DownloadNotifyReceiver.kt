package cn.callerio.news.basic.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 下载通知栏按钮的点击：extra "ACTION" 为 "start" 时继续下载，"pause" 时暂停下载，"TASK" 为对应的 [DownloadTask]
 * （见 [DownloadManager.loadNotifyPendingIntent]）。
 */
class DownloadNotifyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val task = intent.getSerializableExtra("TASK") as? DownloadTask ?: return
        // 优先使用内存中的任务，它带着页面设置的回调
        val downloadTask = DownloadManager.loadCachedDownloadTask(task.url) ?: task
        when (intent.getStringExtra("ACTION")) {
            "start" -> DownloadManager.handleDownloadStart(context, downloadTask)
            "pause" -> DownloadManager.handleDownloadPauseAction(downloadTask)
        }
    }
}
