// Stand-in for Sensors Data Analytics SDK's JSHookAop (com.sensorsdata.analytics.android.sdk.jsbridge):
// its build plugin adds a call here after each WebView.loadUrl/loadData to hook the H5 bridge. Here the hooks record nothing.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;

public class JSHookAop {

    /** Hook after a web view loaded a url (the caller already loaded it): nothing to record here. */
    public static void loadUrl(View webView, String url) {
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
