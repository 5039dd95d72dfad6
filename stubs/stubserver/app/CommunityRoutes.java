// App server stand-in: Comments, search, hot rank and topics, follows and author pages, gold sentences.
// Its own small seed of authors (media) with their articles, one topic, quote images and quotes; the articles go into the
// one article store (ArticleRoutes), whose articles (the feed's too, each by its channel's media) are searched, ranked,
// followed and listed on author pages here; an author is an account_id of the store. The comments, likes, reports,
// searches and follows are real per-user state kept here; comments accept any article or video id.
package stubserver.app;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class CommunityRoutes {

    static final int PAGE_SIZE = 10;
    /** comments a day that earn coins, and how many each */
    static final int PAID_COMMENTS_A_DAY = 3;
    static final int COMMENT_COINS = 10;

    static final class Author {
        final String id;
        final String name;

        Author(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Item {
        /** the article as ArticleRoutes keeps it */
        final Map<String, Object> article;
        final String id;
        final String title;
        final String authorId;
        final int ctype;
        /** seeded rank scores: forward (2), youth (3); topic articles (4) carry a topic module */
        final int forwards;
        final int reads;
        final String topicModule;

        Item(Map<String, Object> article, String topicModule) {
            this.article = article;
            this.id = (String) article.get("id");
            this.title = (String) article.get("title");
            this.authorId = (String) article.get("account_id");
            this.ctype = (Integer) article.get("ctype");
            this.forwards = (Integer) article.getOrDefault("share_num", 0);
            this.reads = Integer.parseInt((String) article.getOrDefault("read_num", "0"));
            this.topicModule = topicModule;
        }
    }

    static final class Comment {
        final long id;
        final String articleId;
        final String uid;
        final String nickname;
        final String content;
        final Comment root;
        final Comment replyTo;
        final long time;
        final boolean auditing;
        final Set<String> likes = new HashSet<>();
        final List<Comment> replies = new ArrayList<>();
        boolean deleted;

        Comment(long id, String articleId, String uid, String nickname, String content, Comment root, Comment replyTo,
                boolean auditing) {
            this.id = id;
            this.articleId = articleId;
            this.uid = uid;
            this.nickname = nickname;
            this.content = content;
            this.root = root;
            this.replyTo = replyTo;
            this.time = AppState.now();
            this.auditing = auditing;
        }

        int replyCount() {
            return (int) replies.stream().filter(r -> !r.deleted).count();
        }
    }

    private final AppServer server;
    private final ArticleRoutes store;
    /** article id -> its topic module */
    private final Map<String, String> topicModules = new HashMap<>();
    private final Map<Long, Comment> comments = new HashMap<>();
    private final Map<String, List<Comment>> rootsByArticle = new HashMap<>();
    /** reports: comment id -> uids that reported it */
    private final Map<Long, Set<String>> reports = new HashMap<>();
    /** uid -> comments paid for today (day, count) */
    private final Map<String, int[]> paidComments = new HashMap<>();
    /** uid -> followed author ids, in follow order */
    private final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    /** searched word -> times */
    private final Map<String, Integer> searches = new LinkedHashMap<>();
    /** uid -> how many quotes / single images it was handed (to hand the next one) */
    private final Map<String, Integer> quoteTurns = new HashMap<>();
    private final Map<String, Integer> imageTurns = new HashMap<>();
    private long nextCommentId = 1;

    private static final String[][] CHANNELS = {{"0", "推荐"}, {"1", "风景"}, {"2", "城市"}};
    private static final String[][] QUOTES = {
            {"生活不止眼前的苟且，还有诗和远方。", "高晓松"},
            {"路漫漫其修远兮，吾将上下而求索。", "屈原"},
            {"不积跬步，无以至千里。", "荀子"}};

    private CommunityRoutes(AppServer server) {
        this.server = server;
        store = ArticleRoutes.of(server);
        store.commentCount = id -> {
            synchronized (this) {
                return (int) rootsByArticle.getOrDefault(id, List.of()).stream().filter(c -> !c.deleted && !c.auditing).count();
            }
        };
        item("900001", "城市夜跑的年轻人越来越多", "10001", "青年观察", 0, 120, 5600, null);
        item("900002", "国产手机芯片又有新进展", "10002", "科技前沿", 0, 340, 8800, null);
        item("900003", "一碗牛肉面的讲究", "10003", "美食日记", 0, 80, 3100, null);
        item("900004", "科技馆里的周末", "10002", "科技前沿", 8, 60, 2400, "m1");
        item("900005", "年轻人为何爱上露营", "10001", "青年观察", 0, 210, 7200, "m1");
        item("900006", "家常红烧肉的做法", "10003", "美食日记", 8, 150, 4300, "m2");
    }

    /** one of the seed articles, in the store outside the feed's channels (catid 90) */
    private void item(String id, String title, String authorId, String author, int ctype, int forwards, int reads, String module) {
        Map<String, Object> a = store.put(id, title, authorId, author, "90", "", ctype, (AppState.now() - 86_400) * 1000);
        a.put("thumb", url("thumb/" + id + ".jpg"));
        a.put("read_num", String.valueOf(reads));
        a.put("share_num", forwards);
        if (module != null) {
            topicModules.put(id, module);
        }
    }

    /** the store's articles */
    private List<Item> items() {
        List<Item> list = new ArrayList<>();
        for (Map<String, Object> a : store.all()) {
            list.add(new Item(a, topicModules.get((String) a.get("id"))));
        }
        return list;
    }

    /** the authors of the store's articles, by id */
    private Map<String, Author> authors() {
        Map<String, Author> authors = new LinkedHashMap<>();
        for (Item item : items()) {
            authors.putIfAbsent(item.authorId, new Author(item.authorId, (String) item.article.get("account_name")));
        }
        return authors;
    }

    static void install(AppServer server) {
        CommunityRoutes routes = new CommunityRoutes(server);
        routes.installComments();
        routes.installSearch();
        routes.installRanks();
        routes.installFollows();
        routes.installSentences();
    }

    private static String url(String path) {
        return "http://127.0.0.1/res/" + path;
    }

    private static int page(AppServer.Call call) {
        String page = call.param("page");
        return page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ---- comments ----

    private static String nickname(AppState.User user) {
        return user.nickname == null || user.nickname.isEmpty() ? "用户" + user.uid.substring(user.uid.length() - 4) : user.nickname;
    }

    /** what a reader sees: comments under review only by their author, deleted ones by nobody */
    private static boolean visible(Comment c, AppState.User viewer) {
        return !c.deleted && (!c.auditing || viewer != null && viewer.uid.equals(c.uid));
    }

    private Map<String, Object> commentJson(Comment c, AppState.User viewer) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", String.valueOf(c.id));
        json.put("uid", c.uid);
        json.put("nickname", c.nickname);
        json.put("content", c.content);
        json.put("reply_count", c.replyCount());
        json.put("is_support", viewer != null && c.likes.contains(viewer.uid) ? 1 : 0);
        json.put("support_count", c.likes.size());
        json.put("ban_comment", c.auditing ? 1 : 0);
        json.put("input_time", c.time);
        if (c.replyTo != null) {
            json.put("rnickname", c.replyTo.nickname);
            json.put("up_content", c.replyTo.content);
        }
        return json;
    }

    private Comment comment(String id) {
        Comment c = id.isEmpty() ? null : comments.get(Long.parseLong(id));
        if (c == null || c.deleted) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "评论不存在");
        }
        return c;
    }

    private void installComments() {
        // a page of an article's comments, newest first, older than max_id
        server.route("v2/comment/lists/get.json", call -> {
            synchronized (this) {
                String maxId = call.param("max_id");
                long below = maxId.isEmpty() ? Long.MAX_VALUE : Long.parseLong(maxId);
                List<Map<String, Object>> page = new ArrayList<>();
                boolean more = false;
                List<Comment> roots = rootsByArticle.getOrDefault(call.param("article_id"), List.of());
                for (int i = roots.size() - 1; i >= 0; i--) {
                    Comment c = roots.get(i);
                    if (c.id >= below || !visible(c, call.user)) {
                        continue;
                    }
                    if (page.size() == PAGE_SIZE) {
                        more = true;
                        break;
                    }
                    page.add(commentJson(c, call.user));
                }
                return new AppServer.Reply(new ArrayList<>(), "").field("new_comment", page).field("hasnext", more ? 1 : 0);
            }
        });
        // the replies of one comment, newest first
        server.route("v2/comment/complete/get.json", call -> {
            synchronized (this) {
                Comment root = comment(call.param("commentid"));
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = root.replies.size() - 1; i >= 0; i--) {
                    if (visible(root.replies.get(i), call.user)) {
                        list.add(commentJson(root.replies.get(i), call.user));
                    }
                }
                return list;
            }
        });
        server.route("v2/comment/submit/put.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            String content = call.param("content").trim();
            if (content.isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "评论内容不能为空");
            }
            String articleId = call.param("article_id");
            if (articleId.isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "文章不存在");
            }
            synchronized (this) {
                Comment root = call.param("commentid").isEmpty() ? null : comment(call.param("commentid"));
                Comment replyTo = call.param("sub_commentid").isEmpty() ? root : comment(call.param("sub_commentid"));
                if (root != null && (root.root != null || replyTo.root != null && replyTo.root != root)) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "评论不存在");
                }
                // audit: a comment carrying a link waits for review
                String lower = content.toLowerCase(Locale.ROOT);
                boolean auditing = lower.contains("http") || lower.contains("www.");
                Comment c = new Comment(nextCommentId++, articleId, user.uid, nickname(user), content, root,
                        replyTo == root ? null : replyTo, auditing);
                comments.put(c.id, c);
                if (root == null) {
                    rootsByArticle.computeIfAbsent(articleId, k -> new ArrayList<>()).add(c);
                } else {
                    root.replies.add(c);
                }
                int score = 0;
                int[] paid = paidComments.computeIfAbsent(user.uid, k -> new int[2]);
                int day = (int) AppState.today().toEpochDay();
                if (paid[0] != day) {
                    paid[0] = day;
                    paid[1] = 0;
                }
                if (!auditing && paid[1] < PAID_COMMENTS_A_DAY) {
                    paid[1]++;
                    score = COMMENT_COINS;
                    server.state().credit(user.uid, score, 0);
                }
                return new AppServer.Reply(commentJson(c, user), auditing ? "评论审核中" : "")
                        .field("score", String.valueOf(score));
            }
        });
        // like / unlike: flips the user's like of the comment (subid: of that reply)
        server.route("v5/comment/like/put.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            synchronized (this) {
                Comment c = comment(call.param("subid").isEmpty() ? call.param("commentid") : call.param("subid"));
                if (!c.likes.remove(user.uid)) {
                    c.likes.add(user.uid);
                }
                return Map.of("is_support", c.likes.contains(user.uid) ? 1 : 0, "support_count", c.likes.size());
            }
        });
        // oper=1 deletes the user's own comment (commentid_sec: a reply of commentid), oper=0 reports it
        server.route("V3/Comment/reportComment.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            synchronized (this) {
                Comment c = comment(call.param("commentid_sec").isEmpty() ? call.param("commentid") : call.param("commentid_sec"));
                if ("1".equals(call.param("oper"))) {
                    if (!c.uid.equals(user.uid)) {
                        throw new AppServer.Failure(AppServer.DATA_EMPTY, "只能删除自己的评论");
                    }
                    c.deleted = true;
                    return Map.of("reply_count", c.root == null ? 0 : c.root.replyCount());
                }
                reports.computeIfAbsent(c.id, k -> new HashSet<>()).add(user.uid);
                return Map.of("report_count", reports.get(c.id).size());
            }
        });
    }

    // ---- articles, search ----

    private Map<String, Object> articleJson(Item item, AppState.User viewer) {
        Map<String, Object> json = new LinkedHashMap<>(item.article);
        json.put("is_follow", viewer != null && following(viewer.uid).contains(item.authorId) ? 1 : 0);
        return json;
    }

    private LinkedHashSet<String> following(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private List<Map<String, Object>> searchArticles(AppServer.Call call) {
        String word = call.param("word").trim();
        if (word.isEmpty()) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "请输入搜索内容");
        }
        synchronized (this) {
            if (page(call) == 1) {
                searches.merge(word, 1, Integer::sum);
            }
            List<Map<String, Object>> found = new ArrayList<>();
            for (Item item : items()) {
                if (item.title.contains(word) || ((String) item.article.get("account_name")).contains(word)) {
                    found.add(articleJson(item, call.user));
                }
            }
            return slice(found, page(call));
        }
    }

    private void installSearch() {
        // hot words: the most searched words, topped up with seeded titles; read unwrapped (HotSearchResponse)
        server.route("v3/search/suggest.json", call -> {
            synchronized (this) {
                List<String> words = new ArrayList<>(searches.keySet());
                words.sort(Comparator.comparing(w -> -searches.get(w)));
                for (Item item : items()) {
                    if (words.size() >= 6) {
                        break;
                    }
                    if (!words.contains(item.title)) {
                        words.add(item.title);
                    }
                }
                List<String> hot = words.subList(0, Math.min(6, words.size()));
                return new AppServer.Raw(Map.of("default_word", hot.get(0), "hot_words", hot));
            }
        });
        server.route("v3/search/article.json", this::searchArticles);
        // search_type 1: articles, 2: authors
        server.route("V3/Search/articleV2.json", call -> {
            if (!"2".equals(call.param("search_type"))) {
                return searchArticles(call);
            }
            String word = call.param("word").trim();
            synchronized (this) {
                List<Map<String, Object>> found = new ArrayList<>();
                for (Author a : authors().values()) {
                    if (!word.isEmpty() && a.name.contains(word)) {
                        found.add(userJson(a, call.user));
                    }
                }
                return slice(found, page(call));
            }
        });
    }

    // ---- hot rank, topic ----

    private int interactions(String articleId) {
        int n = 0;
        for (Comment c : rootsByArticle.getOrDefault(articleId, List.of())) {
            if (!c.deleted && !c.auditing) {
                n += 1 + c.replyCount() + c.likes.size();
            }
        }
        return n;
    }

    /** type 1: by comments, replies and likes; 2: by forwards; 3: by reads; 4: the topic's articles by reads */
    private List<Map<String, Object>> rank(int type, AppState.User viewer) {
        List<Item> list = new ArrayList<>();
        for (Item item : items()) {
            // ranked: the articles read or talked about
            if ((type != 4 || item.topicModule != null) && item.reads + interactions(item.id) > 0) {
                list.add(item);
            }
        }
        Comparator<Item> order = type == 1 ? Comparator.comparing(i -> -interactions(i.id))
                : type == 2 ? Comparator.comparing(i -> -i.forwards) : Comparator.comparing(i -> -i.reads);
        list.sort(order.thenComparing(i -> -i.reads));
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Item item : list) {
            answer.add(articleJson(item, viewer));
        }
        return answer;
    }

    private void installRanks() {
        server.route("v15/Article/hot_lists.json", call -> {
            int type = call.param("type").isEmpty() ? 3 : Integer.parseInt(call.param("type"));
            if (type < 1 || type > 4) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个榜单");
            }
            synchronized (this) {
                List<Map<String, Object>> list = rank(type, call.user);
                String limit = call.param("limit");
                if (!limit.isEmpty()) {
                    list = list.subList(0, Math.min(list.size(), Integer.parseInt(limit)));
                }
                return new AppServer.Reply(list, "").field("timestamp", AppState.now());
            }
        });
        server.route("v17/topic/info.json", call -> {
            topic(call);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", "1");
            info.put("title", "周末去哪儿");
            info.put("description", "露营、逛展，年轻人的周末");
            info.put("thumb", url("topic/1.jpg"));
            info.put("tabs", List.of(Map.of("id", "m1", "title", "最新"), Map.of("id", "m2", "title", "热门")));
            return info;
        });
        server.route("v17/topic/content.json", call -> {
            topic(call);
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item item : items()) {
                    if (call.param("module_id").equals(item.topicModule)) {
                        list.add(articleJson(item, call.user));
                    }
                }
                return slice(list, page(call));
            }
        });
        server.route("V17/topic/floatTopic.json", call -> Map.of("id", "1", "title", "周末去哪儿", "article_type", 4,
                "thumb", url("topic/1.jpg")));
    }

    private static void topic(AppServer.Call call) {
        if (!"1".equals(call.param("topic_id"))) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "专题不存在");
        }
    }

    // ---- follows, author pages ----

    private Map<String, Object> userJson(Author a, AppState.User viewer) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", a.id);
        json.put("userId", a.id);
        json.put("name", a.name);
        json.put("avatar", url("avatar/" + a.id + ".png"));
        json.put("isFollow", viewer != null && following(viewer.uid).contains(a.id));
        json.put("sourceType", 0);
        return json;
    }

    private Author author(AppServer.Call call) {
        Author a = authors().get(call.param("media_id"));
        if (a == null) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "作者不存在");
        }
        return a;
    }

    private void installFollows() {
        // type 1 follows, 2 unfollows
        server.route("V17/Article/setFollow.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            Author a = author(call);
            synchronized (this) {
                if ("1".equals(call.param("type"))) {
                    following(user.uid).add(a.id);
                } else if ("2".equals(call.param("type"))) {
                    following(user.uid).remove(a.id);
                } else {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "type: 1 关注，2 取消关注");
                }
                return following(user.uid).contains(a.id) ? "1" : "0";
            }
        });
        // whom media_id follows, after the entry whose id (position) is the given id
        server.route("V17/Article/getFollowList.json", call -> {
            synchronized (this) {
                String whose = "2".equals(call.param("type")) && call.user != null ? call.user.uid : call.param("media_id");
                List<Map<String, Object>> list = new ArrayList<>();
                int after = call.param("id").isEmpty() ? 0 : Integer.parseInt(call.param("id"));
                int position = 0;
                for (String id : follows.getOrDefault(whose, new LinkedHashSet<>())) {
                    position++;
                    if (position > after && list.size() < PAGE_SIZE) {
                        Map<String, Object> json = userJson(authors().get(id), call.user);
                        json.put("id", String.valueOf(position));
                        list.add(json);
                    }
                }
                return list;
            }
        });
        server.route("V17/Article/getMyHomePage.json", call -> {
            Author a = author(call);
            synchronized (this) {
                Map<String, Object> json = userJson(a, call.user);
                json.put("fans_num", follows.values().stream().filter(s -> s.contains(a.id)).count());
                json.put("article_num", items().stream().filter(i -> i.authorId.equals(a.id)).count());
                return json;
            }
        });
        // article_type 0 all, 1 articles, 2 videos
        server.route("V17/Article/getHomePageList.json", call -> {
            Author a = author(call);
            String type = call.param("article_type");
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item item : items()) {
                    boolean kind = "1".equals(type) ? item.ctype != 8 : !"2".equals(type) || item.ctype == 8;
                    if (item.authorId.equals(a.id) && kind) {
                        list.add(articleJson(item, call.user));
                    }
                }
                return slice(list, page(call));
            }
        });
        // the authors for the follow feed: all, the followed ones marked; state 1 when the user follows any
        server.route("V17/Article/getFollowMediaList.json", call -> {
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Author a : authors().values()) {
                    list.add(userJson(a, call.user));
                }
                boolean any = call.user != null && !following(call.user.uid).isEmpty();
                return Map.of("list", list, "state", any ? 1 : 0);
            }
        });
        // the followed authors' articles
        server.route("V17/Article/getFollowArticleList.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            synchronized (this) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Item item : items()) {
                    if (following(user.uid).contains(item.authorId)) {
                        list.add(articleJson(item, user));
                    }
                }
                return slice(list, page(call));
            }
        });
    }

    // ---- gold sentences ----

    private static Map<String, Object> image(int channel, int n) {
        String id = channel + "0" + n;
        return Map.of("id", id, "url", url("gold/" + id + ".jpg"));
    }

    private void installSentences() {
        server.route("V17/Judu/getGoldChannel.json", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] c : CHANNELS) {
                list.add(Map.of("id", c[0], "channel", c[1]));
            }
            return list;
        });
        // images of a channel; "0"/none: the recommended ones, and each single image (count 1) is the next one
        server.route("V17/Judu/getGoldImage.json", call -> {
            String catid = call.param("catid");
            int count = call.param("count").isEmpty() ? 12 : Integer.parseInt(call.param("count"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (catid.isEmpty() || "0".equals(catid)) {
                int turn = 0;
                if (count == 1) {
                    synchronized (this) {
                        turn = imageTurns.merge(call.user == null ? "" : call.user.uid, 1, Integer::sum);
                    }
                }
                for (int i = 0; i < count; i++) {
                    int n = turn + i;
                    list.add(image(1 + n % 2, n / 2 % 6 + 1));
                }
            } else {
                int channel = Integer.parseInt(catid);
                if (channel < 1 || channel >= CHANNELS.length) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个分类");
                }
                for (int i = 1; i <= Math.min(count, 6); i++) {
                    list.add(image(channel, i));
                }
            }
            return list;
        });
        // the next quote for this reader, with its image
        server.route("V17/Judu/getGoldText.json", call -> {
            int turn;
            synchronized (this) {
                turn = quoteTurns.merge(call.user == null ? "" : call.user.uid, 1, Integer::sum) - 1;
            }
            String[] quote = QUOTES[turn % QUOTES.length];
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", String.valueOf(turn % QUOTES.length + 1));
            json.put("content", quote[0]);
            json.put("author", quote[1]);
            json.put("image", image(1, turn % 6 + 1).get("url"));
            return json;
        });
    }
}
