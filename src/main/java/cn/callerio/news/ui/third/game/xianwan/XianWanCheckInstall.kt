/*
 * Tells the web page whether a package is installed by running CheckInstall_Return(1) or
 * CheckInstall_Return(0) as script in the activity's WebView.
 */
package cn.callerio.news.ui.third.game.xianwan

import cn.callerio.news.utils.PackageUtils

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import kotlinx.coroutines.CoroutineScope

/**
 * 检查app是否安装
 */
internal suspend fun CoroutineScope.checkInstallCallback(activity: XianWanActivity,packageName: String) {
    // Nothing runs while mWebView is null.
    activity.mWebView?.apply {
        val callBackScript = "javascript:CheckInstall_Return(" + (if (PackageUtils.appIsInstall(
                packageName
            )
        ) 1 else 0) + ")"
        loadUrl(callBackScript)
        JSHookAop.loadUrl(this, callBackScript)
    }
}
