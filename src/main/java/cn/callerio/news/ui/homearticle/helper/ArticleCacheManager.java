/*
 * Caches article lists per category as JSON strings in a YouthSpRepository store, keyed "catid_"
 * plus the category id. saveArticleFeedCache writes and readArticleFeedCache reads; updateArticle
 * reads a category's list, swaps in one article by id and writes it back, and
 * getLastArticleFeedCache reads the tail element.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.text.TextUtils;

import cn.callerio.news.basic.storage.YouthSpRepository;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.Article;
import cn.callerio.news.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理文章列表缓存
 */
public class ArticleCacheManager {

    private final static String TAG = "ArticleCacheManager";


    private static final YouthSpRepository mmkv = new YouthSpRepository("ArticleListCache");


    /**
     * 清除所有缓存
     */
    public static void clearAllCache() {

        YouthLogger.i(TAG, "clearAllCache");
        mmkv.clearAll();
    }

    /**
     * 缓存首页文章列表
     *
     * @param articleList 文章列表
     */
    public static void saveArticleFeedCache(String catid, List<Article> articleList) {

        // Null or empty lists are never written, so an empty result cannot replace an existing
        // cache for the category.
        if (articleList == null || articleList.isEmpty()) {
            return;
        }
        final String key = String.format("catid_%s", catid);
        String json = JsonUtils.toJson(articleList);
        mmkv.putString(key, json);
    }

    /**
     * 读取缓存
     */
    public static ArrayList<Article> readArticleFeedCache(String catid) {

        // A fresh list is returned on every call; it stays empty when nothing is stored under the
        // key.
        final ArrayList<Article> list = new ArrayList<>();
        final String key = String.format("catid_%s", catid);
        final String string = mmkv.getString(key, "");
        if (!TextUtils.isEmpty(string)) {

            final List<Article> fromJson = JsonUtils.fromJsonList(string, Article.class);


            list.addAll(fromJson);


        }
        return list;
    }

    private static void updateArticleFeedCache(Article item) {

        final ArrayList<Article> list = readArticleFeedCache(item.catid);

        int position = 0;

        for (Article article : list) {

            // Cached entries with a null id never match; if no id matches, the list is written
            // back unchanged.
            if (article.id != null && article.id.equals(item.id)) {

                list.remove(position);
                list.add(position, item);
                // The break is required: changing the list inside the for-each loop would make the
                // iterator throw ConcurrentModificationException on its next step.
                break;
            }
            position++;
        }

        saveArticleFeedCache(item.catid, list);


    }

    public static Article getLastArticleFeedCache(String catid) {


        final ArrayList<Article> list = readArticleFeedCache(catid);
        YouthLogger.i(TAG, "getLastArticleFeedCache: " + list);

        if (!list.isEmpty()) {
            return list.get(list.size() - 1);
        }


        // An empty cache yields a new blank Article rather than null.
        return new Article();
    }


    /**
     * 刷新数据
     */
    public static void updateArticle(Article article) {

        updateArticleFeedCache(article);


    }
}
