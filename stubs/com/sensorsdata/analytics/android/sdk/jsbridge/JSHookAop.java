// Stand-in for Sensors Data Analytics SDK's JSHookAop (com.sensorsdata.analytics.android.sdk.jsbridge):
// its build plugin routes WebView.loadUrl calls through here to hook the H5 bridge. Here it only loads the url.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

import java.lang.reflect.Method;

public class JSHookAop {

    /** Loads the url into the given web view (android.webkit.WebView or any view with loadUrl(String)). */
    public static void loadUrl(View webView, String url) {
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(url);
            return;
        }
        try {
            Method loadUrl = webView.getClass().getMethod("loadUrl", String.class);
            loadUrl.invoke(webView, url);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a web view: " + webView, e);
        }
    }

    /** Hook after a web view loaded a url with extra headers (the caller already loaded it): nothing to record here. */
    public static void loadUrl(View webView, String url, java.util.Map<String, String> headers) {
    }

    /** Hook after a web view loaded data (the caller already loaded it): nothing to record here. */
    public static void loadData(View webView, String data, String mimeType, String encoding) {
    }

    /** Hook after a web view loaded data with a base url (the caller already loaded it): nothing to record here. */
    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding,
                                           String historyUrl) {
    }
}
