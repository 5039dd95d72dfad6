/*
 * Preloads article detail content so the detail screen can open from local data. Lookups try a
 * five-entry in-memory LRU cache, then the database. httpGetDetailData fetches from the server,
 * allows only one request per article id through taskQueue, and keeps one callback per id in
 * listeners. On success it serializes the items to JSON, puts them in the memory cache, inserts
 * them into the database on the db thread, and notifies the listener for that id. taskQueue and
 * listeners are guarded by the class monitor, which is shared by the synchronized blocks and the
 * static synchronized methods.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper;

import android.text.TextUtils;
import android.util.LruCache;

import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthJsonUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.db.ArticleDetailContentInfo;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.db.ArticleDetailDao;
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailUtil;
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleRescouresHelper;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * des:列表进入详情时，详情数据预加载相关
 */
public class ArticlePreDataHelper {

    /**
     * Log tag for every message in this helper.
     */
    public static final String TAG = "ArticlePreDataHelper";

    /**
     * 获取详情预加载数据相关
     */
    private static LinkedHashSet<String> taskQueue = new LinkedHashSet<>();

    /**
     * cache 数据
     */
    private static final LruCache<String, ArticleDetailContentInfo> articleMemoryCache = new LruCache<>(5);

    /**
     * Holds one callback per article id, and a later registration replaces an earlier one. The
     * callback is looked up when a request finishes, so a caller that registers while a fetch is
     * running still gets its result. Success and failure leave the entry in place; clearListener
     * removes it.
     */
    public static HashMap<String, CallBackListener> listeners = new HashMap<>();


    /**
     * 获取本地的文章详情数据（内存 > 数据库）
     */
    public static ArticleDetailContentInfo getArticleDetailCacheData(String id) {
        // On a memory miss the database row is returned but not copied into the memory cache here,
        // unlike in preLoadDataForFeed.
        ArticleDetailContentInfo info = articleMemoryCache.get(id);
        if (info == null) {
            info = ArticleDetailDao.selectById(id);
        }
        return info;
    }

    /**
     * 获取文章的 signature，没有时从 url 参数中解析
     */
    public static String getArticleSignature(Article article) {

        // A missing signature is taken from the url's "signature" entry. If the url is also empty,
        // the original empty value is returned and httpGetDetailData then rejects the article.
        if (TextUtils.isEmpty(article.signature)) {
            if (!TextUtils.isEmpty(article.url)) {
                return (String) ArticleDetailUtil.urlSplit(article.url).get("signature");
            }
        }
        return article.signature;
    }

    /**
     * 预加载Feed页面，加载文章内容Content页面
     */
    public static void preLoadDataForFeed(Article article) {
        // An article with iscache 0 is never preloaded.
        if (article == null || TextUtils.isEmpty(article.id) || article.iscache == 0) {
            YouthLogger.e(TAG, "perLoadDataForFeed 不执行 （数据异常或不允许预加载） -->" + (article == null ? null : article.id));
            return;
        }

        // Only plain articles are preloaded; topics, activities, videos and article_type 6 are
        // skipped.
        if (!article.isTopic() && !article.isActive() && !article.isVideo() && article.article_type != 6) {
            // This early check avoids database work for an id already being fetched;
            // httpGetDetailData checks again under the lock.
            if (isInQueue(article.id)) {
                //正在请求该数据，不需要继续请求，否则会并发请求
                YouthLogger.e(TAG, "perLoadDataForFeed 不执行（当前队列已有） -->" + article.id);
                return;
            }

            //查询数据库和内存
            ArticleDetailContentInfo infoMem = articleMemoryCache.get(article.id);
            ArticleDetailContentInfo infoDB = ArticleDetailDao.selectById(article.id);
            if (infoMem != null) {
                YouthLogger.e(TAG, "perLoadDataForFeed 不执行 （当前数据库已有缓存）  -->" + article.id);
                return;
            }

            // A database hit is promoted into memory so later lookups skip the database.
            if (infoDB != null) {
                articleMemoryCache.put(article.id, infoDB);
                YouthLogger.e(TAG, "perLoadDataForFeed 不执行 （当前数据库已有缓存）  -->" + article.id);
                return;
            }

            // With no callback, the fetch only warms the caches unless another caller registers a
            // listener for this id while it runs.
            httpGetDetailData(article, null);

        } else {
            YouthLogger.e(TAG, "perLoadDataForFeed 不执行 （数据类型不支持预加载） -->" + article.id);
        }

    }


