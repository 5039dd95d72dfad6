package cn.callerio.news.view.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.callerio.news.view.webview.jsbridge.CallBackFunction;
import cn.callerio.news.view.webview.jsbridge.OnScrollChangedCallback;
import cn.callerio.news.view.webview.jsbridge.WebSettingsProxy;

import java.util.Map;

/**
 * 系统内核(android.webkit.WebView)的网页视图：X5 内核不能用时的 {@link IWebView}，
 * 回调经 {@link AbstractWebView} 的 JS 桥转给外面设的 client。
 */
public class SystemWebView extends AbstractWebView {

    private final WebView mRealWebView;
    private IWebViewClient mWebViewClient;
    private IWebChromeClient mWebChromeClient;

    @SuppressLint("SetJavaScriptEnabled")
    public SystemWebView(Context context) {
        super(context);
        mRealWebView = new WebView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                for (OnScrollChangedCallback callback : mOnScrollChangedCallbacks) {
                    if (callback != null) callback.onScroll(l - oldl, t - oldt);
                }
            }

            @Override
            public boolean canScrollVertically(int direction) {
                return canScrollVertically && super.canScrollVertically(direction);
            }
        };
        mRealWebView.getSettings().setJavaScriptEnabled(true);
        mRealWebView.getSettings().setDomStorageEnabled(true);
        setWebViewClient(null);
    }

    @Override
    public boolean isX5Kernal() {
        return false;
    }

    @Override
    public void send(String data) {
        mInternalWebViewClient.send(data);
    }

    @Override
    public void send(String data, CallBackFunction function) {
        mInternalWebViewClient.send(data, function);
    }

    @Override
    public void loadUrl(String url) {
        mRealWebView.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        mRealWebView.loadUrl(url, headers);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        mRealWebView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mRealWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void reload() {
        mRealWebView.reload();
    }

    @Override
    public void stopLoading() {
        mRealWebView.stopLoading();
    }

    @Override
    public boolean canGoBack() {
        return mRealWebView.canGoBack();
    }

    @Override
    public void goBack() {
        mRealWebView.goBack();
    }

    @Override
    public boolean canGoForward() {
        return mRealWebView.canGoForward();
    }

    @Override
    public void goForward() {
        mRealWebView.goForward();
    }

    @Override
    public String getUrl() {
        return mRealWebView.getUrl();
    }

    @Override
    public String getTitle() {
        return mRealWebView.getTitle();
    }

    /** 桥的地址总是先经 {@link AbstractWebView.BridgeWebViewClient}，{@code webViewClient} 可为 null */
    @Override
    public void setWebViewClient(IWebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        mWebViewClient = webViewClient;
        IWebViewClient client = mInternalWebViewClient;
        mRealWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(SystemWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(SystemWebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return client.shouldOverrideUrlLoading(SystemWebView.this, url);
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(SystemWebView.this, errorCode, description, failingUrl);
            }

            @Override
            @SuppressWarnings("deprecation")
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponseProxy response = client.shouldInterceptRequest(SystemWebView.this, url);
                if (response == null) {
                    return null;
                }
                WebResourceResponse answer = new WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getData());
                answer.setResponseHeaders(response.getResponseHeaders());
                return answer;
            }
        });
    }

    @Override
    public IWebViewClient getWebViewClient() {
        return mWebViewClient;
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        mWebChromeClient = client;
        if (client == null) {
            mRealWebView.setWebChromeClient(null);
            return;
        }
        mRealWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return client.onJsAlert(SystemWebView.this, url, message, proxy(result));
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return client.onJsConfirm(SystemWebView.this, url, message, proxy(result));
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(SystemWebView.this, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return client.onCreateWindow(SystemWebView.this, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                client.onProgressChanged(SystemWebView.this, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                return client.onShowFileChooser(SystemWebView.this, callback::onReceiveValue, new IFileChooserParams() {
                    @Override
                    public int getMode() {
                        return params.getMode();
                    }

                    @Override
                    public String[] getAcceptTypes() {
                        return params.getAcceptTypes();
                    }

                    @Override
                    public boolean isCaptureEnabled() {
                        return params.isCaptureEnabled();
                    }

                    @Override
                    public CharSequence getTitle() {
                        return params.getTitle();
                    }

                    @Override
                    public String getFilenameHint() {
                        return params.getFilenameHint();
                    }

                    @Override
                    public android.content.Intent createIntent() {
                        return params.createIntent();
                    }
                });
            }
        });
    }

    private static IJsResult proxy(JsResult result) {
        return new IJsResult() {
            @Override
            public void confirm() {
                result.confirm();
            }

            @Override
            public void cancel() {
                result.cancel();
            }
        };
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    @Override
    public void clearFormData() {
        mRealWebView.clearFormData();
    }

    @Override
    public void clearHistory() {
        mRealWebView.clearHistory();
    }

    @Override
    public void clearCacheAndData() {
        mRealWebView.clearCache(true);
        mRealWebView.clearFormData();
    }

    @Override
    public void setDownloadListener(IDownloadListener listener) {
        mRealWebView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJavascriptInterface(Object obj, String name) {
        mRealWebView.addJavascriptInterface(obj, name);
    }

    @Override
    public void removeJavascriptInterface(Object obj, String name) {
        mRealWebView.removeJavascriptInterface(name);
    }

    @Override
    public IWebSettings getSetting() {
        return new WebSettingsProxy(mRealWebView.getSettings());
    }

    @Override
    public void evaluateJavascript(String script, IValueCallback<String> resultCallback) {
        mRealWebView.evaluateJavascript(script, value -> {
            if (resultCallback != null) {
                resultCallback.onReceiveValue(value);
            }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public int getContentHeight() {
        return mRealWebView.getContentHeight();
    }

    @Override
    public int getMeasuredHeight() {
        return mRealWebView.getMeasuredHeight();
    }

    @Override
    public int getMeasuredWidth() {
        return mRealWebView.getMeasuredWidth();
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        return mRealWebView.getViewTreeObserver();
    }

    @Override
    public WebView getInternalWebView() {
        return mRealWebView;
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean enabled) {
        mRealWebView.setVerticalScrollbarOverlay(enabled);
    }

    @Override
    public void onResume() {
        mRealWebView.onResume();
    }

    @Override
    public void onPause() {
        mRealWebView.onPause();
    }

    @Override
    public void destroy() {
        mOnScrollChangedCallbacks.clear();
        touchEventCallbacks.clear();
        mRealWebView.destroy();
    }

    @Override
    public boolean getLocalVisibleRect(Rect r) {
        return mRealWebView.getLocalVisibleRect(r);
    }

    @Override
    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
    }

    @Override
    public void clearView() {
    }
}
