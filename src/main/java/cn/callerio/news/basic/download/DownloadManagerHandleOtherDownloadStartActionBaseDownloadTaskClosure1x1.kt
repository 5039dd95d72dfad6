/*
 * Maps FileDownloader callbacks onto one DownloadTask in the same way as the application listener:
 * each state writes status code 0 to 4 and a PendingIntent, then refreshes the notification
 * through DownloadManager. The library's task parameters are non-null here. The difference comes
 * at completion: the notification gets an open-file intent, and DownloadManager's completion
 * action always runs, with no autoInstall check and no per-task callback.
 */
package cn.callerio.news.basic.download

import android.content.Context
import android.widget.Toast

import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger

import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.BaseDownloadTask

class DownloadManagerHandleOtherDownloadStartActionBaseDownloadTaskClosure1x1(private val downloadTask: DownloadTask, private val context: Context) : FileDownloadLargeFileListener() {

    override fun pending(downloadTask_: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 等待下载")
        downloadTask.status = 0
        downloadTask.intent = DownloadManager.loadNotifyPendingIntent(context, downloadTask, 0)
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
    }

    override fun started(downloadTask_: BaseDownloadTask) {
        super.started(downloadTask_)
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 正在下载")
        Toast.makeText(context, "正在下载", Toast.LENGTH_SHORT).show()
        downloadTask.status = 1
        downloadTask.intent = DownloadManager.loadNotifyPendingIntent(context, downloadTask, 1)
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
    }

    override fun progress(downloadTask_: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
        // Percentage of bytes downloaded so far
        val progress = (soFarBytes * 100L / totalBytes.toDouble()).toInt()
        // Example: 512 of 2,048 bytes gives 25; a totalBytes of 0 yields Int.MAX_VALUE or 0 after
        // the double division.
        downloadTask.progress = progress
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 正在下载($progress)")
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
    }

    override fun completed(downloadTask_: BaseDownloadTask) {
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 下载完成")
        downloadTask.status = 2
        downloadTask.progress = 100
        // Tapping the finished notification opens the downloaded file rather than installing it.
        downloadTask.intent = DownloadManager.loadNotifyOpenFileIntent(context, downloadTask)
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
        // The task leaves downloadTaskCache before the completion action runs, while its
        // downloadTaskCallback entry remains until after that action returns.
        DownloadManager.downloadTaskCache.remove(downloadTask.url)
        DownloadManager.handleDownloadCompleteAction(context, downloadTask)
        DownloadManager.downloadTaskCallback.remove(downloadTask.url)
    }

    override fun paused(downloadTask_: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 下载暂停")
        downloadTask.status = 3
        downloadTask.intent = DownloadManager.loadNotifyPendingIntent(context, downloadTask, 3)
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
    }

    override fun error(downloadTask_: BaseDownloadTask, e: Throwable?) {
        e?.printStackTrace()
        YouthLogger.e(DownloadManager.classTarget, "下载状态: 下载失败")
        downloadTask.status = 4
        downloadTask.intent = DownloadManager.loadNotifyPendingIntent(context, downloadTask, 4)
        DownloadManager.refreshDownloadTaskNotification(context, downloadTask)
    }

    override fun warn(downloadTask: BaseDownloadTask) {
        // Runs when the library reports an identical task already in progress; the DownloadTask
        // and its notification are left untouched.
        YouthToastUtils.showToast("已存在相同的下载任务，请您耐心等待！")
    }
}
