package cn.callerio.news.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import cn.callerio.news.BuildConfig
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 本应用与其他应用的包信息、安装、启动和系统设置页
 */
object PackageUtils {

    private val app: Context get() = Utils.getApp()

    /** 版本名 */
    @JvmStatic
    fun getAppVersoin(): String = BuildConfig.VERSION_NAME

    /** 版本号 */
    @JvmStatic
    fun getAppCode(): Int = BuildConfig.VERSION_CODE

    /** 内部版本：版本名加构建时间 */
    @JvmStatic
    val innerVersion: String
        get() = "${BuildConfig.VERSION_NAME}.${BuildConfig.releaseTime}"

    @JvmStatic
    fun appIsInstall(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            app.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 其他应用的版本名，未安装为空串 */
    @JvmStatic
    fun getTargetPackageVersionName(packageName: String?): String {
        if (packageName.isNullOrEmpty()) return ""
        return try {
            app.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** 启动其他应用，[path] 不为空时作为 deep link 打开；失败返回 false */
    @JvmStatic
    fun launchApp(context: Context?, packageName: String?, path: String?): Boolean {
        val ctx = context ?: return false
        if (packageName.isNullOrEmpty()) return false
        val intent = if (!path.isNullOrEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(path)).setPackage(packageName)
        } else {
            ctx.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        }
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** 打开本应用的系统详情页 */
    @JvmStatic
    fun showInstalledAppDetails(context: Context?) {
        val ctx = context ?: return
        start(ctx, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null)))
    }

    /** 打开系统设置 */
    @JvmStatic
    fun startSetting(context: Context?) {
        val ctx = context ?: return
        start(ctx, Intent(Settings.ACTION_SETTINGS))
    }

    /** 打开本应用的通知设置 */
    @JvmStatic
    fun openNotification(context: Context?) {
        AppUtil.openNotificationSetting(context)
    }

    /** 在应用市场打开本应用的详情页 */
    @JvmStatic
    fun customInstallFromMarket(context: Context?) {
        val ctx = context ?: return
        start(ctx, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.packageName)))
    }

    /** 安装 [path] 处 apk 的 Intent，文件不存在时为 null */
    @JvmStatic
    fun getInstallIntent(path: String?): Intent? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.exists()) return null
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /** 同 [getInstallIntent]，下载任务的信息不影响安装 */
    @JvmStatic
    fun getInstallIntent(@Suppress("UNUSED_PARAMETER") app: Any?, path: String?): Intent? = getInstallIntent(path)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("没有可以打开的应用")
        }
    }
}
