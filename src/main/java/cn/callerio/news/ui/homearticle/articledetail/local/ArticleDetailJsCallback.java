/*
 * Exposes pageQuery to page scripts and returns the JSON string built by ArticleDetailUrlForH5.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.webkit.JavascriptInterface;

import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailUrlForH5;

public abstract class ArticleDetailJsCallback {

  @JavascriptInterface
  public String pageQuery() {
    return ArticleDetailUrlForH5.getInsJsonStr();
  }
}
