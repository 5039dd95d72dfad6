// App server stand-in: Widget, push, notifications, downloads, BI reports.
// v17/Widget/cardInfo (the newest 推荐 article, its read coins, today's coins, whether the user signed in today),
// V17/GeTui/cidBind (the Getui client id per uid), v18/notice/config (the resident notification: the user's money and
// the total withdrawn), v18/push/config and v18/push/getData (local push: article notifications, each article pushed
// to a user once), v15/config/media_config (the module ad config, sent again only when its contrast_data changed),
// v18/Bi/collect and v18/bi/tf (an event log).
package stubserver.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class SystemRoutes {

    /** One BI event as the server logged it (v18/Bi/collect and v18/bi/tf). */
    public static final class BiEvent {
        public final String path, device, uid, event, extra;
        public final long time;

        BiEvent(String path, String device, String uid, String event, String extra, long time) {
            this.path = path;
            this.device = device;
            this.uid = uid;
            this.event = event;
            this.extra = extra;
            this.time = time;
        }
    }

    private static final Map<AppServer, List<BiEvent>> BI_LOGS = new WeakHashMap<>();
    private static final Map<AppServer, Map<String, String>> CIDS = new WeakHashMap<>();
    /** coins the widget's article pays for reading it */
    static final int WIDGET_READ_COINS = 10;

    private SystemRoutes() {
    }

    /** The BI events [server] has logged so far, oldest first. */
    public static List<BiEvent> biEvents(AppServer server) {
        synchronized (BI_LOGS) {
            return new ArrayList<>(BI_LOGS.getOrDefault(server, List.of()));
        }
    }

    /** The Getui client id bound to that user, or null. */
    public static String cid(AppServer server, String uid) {
        synchronized (CIDS) {
            return CIDS.getOrDefault(server, Map.of()).get(uid);
        }
    }

    static void install(AppServer server) {
        Map<String, String> cids = new HashMap<>();
        Map<String, Set<String>> pushed = new HashMap<>();
        synchronized (CIDS) {
            CIDS.put(server, cids);
        }
        server.route("v17/Widget/cardInfo.json", call -> widgetCard(server, AppServer.requireUser(call)));
        server.route("V17/GeTui/cidBind.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            if (call.param("cid").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "cid is empty");
            }
            synchronized (CIDS) {
                cids.put(user.uid, call.param("cid"));
            }
            return null;
        });
        server.route("v18/notice/config.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            BigDecimal drawn = BigDecimal.ZERO;
            for (Object record : (List<?>) server.handler("v2/user/exchange/lists.json").handle(call)) {
                drawn = drawn.add(new BigDecimal(((Map<?, ?>) record).get("money").toString().replace("元", "")));
            }
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("on_off", 1);
            config.put("money", server.userInfo(user).get("money").getAsString());
            config.put("draw_money", drawn.setScale(2).toPlainString());
            return config;
        });
        server.route("v18/push/config.json", call -> JsonParser.parseString("{\"foreground\":{\"poll_time\":5,\"on_off\":1,"
                + "\"poll_push_time\":3},\"backstage\":{\"poll_time\":30,\"on_off\":1,\"event\":[\"SCREEN_ON\",\"USER_PRESENT\"],"
                + "\"push_time\":[\"06:00\",\"24:00\"],\"event_delay\":2000,\"same_event_time\":120,\"diff_event_time\":60}}"));
        server.route("v18/push/getData.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            List<Object> items = new ArrayList<>();
            for (Map<?, ?> article : feed(server, user)) {
                synchronized (pushed) {
                    if (items.isEmpty() && pushed.computeIfAbsent(user.uid, k -> new HashSet<>()).add((String) article.get("id"))) {
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("type", "0");
                        info.put("title", article.get("title"));
                        info.put("desc", "阅读可得" + WIDGET_READ_COINS + "金币");
                        info.put("btn", "{\"but\":\"立即查看\"}");
                        info.put("article", article);
                        items.add(info);
                    }
                }
            }
            return items;
        });
        // the module ad config: the read-task ad network's bid price (GroMore custom ADN, ReadTaskRewardVideo)
        server.state().putConfig("media_config", JsonParser.parseString("{\"contrast_data\":\"1\",\"dt_read_task_adn_price\":30.0}")
                .getAsJsonObject());
        server.route("v15/config/media_config.json", call -> {
            JsonObject config = server.state().config("media_config");
            return config == null || config.get("contrast_data").getAsString().equals(call.param("contrast_data")) ? null : config;
        });
        List<BiEvent> log = new ArrayList<>();
        synchronized (BI_LOGS) {
            BI_LOGS.put(server, log);
        }
        AppServer.Handler bi = call -> {
            if (call.param("event").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "event is empty");
            }
            String uid = call.user != null ? call.user.uid : "";
            synchronized (BI_LOGS) {
                log.add(new BiEvent(call.path, call.param("device_id"), uid, call.param("event"), call.param("extra"),
                        System.currentTimeMillis()));
            }
            return null;
        };
        server.route("v18/Bi/collect.json", bi);
        server.route("v18/bi/tf.json", bi);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> feed(AppServer server, AppState.User user) {
        return (List<Map<String, Object>>) server.handler(ArticleRoutes.FEED_PATH)
                .handle(new AppServer.Call(ArticleRoutes.FEED_PATH, Map.of("catid", "0"), user));
    }

    private static Object widgetCard(AppServer server, AppState.User user) {
        Map<String, Object> card = new LinkedHashMap<>();
        List<Map<String, Object>> feed = feed(server, user);
        card.put("feed_data", feed.isEmpty() ? null : feed.get(0));
        card.put("score", String.valueOf(WIDGET_READ_COINS));
        card.put("today_score", String.valueOf(server.state().todayScore(user)));
        boolean signed = false;
        Map<?, ?> sign = (Map<?, ?>) server.handler("v17/NewTask/getSign.json")
                .handle(new AppServer.Call("v17/NewTask/getSign.json", Map.of(), user));
        for (Object day : (List<?>) sign.get("sign")) {
            signed |= "1".equals(((Map<?, ?>) day).get("is_today")) && Integer.valueOf(1).equals(((Map<?, ?>) day).get("status"));
        }
        card.put("is_sign", signed ? "1" : "0");
        return card;
    }
}
