package cn.callerio.news.view.webview.game;

import android.net.Uri;
import android.os.Message;

/** 与内核无关的 WebChromeClient：各内核的 WebChromeClient 把回调转到这里。 */
public interface IWebChromeClient {

    boolean onJsAlert(IWebView view, String url, String message, IJsResult result);

    boolean onJsConfirm(IWebView view, String url, String message, IJsResult result);

    void onReceivedTitle(IWebView view, String title);

    boolean onCreateWindow(IWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onProgressChanged(IWebView view, int newProgress);

    boolean onShowFileChooser(IWebView webView, IValueCallback<Uri[]> filePathCallback,
                              IFileChooserParams fileChooserParams);
}
