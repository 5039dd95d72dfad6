/*
 * Lets JavaScript in a WebView ask whether a package is installed, launch an app, open a URL in an
 * external viewer, and download an APK. Results go back to the page as "javascript:" URLs posted
 * onto the WebView, and each one is also passed to JSHookAop.loadUrl. An install request runs
 * through a chain of steps. installAPP validates its arguments and skips installed packages,
 * checkWriteStoragePermission checks the page and asks for storage permissions on the main thread,
 * and handleDownloadAction builds the DownloadTask. Permission subscriptions go into the shared
 * compositeDisposable so its owner can dispose them.
 */
package cn.callerio.news.service.webview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import cn.callerio.news.basic.download.DownloadManager
import cn.callerio.news.basic.download.DownloadTask
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.utils.PackageUtils

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

/**
 * 和网页及js交互
 * WebView 对象 loadUrl(String url) -- > Java 调用 js
 */
class ExternalJSInterface(private val activity: FragmentActivity?,
                          private val webView: WebView?,
                          private val compositeDisposable: CompositeDisposable) {


    /**
     * 回调网页应用是否已安装
     * @param packageName String 应用包名
     */
    @JavascriptInterface
    fun checkInstall(packageName: String?) {
        // Methods marked @JavascriptInterface are called off the UI thread, so the loadUrl
        // callbacks are posted to the WebView. If the check throws, the stack trace is printed and
        // the page gets no callback.
        try {
            val checkApplicationInstalled = YouthPackageUtils.checkApplicationInstalled(packageName)
            // The page's CheckInstall_Return function receives 1 when the package is installed and
            // 0 otherwise.
            if (checkApplicationInstalled) {
                webView?.post {
                    webView.loadUrl("javascript:CheckInstall_Return(1)")
                    JSHookAop.loadUrl(webView, "javascript:CheckInstall_Return(1)")
                }
            } else {
                webView?.post {
                    webView.loadUrl("javascript:CheckInstall_Return(0)")
                    JSHookAop.loadUrl(webView, "javascript:CheckInstall_Return(0)")
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 指定打开应用
     */
    @JavascriptInterface
    fun openAPP(packageName: String?): Int {
        var checkResult = 0
        try {
            // The launch is posted and runs later, but the install check below runs at once. The
            // returned value therefore reflects the state at call time, not whether the launch
            // succeeded. With a null activity nothing is launched, yet the check still runs.
            this.webView?.post {
                activity?.also {
                    YouthPackageUtils.startApplicationPackageName(activity, packageName)
                }
            }
            //校验应用是否安装
            val checkApplicationInstalled = YouthPackageUtils.checkApplicationInstalled(packageName)
            checkResult = if (checkApplicationInstalled) {
                1
            } else {
                0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns 1 if the package is installed, and 0 if it is not or the check threw.
        return checkResult
    }

    /**
     * 打开网站
     * @param url String 网址
     */
    @JavascriptInterface
    fun browser(url: String?) {
        // If url is null, Uri.parse throws, and so does startActivity when no app handles the
        // intent. Both cases are caught here on the UI thread and only printed.
        this.webView?.post {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 安装app
     * @param url String 下载地址
     * @param packageName String 包名
     */
    @JavascriptInterface
    fun installAPP(url: String?, packageName: String?) {
        try {
            // A null or empty argument stops the request with a toast. Past this check, url and
            // packageName are smart-cast to non-null.
            if (url.isNullOrEmpty() || packageName.isNullOrEmpty()) {
                Toast.makeText(activity, "下载地址或者应用包名错误，暂时无法下载", Toast.LENGTH_SHORT).show()
                return
            }
            //校验应用是否安装
            val checkApplicationInstalled = YouthPackageUtils.checkApplicationInstalled(packageName)
            // An already-installed package returns silently, with no message to the page.
            if (checkApplicationInstalled) {
                return
            }
            //上下文为null 或者，finish 不执行下载
            if (activity == null || activity.isFinishing) {
                return
            }
            //开始校验权限 开始下载
            checkWriteStoragePermission(url, packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkWriteStoragePermission(url: String, packageName: String) {
        activity ?: return
        // WebView.getUrl must be read on the UI thread. Pages whose URL fails
        // ZQNetUtils.isYouthUrl get no response at all.
        RunUtils.runByMainThread {
            //只给本站页面下载安装应用
            if (!ZQNetUtils.isYouthUrl(webView?.url)) return@runByMainThread
            // requestEachCombined emits one combined result, and granted is true only when both
            // storage permissions are granted.
            compositeDisposable.add(RxPermissions(activity)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe({
                    if (it.granted) {
                        handleDownloadAction(url, packageName)
                    } else {
                        // If the user refuses, the dialog offers to open this app's settings
                        // through PackageUtils.showInstalledAppDetails.
                        val setMessageDialog = AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                            .setNegativeButton("不授权"
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("去设置"
                            ) { _, _ ->
                                PackageUtils.showInstalledAppDetails(activity)
                            }
                            .create()
                        setMessageDialog.show()
                    }
                }, {
                    // Errors from the permission stream are only printed.
                    it.printStackTrace()
                })
            )
        }
    }

    private fun handleDownloadAction(url: String, packageName: String) {
        //如果已下载完成，不再下载
        if (YouthFileUtils.checkApplicationDownloadCompleted(url)) {
            return
        }
        // Checked again because the permission prompt is asynchronous, so the activity may have
        // finished while it was open.
        if (activity == null || activity.isFinishing) {
            return
        }
        val downloadTask = DownloadTask()
        downloadTask.url = url
        downloadTask.title = "下载应用"
        downloadTask.description = "正在下载试玩应用..."
        downloadTask.progress = 0
        downloadTask.fileType = "APK"
        // The same URL always gives the same notification id, but different URLs can collide on
        // the same hash.
        downloadTask.notifyId = url.hashCode()
        if (url.isNotEmpty()) {
            // installAPP already rejects empty URLs, so this check passes on that path. If no file
            // is returned, filePath stays unset.
            val applicationDownloadFile = YouthFileUtils.loadApplicationDownloadFile(url)
            if (applicationDownloadFile != null) {
                downloadTask.filePath = applicationDownloadFile.absolutePath
            }
        }
        downloadTask.packageName = packageName
        DownloadManager.handleDownloadAction(activity, downloadTask)
    }
}
