package cn.callerio.news.basic.download

import android.app.PendingIntent
import android.graphics.Bitmap
import java.io.Serializable

/**
 * 一个下载任务：下载地址、保存路径、通知栏展示的信息和下载状态，交给 [DownloadManager] 执行。
 * 通知栏操作时整个任务随 Intent 传给 [DownloadNotifyReceiver]，所以可序列化（图标、PendingIntent 和回调不随带）。
 */
class DownloadTask : Serializable {

    /** 下载地址，同时是任务的标识 */
    var url: String? = null

    /** 文件保存路径 */
    var filePath: String? = null

    /** 通知栏标题 */
    var title: String? = null

    /** 任务描述 */
    var description: String? = null

    /** 应用包名（通知栏内容） */
    var packageName: String? = null

    /** 文件类型，"APK" 为应用安装包，其他按文件打开 */
    var fileType: String? = null

    /** 通知栏的编号 */
    var notifyId: Int = 0

    /** 下载进度 0-100 */
    var progress: Int = 0
        set(value) {
            field = value
            notifyProgress()
        }

    /** 下载状态：-1 未开始，0 等待下载，1 正在下载，2 下载完成，3 下载暂停，4 下载失败 */
    var status: Int = -1
        set(value) {
            field = value
            notifyProgress()
        }

    /** 是否在通知栏显示下载进度 */
    var showNotification: Boolean = true

    /** 下载完成后是否自动安装/打开（有 [handleCompletedCallback] 时交给它处理） */
    var autoInstall: Boolean = false

    /** 进度和状态改变时是否回调 [reportProgressCallback] */
    var reportProgress: Boolean = false

    /** 通知栏图标，为空时使用应用图标 */
    @Transient
    var bitmap: Bitmap? = null

    /** 通知栏按钮的点击操作 */
    @Transient
    var intent: PendingIntent? = null

    /** 下载完成（[autoInstall] 时）的处理 */
    @Transient
    var handleCompletedCallback: (() -> Unit)? = null

    /** 进度回调：(进度, 状态) */
    @Transient
    var reportProgressCallback: ((Int, Int) -> Unit)? = null

    private fun notifyProgress() {
        if (reportProgress) {
            reportProgressCallback?.invoke(progress, status)
        }
    }
}
