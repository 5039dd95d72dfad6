/*
 * Puts a Tencent X5 web view behind the app's AbstractWebView API, so callers work through
 * IWebView-style types and never touch X5 classes directly. The constructor builds an anonymous
 * RealX5WebView subclass that reports scroll deltas and copied touch events to the callback lists
 * held by the superclass. If that construction throws, the app is restarted and mRealWebView stays
 * null, which is why most methods check it first. Clients, listeners, settings, JS results and
 * file-chooser data pass through private proxy classes that turn X5 callbacks into the app's
 * interfaces, handing this wrapper rather than the X5 view to app code.
 */
package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.mob.module.billing.manager.CommonBillingHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.view.webview.jsbridge.CallBackFunction;
import cn.callerio.news.view.webview.jsbridge.OnScrollChangedCallback;
import cn.callerio.news.view.webview.jsbridge.OnTouchEventCallback;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.sdk.WebViewDatabase;

import java.util.HashMap;
import java.util.Map;

public class X5WebView extends AbstractWebView {

    /**
     * Keeps each name passed to addJavascriptInterface with its object, so
     * removeJavascriptInterface can check which object is registered under a name before removing
     * it from the kernel.
     */
    private final Map<String, Object> jsJavascriptInterfaceMap = new HashMap<>();

    /**
     * The X5 view that does the real work; it is null only when its construction threw in the
     * constructor.
     */
    private RealX5WebView mRealWebView;
    /**
     * Kept so getWebViewClient can return the client the proxy forwards to; null after
     * setWebViewClient(null).
     */
    private WebViewClientProxy mWebViewClient;
    /**
     * Kept so getWebChromeClient can unwrap the app's chrome client; null after
     * setWebChromeClient(null).
     */
    private WebChromeClientProxy mWebChromeClient;

