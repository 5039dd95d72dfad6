package cn.callerio.news.view.webview.game;

import android.graphics.Bitmap;

/** 与内核无关的 WebViewClient：各内核的 WebViewClient 把回调转到这里。 */
public interface IWebViewClient {

    void onPageStarted(IWebView view, String url, Bitmap favicon);

    void onPageFinished(IWebView view, String url);

    boolean shouldOverrideUrlLoading(IWebView view, String url);

    void onReceivedError(IWebView view, int errorCode, String description, String failingUrl);

    /** 返回 null 时由内核自己加载 */
    WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url);
}
