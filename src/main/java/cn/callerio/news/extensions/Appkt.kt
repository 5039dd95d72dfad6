/*
 * Extension helpers that read this app's package metadata and screen size, check strings as web
 * URLs, parse HTML, open the browser or notification settings by intent, build file URIs, append
 * coloured text and run code once a view is laid out. None calls another or keeps state.
 */
package cn.callerio.news.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.URLUtil

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat

import java.io.File

val Context.versionName: String
    get() = packageManager.getPackageInfo(packageName, 0).versionName

@Suppress("DEPRECATION")
val Context.versionCode: Long
    get() {
        return packageManager.getPackageInfo(packageName, 0).run {
            // API 28 added the Long longVersionCode; older releases only have the int versionCode,
            // widened here.
            if (Build.VERSION.SDK_INT >= 28) longVersionCode else versionCode.toLong()
        }
    }

val Context.appName: String
    get() {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Expects the app label to be a string resource; a label given as literal text has
        // labelRes 0, which getString cannot resolve.
        return resources.getString(packageInfo.applicationInfo.labelRes)
    }

/**
 * 判断是否有权限
 */
fun Context.isGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

val Context.screenWidth: Int
    get() {
        return this.resources.displayMetrics.widthPixels
    }

val Context.screenHeight: Int
    get() {
        return this.resources.displayMetrics.heightPixels
    }

fun Context.getCompatDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun String.cutNickname(cutLastIndex: Int = 4): String {
    // "abcdef" with the default 4 becomes "abcd.."; strings up to cutLastIndex long are returned
    // unchanged.
    if (this.length > cutLastIndex) {
        return "${substring(0, cutLastIndex)}.."
    }
    return this
}

fun String.isHttpUrl(): Boolean {
    // WEB_URL also matches scheme-less text like "example.com", which URLUtil.isValidUrl rejects
    // for lacking a scheme.
    return Patterns.WEB_URL.matcher(this).matches()
        && URLUtil.isValidUrl(this)
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * 在视图测量之后执行事件
 */
inline fun View.afterMeasured(crossinline callback: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire while the view still has zero size; the listener waits for
            // both dimensions to be positive, then removes itself before the callback so it runs
            // once.
            if (measuredWidth > 0 && measuredHeight > 0) {

                viewTreeObserver.removeOnGlobalLayoutListener(this);
                callback(this@afterMeasured)
            }
        }
    })
}

/**
 * 禁止服务
 */
fun View.forbidAccessibility() {
    //禁掉无障碍服务
    setAccessibilityDelegate(object : View.AccessibilityDelegate() {
        // Empty with no super call, so the node info stays unfilled for accessibility services.
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {

        }
    })
}

fun Context.startUrlActivity(url: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK lets this run from a non-Activity Context such as the application, where
        // startActivity would otherwise throw.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse(url)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.startNotificationSetting() {
    try {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= 26) { // android 8.0
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT >= 21) { // android 5.0
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // 这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // 其他方案(5.0以下)的,直接跳转应用详情
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        // Falls back to the app detail page; this start is outside the try, so a failure here
        // reaches the caller.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}

fun String.isX5Kernal(): Boolean {
    // Only an exact lowercase "x5" value of the web_kernal query parameter counts; "X5" or a
    // missing parameter gives false.
    if (isEmpty()) return false
    val parse = Uri.parse(this)
    return parse.getQueryParameter("web_kernal") == "x5"
}

/**
 * 相对某个view的距离
 * @receiver View
 * @param target View
 * @return Int
 */
fun View.relativeDistance(target: View): Int {
    val loc1 = intArrayOf(0, 0)
    getLocationOnScreen(loc1)
    // This view's y is read before the target overwrites the shared array; tops at 500 and 200
    // give 300.
    val totalTopMargin = loc1[1]
    target.getLocationOnScreen(loc1)
    return totalTopMargin - loc1[1]
}

/**
 * 添加颜色内容span
 * @receiver SpannableStringBuilder
 * @param text String
 * @param color String
 */
fun SpannableStringBuilder.appendSpan(text: String, color: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // color must parse with Color.parseColor, e.g. "#FF0000", or it throws; the span also
        // covers text appended right after.
        append(text, CharacterStyle.wrap(ForegroundColorSpan(Color.parseColor(color))), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    } else {
        append(text)
    }
}

/**
 * 获取有效的url
 * @receiver Context
 * @param file File
 * @return Uri
 */
@Suppress("DEPRECATION")
fun Context.getFileUri(file: File): Uri {
    return if (Build.VERSION.SDK_INT >= 24) {
        FileProvider.getUriForFile(this, "${packageName}.fileProvider", file)
    } else {
        Uri.fromFile(file)
    }
}
