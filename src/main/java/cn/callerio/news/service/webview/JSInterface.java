/*
 * Bridges JavaScript in a WebView to native app handling: web pages can ask whether a package is
 * installed, launch it, or download its APK. Calls arrive on a WebView background thread, so any
 * work that touches the WebView is posted to that view's own thread. The install check answers the
 * page by calling the page's CheckInstall_Return function with 1 or 0.
 */
package cn.callerio.news.service.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.service.download.DownManager;
import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.webview.game.IWebView;

final class JSInterface {
    private Activity activity;
    private IWebView mWebView;

    public JSInterface(Activity activity, IWebView mWebView) {
        this.activity = activity;
        this.mWebView = mWebView;
    }

    /**
     * 检查应用是否安装
     */
    @JavascriptInterface
    public void checkInstall(final String packageName) {
        try {
            if (AppUtil.isApkInstalled(this.activity, packageName)) {
                // JavascriptInterface methods run off the UI thread, and loadUrl must run on the
                // WebView's thread, so the callback is posted.
                mWebView.getInternalWebView().post(new Runnable() {
                    public void run() {
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:CheckInstall_Return(1)");
                        }
                    }
                });
            } else {
                mWebView.getInternalWebView().post(new Runnable() {
                    public void run() {
                        if (mWebView != null) {
                            mWebView.loadUrl("javascript:CheckInstall_Return(0)");
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动第三方
     */
    @JavascriptInterface
    public int openAPP(final String packageName) {
        try {

            // The launch is only queued here, so the returned value does not show whether the
            // launch succeeded.
            mWebView.getInternalWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        AppUtil.startAppByPackageName(activity, packageName);
                    }
                }
            });
            // The return value reports installation only, computed at once: 1 if installed,
            // otherwise 0.
            return AppUtil.isApkInstalled(this.activity, packageName) ? 1 : 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception thrown before the return also yields 0.
        return 0;

    }

    @JavascriptInterface
    public void installAPP(final String downloadUrl, final String packageName) {
        try {
            // A null or empty URL shows a toast and stops before any install check.
            if (TextUtils.isEmpty(downloadUrl)) {
                ToastUtils.toast("下载地址错误");
                return;
            }
            // An installed app is opened instead of downloaded again.
            if (AppUtil.isApkInstalled(this.activity, packageName)) {
                AppUtil.startAppByPackageName(activity, packageName);
            } else {

                mWebView.getInternalWebView().post(() -> {
                    //只给本站页面下载安装应用
                    if (activity != null && ZQNetUtils.isYouthUrl(mWebView.getUrl())) {

                        SpreadApp manager = new SpreadApp(AppUtil.getUrlName(downloadUrl),downloadUrl);
                        // The id comes from the URL's hash code, so equal URLs always get the same
                        // id.
                        manager.id = downloadUrl.hashCode();
                        DownManager.downApkFile(activity, manager);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