    /**
     * 进入详情后预加载相关详情数据
     */
    public static void preLoadDataForDetail(Article article) {

        //开启模板化
        YouthThreadUtils.executeByCpu(() -> {
            // A config value of 0 turns off all detail preloading; it is read on the CPU worker
            // thread, not the caller's thread.
            if (AppConfigHelper.getNewsContentConfig().getArticle_detail_open_model() == 0) {
                return;
            }

            if (article == null || TextUtils.isEmpty(article.id)) {
                YouthLogger.e(TAG, "perLoadDataForDetail 不执行 （id 数据异常） -->" + (article == null ? null : article.id));
                return;
            }

            YouthLogger.e(TAG, "preLoadDataFromDetail ctype " + article.ctype);
            if (article.ctype != Article.CTYPE_ARTICLE) {
                return;
            }

            YouthLogger.e(TAG, "preLoadDataFromDetail 触发预加载检测 -->");

            ArticleDetailContentInfo info = getArticleDetailCacheData(article.id);
            // When the content is not stored anywhere it is fetched. Because info stays null, the
            // template check below is skipped on this pass.
            if (info == null) {
                YouthLogger.e(TAG, "preLoadDataFromDetail 数据未准备，预加载数据 -->");
                httpGetDetailData(article, null);
            }


            if (info != null) {
                // The cached entry's supportCode is compared with the installed resource version,
                // and older resources trigger a template download.
                int versionCode = ArticleRescouresHelper.getArticleRescouresVersionCode();
                if (versionCode < info.supportCode) {
                    YouthLogger.e(TAG, "preLoadDataFromDetail 模板未准备，预加载模板 -->");
                    ArticleRescouresHelper.downloadRescoures(null);
                }
            }
        });
    }

    /**
     * Returns a Disposable only when a new request starts. It returns null with no network or an
     * empty signature, and in those cases the callback gets onErr right away. It also returns null
     * when the id is already in flight, and then the callback is parked to receive that request's
     * result.
     */
    public static io.reactivex.disposables.Disposable httpGetDetailData(Article article, CallBackListener mCallBackListener) {
        if (!YouthNetworkUtils.isAvailable()) {
            if (mCallBackListener != null) {
                mCallBackListener.onErr("网络异常");
            }
            return null;
        }

        synchronized (ArticlePreDataHelper.class) {
            if (taskQueue.contains(article.id)) {
                if (mCallBackListener != null) {
                    listeners.put(article.id, mCallBackListener);
                }
                return null;
            }
        }

        // The resolved signature is written back into the article object.
        article.signature = getArticleSignature(article);

        if (TextUtils.isEmpty(article.signature)) {
            if (mCallBackListener != null) {
                mCallBackListener.onErr("signature异常");
            }
            return null;
        }


        synchronized (ArticlePreDataHelper.class) {
            // add is the atomic check-and-claim. The earlier check runs without holding the lock
            // through the signature work, so another thread may have claimed the id in between.
            if (!taskQueue.add(article.id)) {
                if (mCallBackListener != null) {
                    listeners.put(article.id, mCallBackListener);
                }
                return null;
            }

            if (mCallBackListener != null) {
                listeners.put(article.id, mCallBackListener);
            }
        }

        String url = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/content";
        return ApiService.Companion.getInstance()
                .getArticleContent(article.id, article.signature, url)
                .compose(RxSchedulers.io_io())
                .subscribe((model) -> {
                    // The id is released first on both paths, so later calls can fetch it again
                    // even if a step below throws.
                    removeFromQueue(article.id);

                    // Content counts as present only when items is non-null and its content is
                    // non-empty; otherwise nothing is cached and the listener gets "空数据".
                    if (model.getItems() != null && !TextUtils.isEmpty(model.getItems().content)) {
                        YouthLogger.e(TAG, "httpGetDetailData 获取数据成功 111-->" + article.id);
                        // The fourth argument records the resource version current at fetch time.
                        ArticleDetailContentInfo infoDB = new ArticleDetailContentInfo(article.id, System.currentTimeMillis(), YouthJsonUtils.INSTANCE.toJson(model.getItems()), ArticleRescouresHelper.getArticleRescouresVersionCode());
                        // Memory is updated at once, so readers see the entry before the
                        // background database insert completes.
                        articleMemoryCache.put(article.id, infoDB);
                        RunUtils.runByDbThread(() -> ArticleDetailDao.insert(infoDB));

                        // The listener is looked up at completion, so it may be one registered
                        // after the request started.
                        if (getListener(article.id) != null) {
                            getListener(article.id).onSuccess(infoDB);
                        }

                    } else {
                        if (getListener(article.id) != null) {
                            getListener(article.id).onErr("空数据");
                        }
                    }
                }, throwable -> {
                    YouthLogger.e(TAG, "httpGetDetailData throwable -->" + throwable.getMessage());
                    // On failure the id is released and the throwable's message is passed to the
                    // listener.
                    removeFromQueue(article.id);
                    if (getListener(article.id) != null) {
                        getListener(article.id).onErr(throwable.getMessage());
                    }

                });
    }

    private static synchronized boolean isInQueue(String id) {
        return taskQueue.contains(id);
    }

    private static synchronized void removeFromQueue(String id) {
        taskQueue.remove(id);
    }

    /**
     * An empty or null id is ignored.
     */
    public static synchronized void clearListener(String id) {

        if (TextUtils.isEmpty(id)) {
            return;
        }

        listeners.remove(id);
    }

    /**
     * Scans entries with equals and returns null when none match. id must be non-null.
     */
    public static synchronized CallBackListener getListener(String id) {
        for (Map.Entry<String, CallBackListener> stringMyContentEntry :
                listeners.entrySet()) {
            if (id.equals(stringMyContentEntry.getKey())) {
                return stringMyContentEntry.getValue();
            }
        }
        return null;
    }
}
