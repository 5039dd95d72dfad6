/*
 * A game-side JavaScript bridge exposes two calls to page script. checkInstall answers by loading
 * CheckInstall_Return(1 or 0) into the page. openAPP queues a launch of the named package and
 * returns its install state as 1 or 0. View access and launching are posted to the internal web
 * view, and exceptions are printed and swallowed.
 */
package cn.callerio.news.third.zqgame;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.callerio.news.utils.AppUtil;
import cn.callerio.news.view.webview.game.IWebView;

public final class JSInterface {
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
                // The answer is delivered asynchronously by loading a javascript: URL, since the
                // method itself returns void.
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

            mWebView.getInternalWebView().post(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        AppUtil.startAppByPackageName(activity, packageName);
                    }
                }
            });
            // A return of 0 means the package is not installed; the queued launch runs later,
            // after this value is returned.
            return AppUtil.isApkInstalled(this.activity, packageName) ? 1 : 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only when an exception was caught, and it reports 0.
        return 0;

    }
}
