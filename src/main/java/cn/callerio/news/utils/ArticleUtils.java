package cn.callerio.news.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.callerio.news.MyApp;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.view.DismissListView;

/** 文章列表与文章链接的小工具 */
public class ArticleUtils {

    /** 整理接口下发的文章：去掉没有 id 的空条目(广告位条目保留) */
    public static List<Article> initArticleType(List<Article> articles) {
        List<Article> result = new ArrayList<>();
        if (articles == null) {
            return result;
        }
        for (Article article : articles) {
            if (article != null && (!TextUtils.isEmpty(article.id) || !TextUtils.isEmpty(article.positionId))) {
                result.add(article);
            }
        }
        return result;
    }

    /** 列表里删掉一条文章(不感兴趣)：条目滑出后从列表移除 */
    public static void deleteArticle(DismissListView dismissListView, View view, int position, String articleId) {
        if (dismissListView == null || view == null || position < 0) {
            return;
        }
        dismissListView.dismiss(view, position);
    }

    /**
     * 本站网页地址补上公共参数(已有的不覆盖)，其它站的地址原样返回
     *
     * @param encode 参数值是否 URL 编码
     */
    public static String getNewUrl(String url, boolean encode) {
        if (TextUtils.isEmpty(url) || !ZQNetUtils.isYouthUrl(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        int hash = url.indexOf('#');
        StringBuilder builder = new StringBuilder(hash < 0 ? url : url.substring(0, hash));
        Map<String, String> params = ZQNetUtils.getExtraParams();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (uri.getQueryParameter(entry.getKey()) != null) {
                    continue;
                }
                String value = entry.getValue() == null ? "" : entry.getValue();
                builder.append(builder.indexOf("?") < 0 ? '?' : '&').append(entry.getKey()).append('=')
                        .append(encode ? ZQNetUtils.getUrlParamEncode(value) : value);
            }
        }
        if (hash >= 0) {
            builder.append(url.substring(hash));
        }
        return builder.toString();
    }

    /** 预先下载分享封面图，分享时直接用缓存 */
    public static void downCover(String thumb) {
        if (TextUtils.isEmpty(thumb)) {
            return;
        }
        Glide.with(MyApp.getAppContext()).downloadOnly().load(thumb).submit();
    }
}
