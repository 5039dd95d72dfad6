package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.callerio.news.view.webview.jsbridge.OnScrollChangedCallback;
import cn.callerio.news.view.webview.jsbridge.WebViewJavascriptBridge;

import java.util.Map;

/**
 * 与内核无关的网页视图(X5 或系统 WebView)：页面、调用 JS 的桥、回调都走这里，
 * 真正的内核视图由 {@link #getInternalWebView()} 取出，放进布局。
 */
public interface IWebView extends WebViewJavascriptBridge {

    Context getContext();

    boolean isX5Kernal();

    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> headers);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void reload();

    void stopLoading();

    boolean canGoBack();

    void goBack();

    boolean canGoForward();

    void goForward();

    String getUrl();

    String getTitle();

    void setWebViewClient(IWebViewClient webViewClient);

    IWebViewClient getWebViewClient();

    void setWebChromeClient(IWebChromeClient client);

    IWebChromeClient getWebChromeClient();

    void clearFormData();

    void clearHistory();

    void clearCacheAndData();

    void setDownloadListener(IDownloadListener downloadListener);

    void addJavascriptInterface(Object obj, String name);

    void removeJavascriptInterface(Object obj, String name);

    void evaluateJavascript(String script, IValueCallback<String> resultCallback);

    int getContentHeight();

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewTreeObserver getViewTreeObserver();

    /** 内核自己的视图，放进布局、设触摸监听用 */
    View getInternalWebView();

    void setVerticalScrollbarOverlay(boolean enabled);

    void onResume();

    void onPause();

    void destroy();

    boolean getLocalVisibleRect(Rect r);

    void setActionSelectListener(ActionSelectListener actionSelectListener);

    void clearView();

    /** 页面滚动时回调(dx, dy)，可加多个 */
    void setOnScrollChangedCallback(OnScrollChangedCallback callback);
}
