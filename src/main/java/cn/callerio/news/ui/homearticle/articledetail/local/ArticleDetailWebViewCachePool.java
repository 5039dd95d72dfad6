/*
 * Creates article WebViews with the legacy local settings and tears them down. Teardown blanks the
 * page through both the WebView and the analytics hook, stops loading, detaches the view from its
 * parent, turns JavaScript off and clears history and child views before destroying it.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.callerio.news.utils.WebViewUtils;
import cn.callerio.news.view.CustomActionWebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class ArticleDetailWebViewCachePool {
  private static final String TAG = "webview";


  public static CustomActionWebView createWebView(Activity activity) {
    CustomActionWebView webview =
        new CustomActionWebView(activity);
    WebViewUtils.initOldLocalWebViewSettings(webview);
    return webview;
  }

  public static void destroyWebView(WebView webView) {
    Log.e(TAG,"destroyWebView -->" +webView);
    // Loading empty HTML first replaces the current page, so its scripts and media stop before the
    // view is destroyed.
    webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
    JSHookAop.loadDataWithBaseURL(webView,null, "", "text/html", "utf-8", null);
    webView.stopLoading();
    // The view is detached before destroy because a WebView still attached to a parent should not
    // be destroyed.
    ViewGroup parent = (ViewGroup) webView.getParent();
    if (parent != null) {
      parent.removeView(webView);
    }
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(false);
    webView.clearHistory();
    webView.removeAllViews();
    webView.destroy();
    webView.clearCache(true);
  }
}
