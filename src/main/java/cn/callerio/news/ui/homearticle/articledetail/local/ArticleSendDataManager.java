/*
 * Lazily created singleton that fires network reports for article likes and push-opened articles.
 * Each call is fire-and-forget on IO threads and only logs the outcome.
 */
package cn.callerio.news.ui.homearticle.articledetail.local;

import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.config.ContentLookFrom;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;

public class ArticleSendDataManager {


  private ArticleSendDataManager() {
  }

  /**
   * The holder class is initialised on the first getInstance call, and JVM class initialisation
   * makes that creation happen once.
   */
  private static class Holder {
    private static final ArticleSendDataManager INSTANCE = new ArticleSendDataManager();
  }

  public static ArticleSendDataManager getInstance() {
    return Holder.INSTANCE;
  }

  public void httpSendArticleDetailDigg(String id, int digg_status, int click_status) {
    // A status of -1 means there is nothing to report, so no request is sent.
    if (digg_status == -1) return;
    ApiService
      .Companion
      .getInstance()
      .sendArticleDetailDigg(id, digg_status, click_status)
      .compose(RxSchedulers.io_io())
      .subscribe(
        info -> {
          Log.e("lm", "修改点赞成功 -->");
        },
        e -> {
          Log.e("lm", "修改点赞失败 -->");
        });
  }

  public void httpSendArticlePush(Article article, ArticleDetailConfigInfo info) {
    // Reports only when a push rid is present and the article's scene id marks it as opened from a
    // push.
    if (info == null || TextUtils.isEmpty(info.mPush_rid)) return;
    if (article == null || !ContentLookFrom.isFromPush(article.scene_id)) return;
    //推送文章上报
    ApiService
        .Companion
        .getInstance()
        .article_push_end(article.id, info.mPush_rid)
        .compose(RxSchedulers.io_io())
        .subscribe(model -> {
          Log.e("lm", "httpSendArticlePush success-->");
        }, throwable -> {
          Log.e("lm", "httpSendArticlePush fail -->" + throwable.getMessage());
        });

  }


}
