// App server stand-in: Article store: feed, article content, related, digg/favorite, share.
// The one article store: CommunityRoutes puts its seed here and searches, ranks and lists authors' articles from it.
// Seed articles per channel of AppState's "channels" config; the feed is ZQNetUtils.getFeedUrl() + "/v6/article/lists.json"
// (catid, op 1 = older than behot_time, else the newest page). Likes, favorites, shares and reads (the article page's
// v5/article/info) are kept per user; MineRoutes lists the favorites and reads (favorites, history, read schedule).
// The articles a signed-in user opened today give the feed's read-reward hint (v17/Article/readReward); an article
// the user reported (不感兴趣, reasons from the content config's report_data) leaves that user's feed.
package stubserver.app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArticleRoutes {

    static final String FEED_PATH = "v6/article/lists.json";
    static final int PAGE_SIZE = 10;
    static final int PER_CHANNEL = 15;
    static final int SHARE_COINS = 10;

    private final AppServer server;
    /** article id -> article (feed fields), in the order of behot_time (newest first per channel) */
    private final Map<String, Map<String, Object>> articles = new LinkedHashMap<>();
    private final Map<String, String> bodies = new HashMap<>();
    private final Map<String, Set<String>> diggs = new HashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>();
    /** uid -> "articleId@day" of the credited shares */
    private final Map<String, Set<String>> shares = new HashMap<>();
    private final Map<String, List<String>> shown = new HashMap<>();
    private final Map<String, List<String>> reports = new HashMap<>();
    /** uid -> article id -> when the user last opened it (seconds), in the order read */
    private final Map<String, LinkedHashMap<String, Long>> reads = new HashMap<>();
    /** an article's comments (CommunityRoutes keeps them) */
    java.util.function.ToIntFunction<String> commentCount = id -> 0;

    private ArticleRoutes(AppServer server) {
        this.server = server;
        long now = AppState.now();
        com.google.gson.JsonArray channels = new com.google.gson.JsonArray();
        channels.add(com.google.gson.JsonParser.parseString("{\"id\":0,\"name\":\"推荐\"}")); // AppChannelHelper's own first tab
        channels.addAll(server.state().channels());
        channels.forEach(element -> {
            String catid = element.getAsJsonObject().get("id").getAsString();
            String name = element.getAsJsonObject().get("name").getAsString();
            for (int i = 1; i <= PER_CHANNEL; i++) {
                put(catid + "00" + i, name + "新闻第" + i + "篇", "2000" + catid, name + "日报", catid, name, 0,
                        (now - i * 600L) * 1000);
            }
        });
        // the reasons DislikePopupWindow offers (HomeContentConfig.report_data), added to the content config
        com.google.gson.JsonObject content = server.state().config("content");
        content.add("report_data", com.google.gson.JsonParser.parseString("[{\"id\":1,\"title\":\"不感兴趣\"},"
                + "{\"id\":2,\"title\":\"内容质量差\",\"sub_items\":[{\"id\":21,\"title\":\"标题夸张\"},{\"id\":22,\"title\":\"旧闻\"}]}]"));
        // a share counts when the user comes back from WeChat after this many seconds (ArticleDetailsShareCallBack), else 分享太快
        content.addProperty("share_interval_time", 3);
        server.state().putConfig("content", content);
    }

    /**
     * Puts an article into the store: in the feed of catid, its page (url with signature) and body; account_id is its
     * author (the channel's own media for the seed, CommunityRoutes' authors for its articles).
     */
    synchronized Map<String, Object> put(String id, String title, String accountId, String accountName, String catid,
                                         String catname, int ctype, long behotTime) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", id);
        a.put("title", title);
        a.put("account_id", accountId);
        a.put("account_name", accountName);
        a.put("thumb", "");
        a.put("url", "http://127.0.0.1/article/" + id + ".html?signature=" + signature(id));
        a.put("signature", signature(id));
        a.put("ctype", ctype);
        a.put("article_type", 0);
        a.put("item_type", 1);
        a.put("iscache", 1);
        a.put("catid", catid);
        a.put("catname", catname);
        a.put("behot_time", behotTime);
        a.put("money", "0.1"); // 元 a share pays per friend who reads it (ShareSuccessDialog: 你马上得X元/位)
        articles.put(id, a);
        bodies.put(id, "<p>" + title + "的正文。</p>");
        return a;
    }

    /** The store's articles (CommunityRoutes searches, ranks and lists them by author). */
    synchronized List<Map<String, Object>> all() {
        return new ArrayList<>(articles.values());
    }

    static String signature(String id) {
        return Integer.toHexString(("article-" + id).hashCode());
    }

    static void install(AppServer server) {
        ArticleRoutes routes = new ArticleRoutes(server);
        routes.routes();
        server.area(routes);
    }

    /** The article store of that server (tests read the per-user state through it). */
    public static ArticleRoutes of(AppServer server) {
        return server.area(ArticleRoutes.class);
    }

    private void routes() {
        server.route(FEED_PATH, call -> feed(call.param("uid"), call.param("catid"), call.param("op"), call.param("behot_time")));
        server.route("v6/article/top2.json", call -> List.of());
        server.route("v3/article/shows.json", call -> {
            synchronized (this) {
                shown.computeIfAbsent(call.param("uid"), k -> new ArrayList<>()).addAll(List.of(call.param("ids").split(",")));
            }
            return null;
        });
        server.route("v17/article/userReport.json", call -> report(call, call.param("article_id")));
        server.route("v1/article/report/put.json", call -> report(call, call.param("article_id")));
        server.route("v16/api/content/article/content.json", call -> {
            Map<String, Object> a = article(call.param("id"));
            if (!signature(call.param("id")).equals(call.param("signature"))) {
                throw new AppServer.Failure(AppServer.SIGN_ERROR, "signature error");
            }
            return Map.of("content", bodies.get(a.get("id")));
        });
        server.route("v16/api/content/article/relate.json", call -> {
            Map<String, Object> a = article(call.param("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> other : articles.values()) {
                if (other.get("catid").equals(a.get("catid")) && other != a && list.size() < 3) {
                    list.add(other);
                }
            }
            return list;
        });
        server.route("v17/Article/readReward.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            long today;
            synchronized (this) {
                long since = AppState.today().atStartOfDay(AppState.ZONE).toEpochSecond();
                today = reads.getOrDefault(user.uid, new LinkedHashMap<>()).values().stream().filter(t -> t >= since).count();
            }
            return Map.of("text", today == 0 ? "阅读文章领金币，快去读第一篇吧" : "今日已读" + today + "篇，继续阅读领金币");
        });
        server.route("v5/article/info.json", call -> {
            article(call.param("id"));
            if (call.user != null) { // the article page opens it: a read
                synchronized (this) {
                    LinkedHashMap<String, Long> mine = reads.computeIfAbsent(call.user.uid, k -> new LinkedHashMap<>());
                    mine.remove(call.param("id"));
                    mine.put(call.param("id"), AppState.now());
                }
            }
            return Map.of("comment_num", commentCount.applyAsInt(call.param("id")), "ban_comment", "0");
        });
        server.route("v5/article/digg/put.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            article(call.param("article_id"));
            boolean on = "1".equals(call.param("thumbs_up"));
            set(diggs, user.uid, call.param("article_id"), on);
            return Map.of("thumbs_up", on ? 1 : 0);
        });
        server.route("v5/article/favorite/put.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            article(call.param("article_id"));
            synchronized (this) {
                Set<String> mine = favorites.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
                set(favorites, user.uid, call.param("article_id"), !mine.contains(call.param("article_id")));
            }
            return null;
        });
        server.route("v6/article/push/end.json", call -> {
            article(call.param("id"));
            return null;
        });
        server.route("v6/article/share/put.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            article(call.param("article_id"));
            boolean first;
            synchronized (this) {
                first = shares.computeIfAbsent(user.uid, k -> new HashSet<>()).add(call.param("article_id") + "@" + AppState.today());
            }
            if (first) {
                server.state().credit(user.uid, SHARE_COINS, 0);
            }
            Map<String, Object> dialog = new HashMap<>();
            dialog.put("dialog_style_type", 0);
            dialog.put("title", "分享成功");
            dialog.put("desc", first ? "好友阅读后还有奖励" : "今天已分享过这篇文章");
            dialog.put("score", first ? String.valueOf(SHARE_COINS) : "0");
            return dialog;
        });
        server.route("v2/account/share/put.json", call -> {
            AppServer.requireUser(call);
            return null;
        });
        server.route("v17/NewTask/setShareInvite.json", call -> {
            AppServer.requireUser(call);
            return null;
        });
    }

    private synchronized Object feed(String uid, String catid, String op, String behotTime) {
        long cursor = behotTime.isEmpty() ? 0 : Long.parseLong(behotTime);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> a : articles.values()) {
            if (a.get("catid").equals(catid) && page.size() < PAGE_SIZE && !reports.getOrDefault(a.get("id"), List.of()).contains(uid)
                    && (!"1".equals(op) || cursor == 0 || (Long) a.get("behot_time") < cursor)) {
                page.add(a);
            }
        }
        return page;
    }

    private Object report(AppServer.Call call, String articleId) {
        article(articleId);
        synchronized (this) {
            reports.computeIfAbsent(articleId, k -> new ArrayList<>()).add(call.param("uid"));
        }
        return null;
    }

    private Map<String, Object> article(String id) {
        Map<String, Object> a = articles.get(id);
        if (a == null) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "文章不存在");
        }
        return a;
    }

    private synchronized void set(Map<String, Set<String>> table, String uid, String articleId, boolean on) {
        Set<String> mine = table.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) {
            mine.add(articleId);
        } else {
            mine.remove(articleId);
        }
    }

    /** For tests: whether the user likes / has favorited the article, and the number of credited shares. */
    public synchronized boolean likes(String uid, String articleId) {
        return diggs.getOrDefault(uid, Set.of()).contains(articleId);
    }

    public synchronized boolean favorite(String uid, String articleId) {
        return favorites.getOrDefault(uid, Set.of()).contains(articleId);
    }

    public synchronized boolean reported(String uid, String articleId) {
        return reports.getOrDefault(articleId, List.of()).contains(uid);
    }

    public synchronized int shares(String uid) {
        return shares.getOrDefault(uid, Set.of()).size();
    }

    /** The user's favorites, the latest first, as feed articles marked is_collect. */
    synchronized List<Map<String, Object>> favorites(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : favorites.getOrDefault(uid, Set.of())) {
            Map<String, Object> a = new LinkedHashMap<>(articles.get(id));
            a.put("is_collect", 1);
            list.add(0, a);
        }
        return list;
    }

    /** The user's reads, the latest first, as feed articles read (tip: when; behot_time: then, in ms). */
    synchronized List<Map<String, Object>> reads(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        reads.getOrDefault(uid, new LinkedHashMap<>()).forEach((id, time) -> {
            Map<String, Object> a = new LinkedHashMap<>(articles.get(id));
            a.put("is_read", true);
            a.put("behot_time", time * 1000);
            a.put("tip", java.time.Instant.ofEpochSecond(time).atZone(AppState.ZONE)
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")) + " 读过");
            list.add(0, a);
        });
        return list;
    }

    synchronized void clearReads(String uid) {
        reads.remove(uid);
    }
}
