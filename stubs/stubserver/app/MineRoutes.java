// App server stand-in: Mine tab, its sub-pages and withdraw.
// v18/user/center (the menu UserCenterHelper reads), withdraw coins to cash (v6/withdraw/payMethodList,
// V17/UserRed/withDraw, the records of v17/UserRed/getMiniBalance and v2/user/exchange/lists, the video withdraw of
// v18/task/videoWithdrawData and v18/user/videoWithDraw), messages (v6/message/system|notice, read, clear), invite
// code (v6/user/invite_put), feedback (v1/index/feedback/put|get, multipart), profile (v3/user/update/put, the avatar
// of v3/user/upload/photo), and what ArticleRoutes keeps of the user's articles: favorites (v3/user/collect/get),
// reading history (v17/article/getHistoryList, v17/Article/clearHistory) and today's reading (v17/Ad/getReadToday,
// v17/Ad/getReadDetailList).
// 10000 coins are 1 yuan; a withdraw takes the item's coins. Per-user state lives in memory here.
package stubserver.app;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class MineRoutes {

    /** coins of one yuan */
    static final long COINS_PER_YUAN = 10_000;
    static final int PAY_WECHAT = 1;
    static final int PAY_ALIPAY = 2;
    /** days since registration before the items with a condition can be withdrawn */
    static final int CONDITION_DAYS = 7;
    /** articles a day the read schedule counts towards */
    static final int READ_TARGET = 10;
    static final int PAGE_SIZE = 10;
    static final int AVATAR_BYTES = 2 << 20;

    private final AppServer server;
    private final Set<String> newcomerUsed = new HashSet<>();
    private final Map<String, List<Map<String, Object>>> records = new HashMap<>();
    private final Map<String, String> invitedBy = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> systemMessages = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> userMessages = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> feedbacks = new HashMap<>();
    private final Map<String, LocalDate> videoWithdrawn = new HashMap<>();
    private final Map<String, String> avatars = new HashMap<>();
    private int nextId = 1;

    private MineRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        MineRoutes mine = new MineRoutes(server);
        server.route("v18/user/center.json", mine::userCenter);
        server.route("v6/withdraw/payMethodList.json", call -> mine.payMethods(AppServer.requireUser(call)));
        AppServer.Handler drawWithdraw = server.handler("V17/UserRed/withDraw.json"); // VideoRoutes: the luck draw's (draw_type 3)
        server.route("V17/UserRed/withDraw.json",
                call -> drawWithdraw != null && "3".equals(call.param("draw_type")) ? drawWithdraw.handle(call) : mine.withDraw(call));
        server.route("v17/UserRed/getMiniBalance.json", call -> Map.of("list", mine.records(AppServer.requireUser(call)), "cursor", ""));
        server.route("v2/user/exchange/lists.json", call -> mine.records(AppServer.requireUser(call)));
        server.route("v18/task/videoWithdrawData.json", call -> mine.videoWithdraw(call, false));
        server.route("v18/user/videoWithDraw.json", call -> mine.videoWithdraw(call, true));
        server.route("v6/user/invite_put.json", mine::invite);
        server.route("v6/message/system.json", call -> mine.messages(mine.systemMessages, AppServer.requireUser(call)));
        server.route("v6/message/notice.json", call -> mine.messages(mine.userMessages, AppServer.requireUser(call)));
        server.route("v6/user/notice/read.json", call -> mine.read(mine.systemMessages, call));
        server.route("v6/user/notification/read.json", call -> mine.read(mine.userMessages, call));
        server.route("v6/user/notification/clear.json", call -> mine.clear(call));
        server.route("v1/index/feedback/put.json", mine::feedback);
        server.route("v1/index/feedback/get.json", call -> mine.list(mine.feedbacks, AppServer.requireUser(call).uid));
        server.route("v3/user/update/put.json", mine::updateUser);
        server.route("v3/user/upload/photo.json", mine::uploadAvatar);
        server.userInfoPart((user, info) -> {
            synchronized (mine) {
                info.addProperty("avatar", mine.avatars.getOrDefault(user.uid, ""));
            }
        });
        ArticleRoutes articles = ArticleRoutes.of(server);
        server.route("v3/user/collect/get.json", call -> page(articles.favorites(AppServer.requireUser(call).uid), call));
        server.route("v17/article/getHistoryList.json", call -> page(articles.reads(AppServer.requireUser(call).uid), call));
        server.route("v17/Article/clearHistory.json", call -> {
            articles.clearReads(AppServer.requireUser(call).uid);
            return null;
        });
        server.route("v17/Ad/getReadToday.json", call -> {
            int today = readsToday(articles, AppServer.requireUser(call)).size();
            return Map.of("read_num", today, "target_num", READ_TARGET);
        });
        server.route("v17/Ad/getReadDetailList.json", call -> readDetails(articles, call));
    }

    // ---- menu ----

    private Object userCenter(AppServer.Call call) {
        AppState.User user = call.user;
        boolean unread = user != null && unread(systemMessages, user.uid) + unread(userMessages, user.uid) > 0;
        List<Object> sections = new ArrayList<>();
        sections.add(section("header", "", List.of(
                entry("提现", "my_withdraw", "exchange", "1", 0),
                entry("填写邀请码", "my_invite_code", "fill_invite_code", "1", 0),
                entry("添加桌面组件", "my_add_widget", "add_widget", "0", 0))));
        sections.add(section("read", "我的阅读", List.of(
                entry("阅读历史", "my_history_view_icon", "lately_read", "1", 0),
                entry("我的收藏", "my_favorite_icon", "collect", "1", 0),
                entry("我的关注", "my_favorite_icon", "my_follow", "1", 0),
                entry("搜索", "my_search", "search_page", "0", 0),
                entry("金句", "my_gold_text", "gold_text_page", "0", 0),
                entry("我的作品", "my_ugc_video", "open_my_ugc_little_video", "1", 0),
                entry("阅读进度", "my_read_schedule", "read_schedule", "0", 0))));
        sections.add(section("service", "服务", List.of(
                entry("我的消息", "my_message", "message_center", "1", unread ? 1 : 0),
                entry("意见反馈", "my_feedback", "feedback", "1", 0),
                entry("个人资料", "my_user_info", "user_info", "1", 0),
                entry("字体大小", "my_font", "set_font", "0", 0),
                entry("设置", "my_setting", "user_setting", "0", 0))));
        return sections;
    }

    private static Map<String, Object> section(String type, String title, List<Object> entries) {
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("item_type", type);
        section.put("item_title", title);
        section.put("item_data", entries);
        return section;
    }

    private static Object entry(String name, String event, String action, String login, int redPoint) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", name);
        e.put("event_title", event);
        e.put("image", "");
        e.put("action", action);
        e.put("is_wap", "0");
        e.put("jump_type", "0");
        e.put("is_login", login);
        e.put("url", "");
        e.put("text", "");
        e.put("show_red_point", redPoint);
        e.put("forbid_screenshot", 0);
        return e;
    }

    // ---- withdraw ----

    private static String yuan(long coins) {
        return String.format(Locale.ROOT, "%.2f", coins / (double) COINS_PER_YUAN);
    }

    private synchronized List<Map<String, Object>> items(AppState.User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (!newcomerUsed.contains(user.uid)) {
            items.add(item(3_000, 1, null));
        }
        items.add(item(10_000, 0, null));
        items.add(item(50_000, 0, null));
        long days = (AppState.now() - user.regTime) / 86_400 + 1;
        Map<String, Object> condition = null;
        if (days < CONDITION_DAYS) {
            condition = new LinkedHashMap<>();
            condition.put("title", "登录满" + CONDITION_DAYS + "天");
            condition.put("speed", "已登录<font color='#FF5539'>" + days + "</font>/" + CONDITION_DAYS + "天");
            condition.put("btn", "去做任务");
            condition.put("action", "tab_task_center");
            condition.put("jump_type", "0");
        }
        items.add(item(200_000, 0, condition));
        return items;
    }

    private static Map<String, Object> item(long coins, int newcomer, Map<String, Object> condition) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("money", yuan(coins));
        item.put("money_sub", yuan(coins) + "元");
        item.put("score", coins);
        item.put("draw_type", newcomer);
        item.put("is_newcomer", newcomer);
        item.put("condition", condition);
        return item;
    }

    private synchronized Object payMethods(AppState.User user) {
        List<Object> types = new ArrayList<>();
        for (int type : new int[]{PAY_WECHAT, PAY_ALIPAY}) {
            Map<String, Object> payType = new LinkedHashMap<>();
            payType.put("type", type);
            payType.put("title", type == PAY_WECHAT ? "微信" : "支付宝");
            payType.put("name", boundName(user, type));
            payType.put("isModify", true);
            payType.put("edit_next_date", "");
            payType.put("items", items(user));
            types.add(payType);
        }
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("score", String.valueOf(user.score));
        money.put("money", yuan(user.score));
        money.put("user", Map.of("uid", user.uid, "nickname", user.nickname == null ? "" : user.nickname, "avatar", ""));
        money.put("pay_types", types);
        return money;
    }

    /** The account name a pay type pays to: the WeChat login's name; "" when none (Alipay binding is VideoRoutes'). */
    private static String boundName(AppState.User user, int type) {
        return type == PAY_WECHAT && user.wxOpenId != null && user.nickname != null ? user.nickname : "";
    }

    private Object withDraw(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        synchronized (this) {
            int type = parseInt(call.param("type"));
            if (type != PAY_WECHAT && type != PAY_ALIPAY) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "请选择提现方式");
            }
            long coins = parseInt(call.param("score"));
            int drawType = parseInt(call.param("draw_type"));
            Map<String, Object> item = null;
            for (Map<String, Object> i : items(user)) {
                if ((long) i.get("score") == coins && (int) i.get("draw_type") == drawType) {
                    item = i;
                }
            }
            if (item == null) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, drawType == 1 ? "新人专享提现只能提现一次" : "没有这个提现档位");
            }
            if (boundName(user, type).isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, type == PAY_WECHAT ? "请先绑定微信" : "请先绑定支付宝");
            }
            if (item.get("condition") != null) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "登录满" + CONDITION_DAYS + "天才能提现" + item.get("money_sub"));
            }
            if (user.score < coins) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "金币不足，再赚" + (coins - user.score) + "金币即可提现");
            }
            server.state().credit(user.uid, -coins, 0);
            if (drawType == 1) {
                newcomerUsed.add(user.uid);
            }
            String title = (type == PAY_WECHAT ? "微信" : "支付宝") + "提现";
            records.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, record(title, (String) item.get("money_sub")));
            addMessage(userMessages, user.uid, "提现成功", title + item.get("money_sub") + "已到账");
            return Map.of("extra_score", "0", "aipu_test", false);
        }
    }

    private static Map<String, Object> record(String title, String money) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("title", title);
        r.put("time", LocalDateTime.now(AppState.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.put("money", money);
        r.put("status", "已到账");
        return r;
    }

    private synchronized List<Map<String, Object>> records(AppState.User user) {
        return list(records, user.uid);
    }

    /**
     * High-eCPM video withdraw (VideoWithdrawReward): 0.30 yuan to WeChat once a day after a watched reward video
     * (media_extra); the data says whether it is still open today.
     */
    private synchronized Object videoWithdraw(AppServer.Call call, boolean claim) {
        AppState.User user = AppServer.requireUser(call);
        boolean done = AppState.today().equals(videoWithdrawn.get(user.uid));
        if (claim) {
            if (done) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "今日已提现，明天再来");
            }
            if (call.param("media_extra").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "看完视频才能提现");
            }
            if (boundName(user, PAY_WECHAT).isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "请先绑定微信");
            }
            videoWithdrawn.put(user.uid, AppState.today());
            records.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, record("看视频提现", "0.30元"));
            done = true;
        }
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("score", 3_000);
        reward.put("type", PAY_WECHAT);
        reward.put("withdraw_money", "0.30");
        reward.put("ratio", 1.0);
        reward.put("desc", List.of());
        reward.put("is_last", done ? 0 : 1);
        reward.put("is_withdraw", !done && !boundName(user, PAY_WECHAT).isEmpty());
        return reward;
    }

    // ---- invite code: a user's code is their uid ----

    private Object invite(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String code = call.param("code").trim();
        synchronized (this) {
            if (invitedBy.containsKey(user.uid)) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "您已经填写过邀请码");
            }
            if (code.equals(user.uid)) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "不能填写自己的邀请码");
            }
            if (server.state().user(code) == null) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "邀请码不存在");
            }
            invitedBy.put(user.uid, code);
            addMessage(systemMessages, code, "邀请成功", "用户" + user.uid + "填写了您的邀请码");
            return Map.of("code", code);
        }
    }

    // ---- messages ----

    private synchronized Object messages(Map<String, List<Map<String, Object>>> box, AppState.User user) {
        if (box == systemMessages && !box.containsKey(user.uid)) {
            addMessage(box, user.uid, "欢迎使用乐活头条", "阅读文章、观看视频都能赚金币，金币可以提现");
        }
        return list(box, user.uid);
    }

    private void addMessage(Map<String, List<Map<String, Object>>> box, String uid, String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("title", title);
        m.put("content", content);
        m.put("time", LocalDateTime.now(AppState.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        m.put("is_read", 0);
        box.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, m);
    }

    private int unread(Map<String, List<Map<String, Object>>> box, String uid) {
        int n = 0;
        for (Map<String, Object> m : list(box, uid)) {
            n += (int) m.get("is_read") == 0 ? 1 : 0;
        }
        return n;
    }

    private synchronized Object read(Map<String, List<Map<String, Object>>> box, AppServer.Call call) {
        String uid = AppServer.requireUser(call).uid;
        for (Map<String, Object> m : list(box, uid)) {
            if (m.get("id").equals(call.param("id"))) {
                m.put("is_read", 1);
                return null;
            }
        }
        throw new AppServer.Failure(AppServer.DATA_EMPTY, "消息不存在");
    }

    private synchronized Object clear(AppServer.Call call) {
        String uid = AppServer.requireUser(call).uid;
        (call.param("action").equals("system") ? systemMessages : userMessages).put(uid, new ArrayList<>());
        return null;
    }

    private List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> box, String uid) {
        List<Map<String, Object>> list = box.get(uid);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // ---- feedback and profile ----

    private synchronized Object feedback(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        if (call.param("content").isBlank()) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "请填写反馈内容");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("type", call.param("type"));
        m.put("content", call.param("content"));
        m.put("image", call.files.containsKey("file") ? "uploaded" : "");
        feedbacks.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, m);
        return list(feedbacks, user.uid);
    }

    private Object updateUser(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String nickname = call.param("nickname").trim();
        if (!nickname.isEmpty()) {
            if (nickname.length() > 16) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "昵称不能超过16个字");
            }
            synchronized (server.state()) {
                user.nickname = nickname;
            }
        }
        return server.userInfo(user);
    }

    private Object uploadAvatar(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        byte[] image = call.files.get("file");
        if (image == null || image.length == 0) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "请选择图片");
        }
        boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        if (!jpeg && !png) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "只能上传 JPG 或 PNG 图片");
        }
        if (image.length > AVATAR_BYTES) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "图片不能超过2M");
        }
        String path = "avatar/" + user.uid + "_" + nextId++ + (png ? ".png" : ".jpg");
        server.file(path, image);
        synchronized (this) {
            avatars.put(user.uid, "http://127.0.0.1/" + path);
        }
        return server.userInfo(user);
    }

    // ---- the user's articles (ArticleRoutes' per-user state) ----

    /** One page (1-based "page") of a list. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> all, AppServer.Call call) {
        int page = Math.max(1, parseInt(call.param("page")));
        return all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
    }

    private static List<Map<String, Object>> readsToday(ArticleRoutes articles, AppState.User user) {
        List<Map<String, Object>> today = new ArrayList<>();
        for (Map<String, Object> a : articles.reads(user.uid)) {
            if (day(a).equals(AppState.today())) {
                today.add(a);
            }
        }
        return today;
    }

    private static LocalDate day(Map<String, Object> read) {
        return java.time.Instant.ofEpochMilli((long) read.get("behot_time")).atZone(AppState.ZONE).toLocalDate();
    }

    /** type 1: articles read per day; type 2: each read. */
    private static Object readDetails(ArticleRoutes articles, AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        List<Map<String, Object>> items = new ArrayList<>();
        Map<LocalDate, Integer> perDay = new LinkedHashMap<>();
        for (Map<String, Object> a : articles.reads(user.uid)) {
            if ("1".equals(call.param("type"))) {
                perDay.merge(day(a), 1, Integer::sum);
            } else {
                items.add(Map.of("title", a.get("title"), "time", a.get("tip"), "money", ""));
            }
        }
        perDay.forEach((day, n) -> items.add(Map.of("title", day.toString(), "time", "", "money", n + "篇")));
        int size = Math.max(1, parseInt(call.param("page_size")));
        int page = Math.max(1, parseInt(call.param("page")));
        long from = Math.min(items.size(), (long) (page - 1) * size);
        List<Map<String, Object>> list = items.subList((int) from, (int) Math.min(items.size(), from + size));
        return Map.of("list", list, "cursor", from + list.size() < items.size() ? String.valueOf(page + 1) : "");
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
