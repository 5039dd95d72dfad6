/*
 * Wraps Android package and intent work: checking whether an app is installed, launching apps by
 * package name or deep link, building intents to install an APK or view a file, and opening the
 * app's settings page, a browser or an app market. Methods that take a string return early when
 * their main string is null or empty. Methods that start activities catch exceptions around
 * startActivity and report failure with a false result, a log line or a toast.
 * installDownloadApplication relies on loadInstallApplicationIntent to find the APK, and both
 * file-intent builders switch to a FileProvider URI from API 24. The only state is the log tag.
 */
package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.io.File

/**
 * Description:    App包管理工具
 */
object YouthPackageUtils {

    /**
     * Log tag, used only by startApplicationDeepLink when no activity resolves the link.
     */
    private val classTarget = YouthPackageUtils::class.java.simpleName

    /**
     *  检查package包是否已安装
     * @param packageName 包名
     * @return {@code true} 该包已安装 <br> {@code false} 该包未安装
     */
    fun checkApplicationInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, which the catch
            // turns into false; the returned info is discarded, so the flag only affects what is
            // fetched.
            BaseApplication.getApplication().packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_CONFIGURATIONS
            )
            true
        }catch (e:Exception){ false }
    }

    /**
     * 根据packageName启动应用程序
     * @param context 上下文
     * @param packageName 应用程序包名
     * @return {@code true} 打开成功 <br> {@code false} 打开失败
     */
    fun startApplicationPackageName(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        // A finishing Activity gets false before any lookup or toast happens.
        if (context is Activity && context.isFinishing) {
            return false
        }
        var result = false
        // The result is null when the package is not installed or has no launcher activity, which
        // leads to the toast branch.
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(packageName)
        try {
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addCategory(Intent.CATEGORY_LAUNCHER)
                // Assignment replaces any flags the launch intent already carried; NEW_TASK lets a
                // non-Activity context start it.
                launchIntentForPackage.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                context.startActivity(launchIntentForPackage)
                result = true
            } else {
                YouthToastUtils.showToast("您的手机还未安装该应用，请您安装后重试！")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 根据DeepLink启动应用程序
     * @param activity Activity上下文
     * @param deepLink 深度链接
     * @return {@code true} 打开成功 <br> {@code false} 打开失败
     */
    fun startApplicationDeepLink(activity: Activity, deepLink: String?): Boolean {
        if (deepLink.isNullOrEmpty()) {
            return false
        }
        if (activity.isFinishing) {
            return false
        }
        var result = false
        try {
            val mUri = if (deepLink.startsWith("android-app://") && Build.VERSION.SDK_INT >= 22) {
                Intent.parseUri(deepLink, Intent.URI_ANDROID_APP_SCHEME)
            } else {
                Intent.parseUri(deepLink, Intent.URI_INTENT_SCHEME)
            }
            // Adding BROWSABLE and clearing the component and selector makes resolution depend on
            // action, data and categories rather than on a component named inside the link.
            mUri.addCategory(Intent.CATEGORY_BROWSABLE)
            mUri.component = null
            mUri.selector = null

            val packageManager = activity.packageManager
            // MATCH_DEFAULT_ONLY only considers activities that also declare CATEGORY_DEFAULT;
            // with no match only a log is written and the result stays false.
            if (packageManager.resolveActivity(mUri, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                activity.startActivity(mUri)
                result = true
            } else {
                YouthLogger.e(classTarget, "DeepLink无法打开！")
            }
        }catch (e: Throwable){ e.printStackTrace() }
        return result
    }

    /**
     * 获取安装App程序的Intent
     * @param context  上下文
     * @param url   新版本下载地址
     * @param filePath   下载的文件路径
     * @return 安装软件Intent
     */
    fun loadInstallApplicationIntent(context: Context, url: String?, filePath: String?): Intent? {
        // url is required even when filePath is given; it is only used to locate the file when
        // filePath is null or empty.
        if (url.isNullOrEmpty()) {
            return null
        }

        // 获取更新的文件
        var file: File?
        file = if (filePath.isNullOrEmpty()) {
            // This may return null, which falls through to the null result below.
            YouthFileUtils.loadApplicationDownloadFile(url)
        } else {
            File(filePath)
        }
        // A missing file yields null instead of an intent.
        if (file != null && file.exists()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)

            val uri: Uri
            uri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(context, context.applicationInfo.packageName + ".fileprovider", file)
            } else {
                Uri.fromFile(file)
            }
            // The grant flags let the installer read the content URI without holding storage
            // permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // APK文件说明
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            return intent
        }
        return null
    }

    /**
     * 安装更新的App
     *
     * @param context  上下文
     * @param url   新版本下载地址
     * @return {@code true} 安装界面打开成功 <br> {@code false} 打开失败
     */
    fun installDownloadApplication(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        if (context is Activity && context.isFinishing) {
            return false
        }
        var result = false
        try {
            // Passing null for filePath makes the builder locate the APK from url alone; an
            // exception thrown while building, such as a FileProvider authority mismatch, is
            // caught below and gives false.
            val updateApk = loadInstallApplicationIntent(context, url, null)
            if (null != updateApk) {
                context.startActivity(updateApk)
                result = true
            }
        }catch (e: Exception){ e.printStackTrace() }

        return result
    }

    /**
     * 显示Android对应包名的应用详细信息界面
     *
     * @param context  上下文
     */
    fun showApplicationDetails(context: Context) {
        try {

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI built from this context's own package name selects this app's
            // details page.
            val uri = Uri.fromParts("package", context.packageName, null)

            intent.data = uri
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }catch (e: Exception){ e.printStackTrace() }
    }

    /**
     * 获取打开指定类型的Intent
     * @param context  上下文
     * @param filePath 要打开的文件路径
     */
    fun loadOpenFileIntent(context: Context, filePath: String?): Intent? {
        if (filePath.isNullOrEmpty()) {
            return null
        }
        // Unlike the install builder, this does not check that the file exists.
        val file = File(filePath)
        val intent = Intent(Intent.ACTION_VIEW)

        // 获取扩展名
        val uri = Uri.fromFile(file)
        // For "/sdcard/a/report.pdf" the extension is "pdf" and the type becomes
        // "application/pdf"; an unrecognised extension leaves type null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())

        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        // 获得该文件的Uri
        // android 7.0 处理
        val fileUri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, context.applicationInfo.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }

        // 为Intent设置Flags、Data和Type属性
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Data and type are set together, because setting either alone clears the other.
        intent.setDataAndType(fileUri, type)
        return intent
    }

    /**
     * 调用系统默认浏览器打开
     */
    @JvmStatic
    fun openSystemBrowse(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // Uri.parse does no validation; a URL that no app handles makes startActivity throw, which
        // is caught below.
        intent.data = Uri.parse(url)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 某些推广应用可以重活动外跳转应用市场~
     *
     * @param packageName 包名
     */
    fun startApplicationMarket(activity: Activity, packageName: String) {
        // packageName is non-null here, so only emptiness is checked.
        if (packageName.isEmpty()) {
            YouthToastUtils.showToast("包名异常，暂时无法跳转应用市场~")
            return
        }
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            YouthToastUtils.showToast("跳转应用市场异常，请您稍后再试~")
        }

    }

    /**
     * 应用商店，外部跳转
     */
    fun startApplicationMarket(activity: Activity, linkUri: String?, packageName: String?) {
        // The toast shows only when both are empty; either value alone is enough to continue.
        if (linkUri.isNullOrEmpty()) {
            if (packageName.isNullOrEmpty()) {
                YouthToastUtils.showToast("任务参数异常，暂时无法跳转应用市场~")
                return
            }
        }
        try {
            val uri = Uri.parse(if (linkUri.isNullOrEmpty()) "market://details?id=$packageName" else linkUri)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            YouthToastUtils.showToast("跳转应用市场异常，请您稍后再试~")
        }
    }
}