    public X5WebView(Context context) {
        super(context);
        try {
            // Hooks are overridden here, not in a separate class, so they can read the outer
            // callback lists and the canScrollVertically flag directly.
            mRealWebView = new RealX5WebView(context) {
                // Reports the change since the previous position, not the absolute offset. For
                // example, scrolling from t=250 to t=300 with no horizontal move calls onScroll(0,
                // 50) on every non-null callback.
                @Override
                protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                    super.onScrollChanged(l, t, oldl, oldt);
                    if (mOnScrollChangedCallbacks != null) {
                        for (OnScrollChangedCallback onScrollChangedCallback :
                                mOnScrollChangedCallbacks) {
                            if (onScrollChangedCallback != null)
                                onScrollChangedCallback.onScroll(l - oldl, t - oldt);
                        }
                    }

                }

                @Override
                public boolean canScrollVertically(int direction) {
                    // When the inherited flag is off, the view says it cannot scroll in either
                    // direction, whatever its content, so anything asking this view about vertical
                    // scrolling gets false.
                    if (canScrollVertically) {
                        return super.canScrollVertically(direction);
                    }else{
                        return false;
                    }
                }

                // Each listener sees the event before the X5 view handles it, and the listener's
                // answer does not affect dispatch.
                @Override
                public boolean dispatchTouchEvent(MotionEvent event) {
                    if (touchEventCallbacks!=null){
                        for (OnTouchEventCallback touchEventCallback :
                        touchEventCallbacks) {
                            if (event != null && touchEventCallback != null) {
                                // Each listener gets its own new single-pointer MotionEvent built
                                // from the original's times, action, position and meta state.
                                // Changes a listener makes to its copy therefore never reach the
                                // event the X5 view dispatches.
                                MotionEvent motionEvent = MotionEvent.obtain(
                                        event.getDownTime(),
                                        event.getEventTime(),
                                        event.getAction(),
                                        event.getX(),
                                        event.getY(),
                                        event.getMetaState()
                                );
                                touchEventCallback.touchEvent(motionEvent);
                            }
                        }
                    }

                    YouthLogger.e(CommonBillingHelper.INSTANCE.getClassTarget(),"处理x5浏览器的事件: "+event);

                    // An exception from the kernel's dispatch is swallowed and reported as "not
                    // consumed" (false), so a touch does not crash the host view tree.
                    try {
                        return super.dispatchTouchEvent(event);
                    }catch (Exception e){
                        e.printStackTrace();
                        return false;
                    }



                }
            };
        } catch (Exception e) {
            e.printStackTrace();
            // Construction failed, so mRealWebView is still null; the null checks below turn most
            // calls into no-ops until the restart takes effect.
            LauncherHelper.restart();
        }
    }

    public void reportTouchEvent(MotionEvent ev) {


    }


    @Override
    public boolean isX5Kernal() {
        return true;
    }

    @Override
    public void send(String data) {
        // Bridge messages go through the inherited internal client, not straight to the X5 view,
        // so they depend on that client existing.
        mInternalWebViewClient.send(data);
    }

    @Override
    public void send(String data, CallBackFunction function) {
        mInternalWebViewClient.send(data, function);
    }

    @Override
    public void loadUrl(String url) {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.loadUrl(url);
        // The analytics hook is told about each load after the X5 view has started it, with the
        // same arguments; the other load methods follow the same order.
        JSHookAop.loadUrl(mRealWebView, url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> headers) {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.loadUrl(url, headers);
        JSHookAop.loadUrl(mRealWebView, url, headers);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.loadData(data, mimeType, encoding);
        JSHookAop.loadData(mRealWebView, data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        JSHookAop.loadDataWithBaseURL(mRealWebView, baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void reload() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.reload();
    }

    @Override
    public void stopLoading() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.stopLoading();
    }

    @Override
    public boolean canGoBack() {
        if (mRealWebView == null) {
            return false;
        }
        return mRealWebView.canGoBack();
    }

    @Override
    public void goBack() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.goBack();
    }

    @Override
    public boolean canGoForward() {
        if (mRealWebView == null) {
            return false;
        }
        return mRealWebView.canGoForward();
    }

    @Override
    public void goForward() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.goForward();
    }

    @Override
    public String getUrl() {
        if (mRealWebView == null) {
            // With no X5 view this returns an empty string rather than null, so callers can use
            // the result without a null check; getTitle does the same.
            return "";
        }
        return mRealWebView.getUrl();
    }

    @Override
    public String getTitle() {
        if (mRealWebView == null) {
            return "";
        }
        return mRealWebView.getTitle();
    }

    @Override
    public void setWebViewClient(IWebViewClient webViewClient) {
        // The superclass is updated even when there is no X5 view, so it keeps the given client in
        // that case too.
        super.setWebViewClient(webViewClient);
        if (mRealWebView == null) {
            return;
        }
        if (webViewClient == null) {
            mWebViewClient = null;
            mRealWebView.setWebViewClient(null);
        } else {
            // The proxy wraps the inherited mInternalWebViewClient rather than the argument
            // itself, so getWebViewClient returns that internal client, not the object passed in.
            mWebViewClient = new WebViewClientProxy(mInternalWebViewClient, X5WebView.this);
            mRealWebView.setWebViewClient(mWebViewClient);
        }
    }

    @Override
    public IWebViewClient getWebViewClient() {
        // Unwraps the proxy; returns null when no client is set or when the X5 view was never
        // created.
        return mWebViewClient != null ? mWebViewClient.mWebViewClient : null;
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        if (mRealWebView == null) {
            return;
        }
        // Passing null clears both the kernel's chrome client and the stored proxy, so
        // getWebChromeClient then returns null.
        if (client == null) {
            mWebChromeClient = null;
            mRealWebView.setWebChromeClient(null);
        } else {
            mWebChromeClient = new WebChromeClientProxy(client, X5WebView.this);
            mRealWebView.setWebChromeClient(mWebChromeClient);
        }
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return mWebChromeClient != null ? mWebChromeClient.mWebChromeClient : null;
    }

    @Override
    public void clearFormData() {
        if (mRealWebView != null) {
            mRealWebView.clearFormData();
        }
    }

    @Override
    public void clearHistory() {
        mRealWebView.clearHistory();
    }

    @Override
    public void clearCacheAndData() {
        // Works only through process-wide X5 singletons and the application context, so it does
        // not need mRealWebView. It clears cookies, web storage, saved logins, form data and icons
        // for every X5 view in the process, not just this one.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        WebViewDatabase.getInstance(MyApp.getAppContext()).clearUsernamePassword();
        WebViewDatabase.getInstance(MyApp.getAppContext()).clearHttpAuthUsernamePassword();
        WebViewDatabase.getInstance(MyApp.getAppContext()).clearFormData();
        WebIconDatabase.getInstance().removeAllIcons();
        QbSdk.clearAllWebViewCache(MyApp.getAppContext(), false);
    }

    @Override
    public void setDownloadListener(IDownloadListener downloadListener) {
        if (mRealWebView == null) {
            return;
        }
        if (downloadListener == null) {
            mRealWebView.setDownloadListener(null);
        } else {
            // A new proxy is made on each call; it forwards every download start to the app's
            // listener unchanged.
            mRealWebView.setDownloadListener(new DownloadListenerProxy(downloadListener));
        }
    }

    @Override
    public void addJavascriptInterface(Object obj, String name) {
        // The map entry is written before the kernel call, so the name is recorded even if the
        // kernel call fails; a second object under the same name replaces the first in the map.
        jsJavascriptInterfaceMap.put(name, obj);
        mRealWebView.addJavascriptInterface(obj, name);
    }

    @Override
    public void removeJavascriptInterface(Object obj, String name) {
        if (TextUtils.isEmpty(name)){
            return;
        }
        // The map entry is removed whatever happens here. The kernel interface is removed only
        // when the stored object is the same instance as obj (compared with ==, not equals).
        if (jsJavascriptInterfaceMap.remove(name) == obj) {
            if (mRealWebView != null) {
                //必须用接口名删除
                mRealWebView.removeJavascriptInterface(name);
            }
        }
    }

    @Override
    public IWebSettings getSetting() {
        if (mRealWebView == null) {
            return null;
        }
        // Each call wraps the X5 settings in a new proxy, so callers should not compare the
        // returned objects with one another.
        return new WebSettingsProxy(mRealWebView.getSettings());
    }

    @Override
    public void evaluateJavascript(String script, IValueCallback<String> resultCallback) {
        if (mRealWebView == null) {
            return;
        }
        // The lambda makes a null resultCallback allowed: the script still runs and its result is
        // dropped.
        mRealWebView.evaluateJavascript(script, value -> {
            if (resultCallback != null) {
                resultCallback.onReceiveValue(value);
            }
        });
    }

    @Override
    public int getContentHeight() {
        if (mRealWebView == null) {
            return 0;
        }
        return mRealWebView.getContentHeight();
    }

    @Override
    public int getMeasuredHeight() {
        if (mRealWebView == null) {
            return 0;
        }
        return mRealWebView.getMeasuredHeight();
    }

    @Override
    public int getMeasuredWidth() {
        if (mRealWebView == null) {
            return 0;
        }
        return mRealWebView.getMeasuredWidth();
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        if (mRealWebView == null) {
            return null;
        }
        return mRealWebView.getViewTreeObserver();
    }

    @Override
    public WebView getInternalWebView() {
        return mRealWebView;
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean enabled) {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.setVerticalScrollbarOverlay(enabled);
    }

    @Override
    public void onResume() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.onResume();
    }

    @Override
    public void onPause() {
        if (mRealWebView == null) {
            return;
        }
        mRealWebView.onPause();
    }

    @Override
    public void destroy() {
        if (mRealWebView == null) {
            return;
        }
        // The scroll and touch callback lists are emptied before the kernel view is destroyed, so
        // no listener is called during or after teardown.
        mOnScrollChangedCallbacks.clear();
        touchEventCallbacks.clear();
        mRealWebView.destroy();
    }

    @Override
    public boolean getLocalVisibleRect(Rect r) {
        if (mRealWebView == null) {
            return false;
        }
        return mRealWebView.getLocalVisibleRect(r);
    }

    @Override
    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
    }

    @Override
    public void clearView() {
    }

    /**
     * Lets app code answer an X5 file chooser through IValueCallback; getRealCallback gives back
     * the X5 callback for code that needs it.
     */
    private static class ValueCallbackProxy implements IValueCallback<Uri[]> {
        private ValueCallback<Uri[]> mFilePathCallback;

        public ValueCallbackProxy(ValueCallback<Uri[]> filePathCallback) {
            this.mFilePathCallback = filePathCallback;
        }

        public ValueCallback<Uri[]> getRealCallback() {
            return mFilePathCallback;
        }

        @Override
        public void onReceiveValue(Uri[] values) {
            mFilePathCallback.onReceiveValue(values);
        }
    }

    /**
     * Read-only view of the X5 chooser parameters; every getter reads the wrapped object on each
     * call, and getRealParams exposes that object.
     */
    private static class FileChooserParamsProxy implements IFileChooserParams {

        private WebChromeClient.FileChooserParams mFileChooserParams;

        public FileChooserParamsProxy(WebChromeClient.FileChooserParams fileChooserParams) {
            this.mFileChooserParams = fileChooserParams;
        }

        public WebChromeClient.FileChooserParams getRealParams() {
            return mFileChooserParams;
        }

        @Override
        public int getMode() {
            return mFileChooserParams.getMode();
        }

        @Override
        public String[] getAcceptTypes() {
            return mFileChooserParams.getAcceptTypes();
        }

        @Override
        public boolean isCaptureEnabled() {
            return mFileChooserParams.isCaptureEnabled();
        }

        @Override
        public CharSequence getTitle() {
            return mFileChooserParams.getTitle();
        }

        @Override
        public String getFilenameHint() {
            return mFileChooserParams.getFilenameHint();
        }

        @Override
        public Intent createIntent() {
            return mFileChooserParams.createIntent();
        }
    }

    /**
     * Lets the app's chrome client close an X5 alert or confirm dialog through IJsResult without
     * depending on the X5 JsResult type.
     */
    private static class JsResultProxy implements IJsResult {
        private final JsResult mJsResult;

        public JsResultProxy(JsResult jsResult) {
            this.mJsResult = jsResult;
        }

        @Override
        public void confirm() {
            mJsResult.confirm();
        }

        @Override
        public void cancel() {
            mJsResult.cancel();
        }
    }

    /**
     * Forwards each IWebSettings call one-to-one to the X5 WebSettings it was built with; nothing
     * is cached, so each setter takes effect on the view at once.
     */
    private static class WebSettingsProxy implements IWebSettings {

        private final WebSettings mWebSettings;

        public WebSettingsProxy(WebSettings webSettings) {
            this.mWebSettings = webSettings;
        }

        @Override
        public void setTextZoom(int textZoom) {
            mWebSettings.setTextZoom(textZoom);
        }

        @Override
        public int getTextZoom() {
            return mWebSettings.getTextZoom();
        }

        @Override
        public void setAllowFileAccess(boolean allowFileAccess) {
            mWebSettings.setAllowFileAccess(allowFileAccess);
        }

        @Override
        public void setDomStorageEnabled(boolean domStorage) {
            mWebSettings.setDomStorageEnabled(domStorage);
        }

        @Override
        public void setLoadWithOverviewMode(boolean overview) {
            mWebSettings.setLoadWithOverviewMode(overview);
        }

        @Override
        public void setJavaScriptEnabled(boolean javaScriptEnabled) {
            mWebSettings.setJavaScriptEnabled(javaScriptEnabled);
        }

        @Override
        public void setSupportMultipleWindows(boolean support) {
            mWebSettings.setSupportMultipleWindows(support);
        }

        @Override
        public void setMixedContentMode(int mode) {
            mWebSettings.setMixedContentMode(mode);
        }

        @Override
        public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
        }

        @Override
        public void setNeedInitialFocus(boolean flag) {
            mWebSettings.setNeedInitialFocus(flag);
        }

        @Override
        public void setDatabaseEnabled(boolean flag) {
            mWebSettings.setDatabaseEnabled(flag);
        }

        @Override
        public void setDatabasePath(String databasePath) {
            mWebSettings.setDatabasePath(databasePath);
        }

        @Override
        public void setGeolocationDatabasePath(String databasePath) {
            mWebSettings.setGeolocationDatabasePath(databasePath);
        }

        @Override
        public void setGeolocationEnabled(boolean flag) {
            mWebSettings.setGeolocationEnabled(flag);
        }

        @Override
        public void setAppCacheEnabled(boolean flag) {
            mWebSettings.setAppCacheEnabled(flag);
        }

        @Override
        public void setAppCachePath(String appCachePath) {
            mWebSettings.setAppCachePath(appCachePath);
        }

        @Override
        public void setAppCacheMaxSize(long appCacheMaxSize) {
            mWebSettings.setAppCacheMaxSize(appCacheMaxSize);
        }

        @Override
        public void setUserAgentString(String ua) {
            mWebSettings.setUserAgentString(ua);
        }

        @Override
        public void setSavePassword(boolean save) {
            mWebSettings.setSavePassword(save);
        }

        @Override
        public void setAllowFileAccessFromFileURLs(boolean flag) {
            mWebSettings.setAllowFileAccessFromFileURLs(flag);
        }

        @Override
        public void setAllowUniversalAccessFromFileURLs(boolean flag) {
            mWebSettings.setAllowUniversalAccessFromFileURLs(flag);
        }

        @Override
        public void setMediaPlaybackRequiresUserGesture(boolean flag) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(flag);
        }

        @Override
        public String getUserAgentString() {
            return mWebSettings.getUserAgentString();
        }

        @Override
        public void changeCacheModel(int model) {
            // The interface calls it a cache model, but the value is passed unchanged to X5 as its
            // cache mode.
            mWebSettings.setCacheMode(model);
        }
    }

    /**
     * Turns X5 chrome callbacks into IWebChromeClient calls, passing the wrapping IWebView instead
     * of the kernel view and wrapping X5 argument types in the proxies above.
     */
    private static class WebChromeClientProxy extends WebChromeClient {

        private static final String TAG = "X5WebChromeClientProxy";

        private final IWebChromeClient mWebChromeClient;
        /**
         * The view reported to the app client in every forwarded callback, so app code sees the
         * wrapper and not the X5 view.
         */
        public final IWebView mWebView;

        /**
         * @param client  IWebChromeClient the callbacks are forwarded to
         * @param webView represent for X5WebView or SystemWebView
         */
        public WebChromeClientProxy(IWebChromeClient client, IWebView webView) {
            YouthLogger.d(TAG, "WebChromeClientProxy(): webView = [" + webView + "]" + ", client = [" + client + "]");
            this.mWebChromeClient = client;
            this.mWebView = webView;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Console messages are only logged with their level and line and then handled by X5's
            // default; they are not passed to the app client.
            ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            int line = consoleMessage.lineNumber();
            String message = consoleMessage.message();
            YouthLogger.d(TAG, "onConsoleMessage(): message = [" + level + ":" + line + "] " + message);
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onRequestFocus(WebView view) {
            YouthLogger.d(TAG, "onRequestFocus(): webView = [" + view + "] ");
            super.onRequestFocus(view);
        }


        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // The app client decides whether the alert is handled and must settle it through the
            // JsResultProxy; onJsConfirm works the same way.
            return mWebChromeClient.onJsAlert(mWebView, url, message, new JsResultProxy(jsResult));
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            return mWebChromeClient.onJsConfirm(mWebView, url, message, new JsResultProxy(jsResult));
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            mWebChromeClient.onReceivedTitle(mWebView, title);
        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return mWebChromeClient.onCreateWindow(mWebView, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mWebChromeClient.onProgressChanged(mWebView, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Both the result callback and the parameters are wrapped, so the app client can
            // answer with plain Uri arrays and read chooser settings without X5 types.
            return mWebChromeClient.onShowFileChooser(mWebView, new ValueCallbackProxy(valueCallback),
                    new FileChooserParamsProxy(fileChooserParams));
        }
    }

    /**
     * Adapts the app's IDownloadListener to the X5 DownloadListener interface by passing all five
     * download arguments straight through.
     */
    private static class DownloadListenerProxy implements DownloadListener {
        private IDownloadListener mDownloadListener;

        public DownloadListenerProxy(IDownloadListener downloadListener) {
            this.mDownloadListener = downloadListener;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            mDownloadListener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }

    /**
     * Turns X5 page callbacks into IWebViewClient calls, logging each one and passing the wrapping
     * IWebView instead of the kernel view.
     */
    private static class WebViewClientProxy extends WebViewClient {

        private static final String TAG = "X5WebViewClientProxy";

        private final IWebViewClient mWebViewClient;
        public final IWebView mWebView;

        /**
         * @param client  IWebViewClient the callbacks are forwarded to
         * @param webView represent for X5WebView or SystemWebView
         */
        public WebViewClientProxy(IWebViewClient client, IWebView webView) {
            YouthLogger.d(TAG, "WebViewClientProxy(): webView = [" + webView + "]" + ", client = [" + client + "]");
            this.mWebViewClient = client;
            this.mWebView = webView;
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

            YouthLogger.d(TAG, "onReceivedSslError(): webView = [" + webView + "], sslError = [" + sslError + "]");

            // Every SSL error is answered with cancel, and the app client is not consulted, so a
            // page with a certificate error does not go on loading.
            sslErrorHandler.cancel();

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            YouthLogger.d(TAG, "onPageStarted(): webView = [" + webView + "], url = [" + url + "]");
            mWebViewClient.onPageStarted(mWebView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            YouthLogger.d(TAG, "onPageFinished(): webView = [" + webView + "], url = [" + url + "]");
            mWebViewClient.onPageFinished(mWebView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            YouthLogger.d(TAG, "shouldOverrideUrlLoading(): webView = [" + webView + "], request = [" + webResourceRequest + "]");
            // The request-based overload is only logged and left to X5's default; the app client
            // sees URL loads only through the String overload below.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            YouthLogger.d(TAG, "shouldOverrideUrlLoading(): webView = [" + webView + "], url = [" + url + "]");
            // Here the app client alone decides, and its boolean goes back to X5 as is.
            return mWebViewClient.shouldOverrideUrlLoading(mWebView, url);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            YouthLogger.d(TAG, "onReceivedError(): webView = [" + webView + "], errorCode = [" + errorCode + "], description = [" + description
                    + "], failingUrl = [" + failingUrl + "]");
            mWebViewClient.onReceivedError(mWebView, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            YouthLogger.v(TAG, "shouldInterceptRequest(): webView = [" + webView + "], request = [" + webResourceRequest + "]");
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            YouthLogger.v(TAG, "shouldInterceptRequest(): webView = [" + webView + "], url = [" + url + "]");
            // The app client's answer is tried first. For example, a client that returns a
            // response for a known asset URL serves it from the app, while a null answer hands the
            // request back to X5's default loading.
            WebResourceResponse webResourceResponse = convert(mWebViewClient.shouldInterceptRequest(mWebView, url));
            if (webResourceResponse == null) {
                webResourceResponse = super.shouldInterceptRequest(webView, url);
            }
            return webResourceResponse;
        }

        /**
         * Rebuilds the app-side response as an X5 WebResourceResponse from its mime type, encoding
         * and data stream; a null input gives null, which signals "not intercepted" to the caller.
         */
        private WebResourceResponse convert(WebResourceResponseProxy response) {
            if (response != null) {
                WebResourceResponse webResourceResponse =
                        new WebResourceResponse(response.getMimeType(), response.getEncoding(), response.getData());
                // Headers are copied separately because the three-argument constructor used above
                // does not take them.
                webResourceResponse.setResponseHeaders(response.getResponseHeaders());

                return webResourceResponse;
            }
            return null;
        }
    }

}
