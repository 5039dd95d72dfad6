/*
 * Builds the pinned entries shown at the head of an article list from JSON kept in preferences.
 * httpGetTopArticle fetches pinned articles and stores them under preference key 110.
 * initTopArticle strips top-fixed items from the adapter, then prepends either a single guide item
 * read from key 111 or the stored pinned articles, each tagged with a type from getTopFixedType.
 */
package cn.callerio.news.ui.homearticle.helper;

import android.text.TextUtils;

import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleTopGuide;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.old.YouthDateUtils;

import com.component.common.core.control.preference.preference.PrefernceUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleTopHelper {


    public static String readReadTip = "双倍金币";

    //剩余阅读加倍数
    public static int remainReadReadCount = 0;


    public static void initTopArticle(ArrayList<Article> list, ArticleFeedAdapter adapter) {
        deleteArticle(adapter);
        addTopArticle(list);
    }

    public static void httpGetTopArticle() {
        // A failed fetch is ignored and leaves the previously stored JSON in place.
        ApiService.Companion.getInstance().articleTop().compose(RxSchedulers.io_io())
                .subscribe(model -> PrefernceUtils.setString(110, JsonUtils.toJson(model.getItems())), e -> {});
    }

    public static void deleteArticle(ArticleFeedAdapter adapter) {
        if (adapter == null || adapter.getItems() == null) {
            return;
        }
        List<Article> removes = new ArrayList<>();
        for (Article item : adapter.getItems()) {
            if (item.isTopFixed()) {
                removes.add(item);
            }
        }
        if (removes.size() > 0) {
            adapter.removeAllNotNotify(removes);
        }
    }

    public static void addTopArticle(ArrayList<Article> list) {
        //判断是否有引导页面,有就不展示
        String result1 = PrefernceUtils.getString(111);
        // When a guide parses from key 111 it is inserted alone at index 0 and the pinned articles
        // are skipped entirely.
        if (!TextUtils.isEmpty(result1)) {
            ArticleTopGuide item = JsonUtils.fromJson(result1, ArticleTopGuide.class);
            if (item != null) {
                Article top = new Article();
                top.item_type = Article.ITEM_TYPE_TOP_GUIDE;
                top.guide = item;
                top.catname = "置顶";
                list.add(0, top);
                return;
            }
        }

        String result = PrefernceUtils.getString(110);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        List<Article> articles = JsonUtils.getLists(result, Article.class);
        if (articles == null || articles.size() == 0) {
            return;
        }


        // Walking backwards while inserting each item at index 0 keeps the stored order: for
        // stored A, B, C, C goes in first, then B, then A, leaving A, B, C at the head with types
        // 104, 105, 106.
        for (int i = articles.size() - 1; i >= 0; i--) {
            final Article item = articles.get(i);
            int topFixedType = getTopFixedType(item, i, articles.size());
            // Each pinned item is rewritten with category "0", the pinned label and scene
            // "placed_top", and change_type mirrors item_type.
            item.catid = "0";
            item.catname = "置顶";
            item.scene_id = "placed_top";
            item.behot_time = YouthDateUtils.getHotTime(item.behot_time);
            item.item_type = topFixedType;
            item.change_type = topFixedType;
            list.add(0, item);
        }


    }


    /**
     * The type depends only on list size and position: one item gives 101, two give 102 then 103,
     * three give 104, 105, 106, and four or more give 101 to every item; the item itself is not
     * read.
     */
    private static int getTopFixedType(Article item, int i, int size) {
        if (size == 1) {
            return 101;
        }
        if (size == 2) {
            if (i == 0) {
                return 102;
            }
            return 103;
        }
        if (size == 3) {
            if (i == 0) {
                return 104;
            }
            if (i == 1) {
                return 105;
            }
            return 106;
        }
        return 101;
    }
}
