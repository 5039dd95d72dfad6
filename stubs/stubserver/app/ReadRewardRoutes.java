// App server stand-in: Reading reward timer, gold eggs and red packets.
// Per user and day: the reading circles paid (v5/article/complete: 10 coins a circle, 3 circles an article, 5 articles a
// day; an egg every 2 circles), the gold eggs earned (reading or the video tab) and claimed (v5/Timer/*: once each, a
// double card: the next 3 circles pay double), the
// new-task float circles (bonusComplete: 10 coins and 1 fen, 20 a day), the red-packet circles (completeRed), the
// seconds read per type (v5/user/stay) and the once-a-day red packets (red_packet_188, the video egg); the browse-to-earn
// pop-up switches (V17/UserRed/getDialogConf: on for a WeChat-signed-in user) and the new-user reading task
// (v17/article/readTimeRewardDialog, claimed once through toGetReward). Per user: which
// scene set the app runs (new_red_packet_system of v17/User/userLogin and v15/config/info: 1 new-task scenes, as the
// stand-in answered before, 0 the gold-egg scenes; the default for new users is -Dnew_red_packet_system, else 1).
package stubserver.app;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReadRewardRoutes {

    static final int CIRCLE_SECONDS = 30, READ_COINS = 10, ARTICLE_CIRCLES = 3, MAX_ARTICLES = 5, EGG_EVERY = 2;
    static final int BONUS_COINS = 10, BONUS_FEN = 1, MAX_BONUS = 20, RED_CIRCLES = 3, MAX_RED = 30, RED_FEN = 5;
    static final int PACKET_188 = 188, VIDEO_EGG_COINS = 30, ALREADY_CLAIMED = 10003, STALE_SESSION = 199998;
    /** the eggs are double cards (RewardGoldEgg.TYPE_DOUBLE_CARD): the next circles of reading pay double */
    static final int EGG_DOUBLE_CARD = 3, READING = 1, VIDEO = 0;
    /** the new-user reading task (v17/article/readTimeRewardDialog): 0.3 yuan for today's first paid circle */
    static final String NEW_USER_READ = "new_user_time_limit_read";
    static final int NEW_USER_READ_FEN = 30;
    static final String MAX_TIPS = "今日阅读奖励已达上限，明天再来吧";

    /** A user's counts of one day. */
    static final class Day {
        final LocalDate date = AppState.today();
        final Map<String, Integer> articleCircles = new HashMap<>();
        /** circles of the egg round in progress (reading); the round waits at EGG_EVERY until its egg is claimed */
        int round;
        /** earned eggs not claimed yet (READING or VIDEO); the first is opened (getRewardType) before it is claimed */
        final Deque<Integer> eggs = new ArrayDeque<>();
        boolean eggOpened;
        int doubleLeft;
        int bonusCircles;
        final Map<String, Integer> redCircles = new HashMap<>();
        int redTotal;
        final Map<String, Long> stay = new HashMap<>();
        boolean packet188;
        boolean videoEgg;
        boolean newUserReadClaimed;
    }

    private final AppServer server;
    private final Map<String, Day> days = new HashMap<>();
    private final Map<String, Integer> redPacketSystem = new HashMap<>();
    private int defaultRedPacketSystem = Integer.getInteger("new_red_packet_system", 1);

    private ReadRewardRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        ReadRewardRoutes routes = new ReadRewardRoutes(server);
        routes.routes();
        server.area(routes);
    }

    /** The reading rewards of that server. */
    public static ReadRewardRoutes of(AppServer server) {
        return server.area(ReadRewardRoutes.class);
    }

    /** Sets a user's scene set (new_red_packet_system: 1 new-task, 0 gold eggs); uid null sets it for users not set. */
    public synchronized void redPacketSystem(String uid, int value) {
        if (uid == null) {
            defaultRedPacketSystem = value;
        } else {
            redPacketSystem.put(uid, value);
        }
    }

    synchronized int redPacketSystem(AppState.User user) {
        return user == null ? defaultRedPacketSystem : redPacketSystem.getOrDefault(user.uid, defaultRedPacketSystem);
    }

    private synchronized Day day(AppState.User user) {
        Day day = days.get(user.uid);
        if (day == null || !day.date.equals(AppState.today())) {
            day = new Day();
            days.put(user.uid, day);
        }
        return day;
    }

    /** A gold egg earned elsewhere (the video tab's circles), claimed through v5/Timer like the reading eggs. */
    synchronized void earnEgg(AppState.User user) {
        day(user).eggs.add(VIDEO);
    }

    /** A signed-in user; a request with a uid whose session is gone gets 199998 where the app handles it. */
    private static AppState.User user(AppServer.Call call, boolean staleCode) {
        if (call.user == null && staleCode && !call.param("uid").isEmpty()) {
            throw new AppServer.Failure(STALE_SESSION, "您的账号已在其他设备登录，请重新登录");
        }
        return AppServer.requireUser(call);
    }

    private void routes() {
        AppServer.Handler login = server.handler("v17/User/userLogin");
        server.route("v17/User/userLogin.json", call -> {
            login.handle(call);
            return Map.of("new_red_packet_system", redPacketSystem(call.user));
        });
        AppServer.Handler info = server.handler("v15/config/info");
        server.route("v15/config/info.json", call -> {
            JsonObject config = (JsonObject) info.handle(call);
            int system = redPacketSystem(call.user);
            config.addProperty("new_red_packet_system", system);
            config.addProperty("new_user_circle_time", CIRCLE_SECONDS * 1000);
            config.addProperty("golden_egg_circle", system == 0 ? 1 : 0);
            config.addProperty("has_timer_reward", system == 0 ? 1 : 0);
            return config;
        });
        server.route("v5/article/complete.json", call -> complete(user(call, false), call.param("id")));
        server.route("v5/Timer/info.json", call -> eggInfo(day(user(call, false))));
        server.route("v5/Timer/getRewardType.json", call -> openEgg(day(user(call, false))));
        server.route("v5/Timer/getReward.json", call -> claimEgg(user(call, false), call.param("status")));
        server.route("v5/Article/bonusComplete.json", call -> bonus(user(call, true)));
        server.route("v5/article/completeRed.json", call -> completeRed(user(call, false), call.param("id")));
        server.route("v5/article/getCompleteRedFrame.json", call -> {
            user(call, false);
            // the manual red packet (50005 of completeRed) is not handed out: the circles pay by themselves
            throw new AppServer.Failure(50010, "转圈红包已关闭");
        });
        server.route("v5/user/stay.json", call -> {
            long seconds = Math.max(0, Math.min(1800, VideoRoutes.parseInt(call.param("second"))));
            String type = call.param("type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "unknown type " + type);
            }
            Day day = day(user(call, false));
            synchronized (this) {
                day.stay.merge(type, seconds, Long::sum);
            }
            return null;
        });
        server.route("v5/article/red_packet_188.json", call -> {
            AppState.User user = user(call, false);
            Day day = day(user);
            synchronized (this) {
                if (day.packet188) {
                    throw new AppServer.Failure(ALREADY_CLAIMED, "今日红包已领取");
                }
                day.packet188 = true;
            }
            server.state().credit(user.uid, PACKET_188, 0);
            return Map.of("score", String.valueOf(PACKET_188));
        });
        server.route("V17/UserRed/getDialogConf.json", call -> browseDialog(user(call, false)));
        server.route("v17/article/readTimeRewardDialog.json", call -> newUserReadTask(day(user(call, false))));
        server.rewardAction(NEW_USER_READ, (call, user) -> {
            Day day = day(user);
            synchronized (this) {
                if (day.articleCircles.isEmpty() || day.newUserReadClaimed) {
                    throw new AppServer.Failure(ALREADY_CLAIMED, day.newUserReadClaimed ? "奖励已领取" : "先阅读一圈再来领取");
                }
                day.newUserReadClaimed = true;
            }
            return HomeRoutes.pay(server, user, NEW_USER_READ, "限时阅读奖励", 0, NEW_USER_READ_FEN, false);
        });
        server.route("/v5/article/getSmallVidoeGoldenEgg.json", call -> {
            Day day = day(user(call, false));
            synchronized (this) {
                Map<String, Object> egg = new LinkedHashMap<>();
                egg.put("action", "small_video_golden_egg");
                egg.put("score", String.valueOf(VIDEO_EGG_COINS));
                egg.put("score_label", day.videoEgg ? "" : "最少");
                return egg;
            }
        });
        server.rewardAction("small_video_golden_egg", (call, user) -> {
            Day day = day(user);
            synchronized (this) {
                if (day.videoEgg) {
                    throw new AppServer.Failure(ALREADY_CLAIMED, "今日金蛋已领取");
                }
                day.videoEgg = true;
            }
            return HomeRoutes.pay(server, user, "small_video_golden_egg", "恭喜获得金蛋奖励", VIDEO_EGG_COINS, 0, false);
        });
    }

    /** v5/article/complete: one reading circle of an article (RewardBean). */
    private synchronized Map<String, Object> complete(AppState.User user, String id) {
        if (id.isBlank()) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "no article id");
        }
        Day day = day(user);
        Map<String, Object> items = new HashMap<>();
        items.put("reward_timer_num", CIRCLE_SECONDS);
        items.put("read_score", "0");
        items.put("score_show", "0");
        items.put("timer_total", EGG_EVERY);
        items.put("has_timer_reward", 1);
        items.put("continue_double", 0); // the app reads these three as numbers: always answered
        items.put("double_left", day.doubleLeft);
        items.put("is_double", 0);
        int circles = day.articleCircles.getOrDefault(id, 0);
        if (circles == 0 && day.articleCircles.size() >= MAX_ARTICLES) {
            items.put("max_article", 1);
            items.put("times_title", MAX_TIPS);
            items.put("timer_num", day.round);
            return items;
        }
        if (circles >= ARTICLE_CIRCLES) {
            items.put("complete", 1);
            items.put("times_title", "本篇阅读奖励已领完，去读读别的吧");
            items.put("timer_num", day.round);
            return items;
        }
        day.articleCircles.put(id, ++circles);
        boolean doubled = day.doubleLeft > 0;
        int coins = doubled ? READ_COINS * 2 : READ_COINS;
        if (doubled) {
            day.doubleLeft--;
        }
        server.state().credit(user.uid, coins, 0);
        if (day.round < EGG_EVERY && ++day.round == EGG_EVERY) {
            day.eggs.add(READING);
        }
        items.put("read_score", String.valueOf(coins));
        items.put("is_double", doubled ? 1 : 0);
        items.put("double_left", day.doubleLeft);
        items.put("playSound", 1);
        items.put("complete", circles >= ARTICLE_CIRCLES ? 1 : 0);
        boolean atMax = circles >= ARTICLE_CIRCLES && day.articleCircles.size() >= MAX_ARTICLES
                && day.articleCircles.values().stream().allMatch(n -> n >= ARTICLE_CIRCLES);
        items.put("max_article", atMax ? 1 : 0);
        items.put("times_title", "今日第" + day.articleCircles.size() + "/" + MAX_ARTICLES + "篇，本篇第" + circles + "/" + ARTICLE_CIRCLES + "圈");
        items.put("user_score_title", "金币余额");
        items.put("user_score_str", String.valueOf(user.score));
        items.put("user_score_unit", "金币");
        items.put("timer_num", day.round);
        if (day.round == EGG_EVERY) {
            items.put("timer_reward", egg());
        }
        return items;
    }

    /**
     * V17/UserRed/getDialogConf (BrowseEarnState): the browse-to-earn pop-ups. Every user has the task center's browse
     * row; its scene pop-ups are for a signed-in (WeChat) user only, scene 5 once a day (the app counts its showings).
     */
    private static Map<String, Object> browseDialog(AppState.User user) {
        int scenes = user.loggedIn ? 1 : 0;
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("is_browse_earn_user", 1);
        for (String scene : new String[]{"scene_one", "scene_two", "scene_three", "scene_four", "scene_five"}) {
            items.put(scene, scenes);
        }
        items.put("scene_five_show_num", 1);
        return items;
    }

    /**
     * v17/article/readTimeRewardDialog (TimerClickResult): the new-user reading tasks. The time-limited read is
     * claimable (status 1) after today's first paid circle and done (2) once claimed; the share and be-read red packet
     * are not counted here (0, their buttons lead to them).
     */
    private synchronized Map<String, Object> newUserReadTask(Day day) {
        int readStatus = day.newUserReadClaimed ? 2 : day.articleCircles.isEmpty() ? 0 : 1;
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("new_user_time_limit_read", task("限时阅读", NEW_USER_READ, readStatus, NEW_USER_READ_FEN));
        task.put("new_user_time_limit_share", task("限时分享", "new_user_time_limit_share", 0, 50));
        task.put("new_user_beread_red", task("文章被阅读红包", "new_user_beread_red", 0, 100));
        task.put("total_score", HomeRoutes.redPacketUnits(NEW_USER_READ_FEN + 50 + 100));
        return Map.of("dialog_info_new", task);
    }

    private static Map<String, Object> task(String title, String action, int status, int fen) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", title);
        item.put("reward_action", action);
        item.put("status", status);
        item.put("score", yuan(fen));
        return item;
    }

    private static Map<String, Object> egg() {
        Map<String, Object> egg = new LinkedHashMap<>();
        egg.put("type", EGG_DOUBLE_CARD);
        egg.put("score", READ_COINS * 2);
        egg.put("score_label", "金币");
        egg.put("title", "恭喜获得金蛋奖励");
        egg.put("desc", "双倍卡：之后" + ARTICLE_CIRCLES + "圈阅读奖励翻倍");
        return egg;
    }

    /** v5/Timer/info: the egg round (RewardGoldEgg). */
    private synchronized Map<String, Object> eggInfo(Day day) {
        Map<String, Object> items = new LinkedHashMap<>(egg());
        items.put("has_timer_reward", 1);
        items.put("timer_num", day.round);
        items.put("timer_total", EGG_EVERY);
        items.put("isWaitReceive", !day.eggs.isEmpty());
        return items;
    }

    /** v5/Timer/getRewardType: opens the first earned egg (RewardBean with its timer_reward). */
    private synchronized Map<String, Object> openEgg(Day day) {
        if (day.eggs.isEmpty()) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有可领取的金蛋");
        }
        day.eggOpened = true;
        return Map.of("timer_reward", egg());
    }

    /** v5/Timer/getReward: claims (status 1) or gives up (0) the opened egg, once; the round starts again. */
    private Map<String, Object> claimEgg(AppState.User user, String status) {
        Day day = day(user);
        synchronized (this) {
            if (!day.eggOpened || day.eggs.isEmpty()) {
                throw new AppServer.Failure(ALREADY_CLAIMED, "金蛋已领取");
            }
            if (day.eggs.poll() == READING) {
                day.round = 0;
            }
            day.eggOpened = false;
            if ("1".equals(status)) {
                day.doubleLeft += ARTICLE_CIRCLES;
            }
        }
        Map<String, Object> items = new LinkedHashMap<>(egg());
        items.put("has_timer_reward", 1);
        items.put("timer_num", day.round);
        items.put("timer_total", EGG_EVERY);
        items.put("next_gold_egg_reward", READ_COINS * 2);
        items.put("score_show", "0");
        items.put("user_score_title", "金币余额");
        items.put("user_score_str", String.valueOf(user.score));
        items.put("user_score_unit", "金币");
        return items;
    }

    /** /v5/Article/bonusComplete: a circle of the new-task float window (BonusComplete), coins and cash. */
    private Map<String, Object> bonus(AppState.User user) {
        Day day = day(user);
        Map<String, Object> items = new HashMap<>();
        synchronized (this) {
            if (day.bonusCircles >= MAX_BONUS) {
                items.put("max", "1");
                items.put("max_notice", "今日阅读红包已领完，明天再来吧");
            } else {
                day.bonusCircles++;
                server.state().credit(user.uid, BONUS_COINS, BONUS_FEN);
                items.put("max", "0");
                items.put("score", String.valueOf(BONUS_COINS));
                items.put("red", yuan(BONUS_FEN));
            }
        }
        items.put("total_score", String.valueOf(user.score));
        items.put("total_red", yuan(user.redPacket));
        items.put("show_login", user.loggedIn ? "0" : "1");
        return items;
    }

    /** v5/article/completeRed: a circle of the red-packet float window on a page (AcceptRewardModel). */
    private Map<String, Object> completeRed(AppState.User user, String id) {
        Day day = day(user);
        int circles;
        synchronized (this) {
            circles = day.redCircles.getOrDefault(id, 0);
            if (day.redTotal >= MAX_RED || circles >= RED_CIRCLES) {
                throw new AppServer.Failure(50003, day.redTotal >= MAX_RED ? "今日红包已领完" : "本篇红包已领完");
            }
            day.redCircles.put(id, ++circles);
            day.redTotal++;
        }
        server.state().credit(user.uid, 0, RED_FEN);
        Map<String, Object> items = new HashMap<>();
        items.put("next_circle_time", CIRCLE_SECONDS);
        items.put("circle", circles + "/" + RED_CIRCLES);
        items.put("total_red", (int) HomeRoutes.redPacketUnits(user.redPacket));
        items.put("total_score", (int) user.score);
        items.put("score", "");
        items.put("score_show", "0");
        items.put("red_packet", String.valueOf(HomeRoutes.redPacketUnits(RED_FEN)));
        items.put("red_packet_str", "+" + yuan(RED_FEN) + "元");
        return items;
    }

    private static String yuan(long fen) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }
}
