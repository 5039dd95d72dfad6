/*
 * Handles WebView chrome events for the article page. JS alert and confirm calls are shown as
 * native dialogs that resolve the script's result. Progress reports drive a one-time load-finished
 * callback. New-window requests made by a user gesture are caught in a throwaway WebView, and
 * their first http URL opens in a separate activity. File choosing and titles are left unhandled.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.view.webview.game.IFileChooserParams;
import cn.callerio.news.view.webview.game.IJsResult;
import cn.callerio.news.view.webview.game.IValueCallback;
import cn.callerio.news.view.webview.game.IWebChromeClient;
import cn.callerio.news.view.webview.game.IWebView;

public class ArticleDetailWebChromeClient implements IWebChromeClient {

  private Context context;
  private OnArticleWebLoadFinishListener loadFinishListener;
  /**
   * Guards the load-finished callback so it fires at most once per client instance; nothing in
   * this class resets it.
   */
  private boolean isNotifyFinished =false;
  public ArticleDetailWebChromeClient(Context context) {
    this.context = context;
  }

  public void setLoadFinishListener(OnArticleWebLoadFinishListener loadFinishListener){
    this.loadFinishListener=loadFinishListener;
  }
  /**
   * Returning true tells the WebView the dialog owns the result; each path (OK, cancel button,
   * back-dismiss via the cancel listener) calls confirm or cancel, so the page script is never
   * left waiting.
   */
  @Override public boolean onJsAlert(IWebView view, String url, String message,
      IJsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setOnCancelListener(d -> result.cancel());
    builder.setTitle("Confirm");
    builder.setMessage(message);
    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
    builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
    AlertDialog dialog = builder.create();
    dialog.show();
    return true;
  }

  @Override
  public boolean onJsConfirm(IWebView view, String url, String message, IJsResult result) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setOnCancelListener(d -> result.cancel());
    builder.setTitle("Confirm");
    builder.setMessage(message);
    builder.setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm());
    builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel());
    AlertDialog dialog = builder.create();
    dialog.show();
    return true;
  }

  /**
   * False leaves file choosing unhandled, so the page gets no file picker from this client.
   */
  @Override public boolean onShowFileChooser(IWebView webView,
      IValueCallback<Uri[]> filePathCallback, IFileChooserParams fileChooserParams) {
    return false;
  }

  @Override public void onReceivedTitle(IWebView view, String title) {
  }

  @Override
  public void onProgressChanged(IWebView view, int newProgress) {
    // A threshold of 99 rather than 100 lets the callback fire even if progress never reports
    // exactly 100; a listener set after that point is still notified on the next qualifying
    // report.
    if (newProgress >= 99&&loadFinishListener!=null && !isNotifyFinished) {
      isNotifyFinished = true;
      loadFinishListener.onWebLoadFinish();
    }
  }

  /**
   * Dialog windows and windows opened without a user gesture return false, so the WebView does not
   * create them.
   */
  @Override public boolean onCreateWindow(IWebView view, boolean isDialog,
      boolean isUserGesture, Message resultMsg) {
    //只处理用户手势触发的非对话框窗口
    if (!isDialog && isUserGesture) {
      //　创建一个新的WebView用来加载一个新的url，获取跳转的真是地址。
      WebView newWebView = new WebView(view.getContext());
      newWebView.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning true in every branch stops the helper WebView from loading anything itself;
          // empty or non-http URLs, such as custom schemes, are simply dropped.
          if(context==null||TextUtils.isEmpty(url))return true;
          if(!url.startsWith("http"))return true;

          Bundle bundle = new Bundle();
          bundle.putString("url",url);
          MoreActivity.toActivity(context,
            WebViewAdFragment.class,
            bundle);
          // The helper WebView exists only to learn the target URL, so it is destroyed once that
          // URL has been handed to the new activity.
          newWebView.destroy();
          return true;
        }
      });

      // The WebView expects the new window through this transport; sending the message makes it
      // route the child window's first navigation into newWebView.
      WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
      transport.setWebView(newWebView);
      resultMsg.sendToTarget();
      return true;
    }
    return false;
  }

}
