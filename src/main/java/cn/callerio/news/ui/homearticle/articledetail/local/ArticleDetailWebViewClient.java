/*
 * Intercepts WebView requests for the article page. URLs marked for native update are served from
 * the unpacked local template. Image URLs are fetched through Glide's file cache and streamed back
 * with a MIME type guessed from the extension. Every other request returns null, so the WebView
 * loads it normally. Navigation is blocked or allowed as a whole by a public flag.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.view.webview.game.IWebView;
import cn.callerio.news.view.webview.game.IWebViewClient;
import cn.callerio.news.view.webview.game.WebResourceResponseProxy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.ExecutionException;

public class ArticleDetailWebViewClient implements IWebViewClient {
  private Activity activity;

  /**
   * Returned directly for every navigation: true keeps the WebView from loading any link itself,
   * and false lets it follow links.
   */
  public boolean shouldOverrideUrl = true;

  public ArticleDetailWebViewClient(Activity activity) {
    this.activity = activity;
  }

  @Override public void onPageFinished(IWebView view, String url) {
    YouthLogger.d("ArticleDetailWebViewClient",
      "onPageFinished-> getMeasuredHeight: " + view.getMeasuredHeight());
  }

  @Override public void onPageStarted(IWebView view, String url, Bitmap favicon) {
  }

  @Override
  public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {

  }

  @Override
  public boolean shouldOverrideUrlLoading(IWebView view, String url) {
    return shouldOverrideUrl;
  }

  @Override
  public WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
    return processResponse(url);
  }

  private WebResourceResponseProxy processResponse(String url) {
    if (TextUtils.isEmpty(url)) return null;
    // These requests are answered from the template files unpacked on disk, not from the network.
    if (url.contains("update_native_origin")) {
      return ArticleRescouresHelper.getWebResourceResponse2(url);
    } else if (activity != null && (
      url.contains(".png") || url.contains(".jpg") || url.contains(".gif") || url.contains(".webp"))) {
      YouthLogger.d("ArticleDetailWebViewClient", "processResponse-> url: " + url);
      // submit() followed by get() blocks the request-interception thread until Glide has the file
      // on disk or fails; an exception leaves the method returning null.
      FutureTarget<File> future = Glide
        .with(activity)
        .asFile()
        .load(url)
        .submit();
      try {
        if (future.get() != null && !TextUtils.isEmpty(future.get().getAbsolutePath())) {
          // Extension checks run in order png, gif, webp, with jpg as the fallback, so "a.jpg"
          // gives image/jpg and "a.png?x.gif" gives image/png.
          String mimeType = "image/jpg";
          if (url.contains(".png")) {
            mimeType = "image/png";
          } else if (url.contains(".gif")) {
            mimeType = "image/gif";
          } else if (url.contains(".webp")) {
            mimeType = "image/webp";
          }
          YouthLogger.d("ArticleDetailWebViewClient", "url 文章详情替图片本地路径 -->" + future.get().getAbsolutePath());
          return getPicResourceResponse(mimeType, future.get().getAbsolutePath());
        }
      } catch (ExecutionException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Returns null if the cached file cannot be opened, and the WebView then falls back to fetching
   * the image itself.
   */
  private WebResourceResponseProxy getPicResourceResponse(String mimeType, String absolutePath) {
    WebResourceResponseProxy webResourceResponse = null;
    try {
      FileInputStream fis = new FileInputStream(absolutePath);
      webResourceResponse = new WebResourceResponseProxy(mimeType, "utf-8", fis);
    } catch (Exception e) {
      YouthLogger.e("ArticleDetailWebViewClient", "拦截图片失败 -->" + e.getMessage());
    }
    return webResourceResponse;
  }
}
