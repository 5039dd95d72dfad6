// App server stand-in: Little videos, watch rewards, uploads and rank, guess the song, daily-withdraw luck draw.
// Seed: 8 little videos (each a silent 10 s clip the server serves, one with a shop product and its comments) and three
// creators in the income rank. Per user and day: the watch circles paid (one per video, 10 coins, at most 50, a gold egg
// every 5), the right answers in guess the song (20 coins each, at most 30; the extra red packet once after 3), the
// distinct videos counted for the daily-withdraw luck draw (the 5th opens the draw, once a day; its prize, 3000 coins'
// worth, is claimed once and paid out once to the Alipay account bound with v5/alipay/bind); per user: the uploads.
// The start-up config carries alipay_config (the Alipay APK at alipay/alipay.apk, served here).
package stubserver.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VideoRoutes {

    static final int CIRCLE_SECONDS = 30, CIRCLE_COINS = 10, MAX_CIRCLES = 50, EGG_EVERY = 5, EGG_COINS = 50;
    static final int SONG_COINS = 20, MAX_SONGS = 30, SONG_EXTRA_AFTER = 3, SONG_EXTRA_FEN = 30;
    static final int DRAW_EVERY = 5, DRAW_PRIZE = 3000, PAGE_SIZE = 10;
    static final String DRAW_ACTION = "daily_withdraw_lottery";

    /** A user's counts of one day. */
    static final class Day {
        final LocalDate date = AppState.today();
        final Set<String> paidVideos = new HashSet<>();
        int rightAnswers;
        boolean songExtraPaid;
        final Set<String> countedVideos = new HashSet<>();
        boolean drawDue;
        boolean drawPaid;
        boolean drawWithdrawn;
    }

    private final AppServer server;
    private final Map<String, Map<String, Object>> videos = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> productComments = new HashMap<>();
    private final Map<String, Day> days = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> uploads = new HashMap<>();
    private final Map<String, String> alipayBound = new HashMap<>();
    private final Map<String, Integer> payouts = new HashMap<>();
    private int aliBindClicks;
    private int nextUpload = 1;

    private VideoRoutes(AppServer server) {
        this.server = server;
        String[] titles = {"海边的日落", "小猫学走路", "三分钟学会红烧肉", "城市夜景延时", "雪山徒步", "街头篮球", "手工折纸", "雨中的森林"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", String.valueOf(7001 + i));
            v.put("title", titles[i]);
            v.put("ctype", 8);
            v.put("behot_time", 1_700_000_000L - i * 600L);
            v.put("shop_product_id", i == 2 ? "p3001" : "");
            videos.put((String) v.get("id"), v);
        }
        productComments.put("p3001", List.of(comment("厨房小白", "照着做一次就成功了"), comment("阿秀", "锅很好用，不粘")));
    }

    private static Map<String, Object> comment(String nickname, String content) {
        return Map.of("avatar", "", "nickname", nickname, "content", content, "imgs", List.of());
    }

    static void install(AppServer server) {
        // the Alipay install that the payout asks for without Alipay (AlipayDownloadDialog): its APK served here
        JsonObject info = server.state().config("info");
        info.add("alipay_config", JsonParser.parseString("{\"apk\":\"http://127.0.0.1/alipay/alipay.apk\",\"package_name\":\"com.eg.android.AlipayGphone\"}"));
        server.state().putConfig("info", info);
        server.file("alipay/alipay.apk", "alipay apk".getBytes(StandardCharsets.UTF_8));
        new VideoRoutes(server).routes();
    }

    private synchronized Day day(AppState.User user) {
        Day day = days.get(user.uid);
        if (day == null || !day.date.equals(AppState.today())) {
            day = new Day();
            days.put(user.uid, day);
        }
        return day;
    }

    private void routes() {
        // the little videos' blank clip and their score timer
        server.file("v17/SmallVideo/clip.wav", silentWav(10));
        var info = server.state().config("info");
        info.addProperty("enable_short_video_score_timer", 1);
        server.state().putConfig("info", info);

        server.route("v17/SmallVideo/lists.json", call -> {
            int page = Math.max(1, parseInt(call.param("page")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : videos.values()) {
                Map<String, Object> item = new LinkedHashMap<>(v);
                item.put("video_url", server.url() + "/v17/SmallVideo/clip.wav?id=" + v.get("id"));
                list.add(item);
            }
            // one page of all the seed videos; the feed repeats them in later pages with the same ids
            return page > 3 ? List.of() : list;
        });
        server.route("v5/article/kyComplete.json", call -> watchCircle(loggedIn(call), call.param("id")));
        server.route("v17/SmallVideo/getTreasureBox.json", call -> {
            // the box shows for a signed-in user who still has circles to watch today
            AppState.User user = call.user;
            boolean open = user != null && day(user).paidVideos.size() < MAX_CIRCLES;
            return Map.of("status", open ? "1" : "0");
        });
        server.route("v18/GuessSong/getData.json", call -> {
            Map<String, Object> items = new HashMap<>();
            int right = call.user == null ? 0 : day(call.user).rightAnswers;
            boolean extraPaid = call.user != null && day(call.user).songExtraPaid;
            int status = extraPaid ? 2 : right >= SONG_EXTRA_AFTER ? 1 : 0;
            items.put("status", status);
            items.put("msg", "今日猜对" + SONG_EXTRA_AFTER + "首歌可领额外红包，已猜对<font color='#FF4322'>"
                    + Math.min(right, SONG_EXTRA_AFTER) + "</font>首");
            items.put("redMsg", "额外红包");
            items.put("rewardAction", "guess_song_right");
            items.put("extraRewardAction", "guess_song_extra");
            return items;
        });
        server.rewardAction("guess_song_right", (call, user) -> {
            Day day = day(user);
            synchronized (this) {
                if (day.rightAnswers >= MAX_SONGS) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "今日猜歌奖励已领完");
                }
                day.rightAnswers++;
            }
            return HomeRoutes.pay(server, user, "guess_song_right", "恭喜您，猜对了", SONG_COINS, 0, true);
        });
        server.rewardAction("guess_song_extra", (call, user) -> {
            Day day = day(user);
            synchronized (this) {
                if (day.rightAnswers < SONG_EXTRA_AFTER || day.songExtraPaid) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, day.songExtraPaid ? "今日额外红包已领取" : "还没有猜对" + SONG_EXTRA_AFTER + "首");
                }
                day.songExtraPaid = true;
            }
            return HomeRoutes.pay(server, user, "guess_song_extra", "猜歌额外红包", 0, SONG_EXTRA_FEN, false);
        });
        server.route("v18/user/createVideo.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            if (call.param("title").isBlank() || call.param("video").isBlank()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "请填写标题并选择视频");
            }
            Map<String, Object> v = new LinkedHashMap<>();
            synchronized (this) {
                v.put("id", "u" + nextUpload++);
                v.put("title", call.param("title"));
                v.put("desc", call.param("desc"));
                v.put("duration", parseInt(call.param("duration")));
                v.put("poster_url", "");
                uploads.computeIfAbsent(user.uid, k -> new ArrayList<>()).add(0, v);
            }
            return null;
        });
        server.route("v18/user/getVideoList.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            int page = Math.max(1, parseInt(call.param("page")));
            synchronized (this) {
                List<Map<String, Object>> mine = uploads.getOrDefault(user.uid, List.of());
                int from = Math.min(mine.size(), (page - 1) * PAGE_SIZE);
                return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE)));
            }
        });
        server.route("v18/user/delVideo.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            synchronized (this) {
                if (!uploads.getOrDefault(user.uid, new ArrayList<>()).removeIf(v -> v.get("id").equals(call.param("id")))) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个视频");
                }
            }
            return null;
        });
        server.route("v18/user/earningTop.json", call -> {
            List<Map<String, Object>> rank = new ArrayList<>();
            rank.add(Map.of("avatar", "", "nickname", "旅行的猫", "works_count", 36, "share_count", 1280, "earning_count", "326.50"));
            rank.add(Map.of("avatar", "", "nickname", "厨房日记", "works_count", 21, "share_count", 860, "earning_count", "198.20"));
            rank.add(Map.of("avatar", "", "nickname", "山野行者", "works_count", 12, "share_count", 402, "earning_count", "87.00"));
            return rank;
        });
        // daily withdraw: every DRAW_EVERY-th distinct video of the day opens the luck draw (once a day); its prize is
        // claimed once (sendSmallVideoRewardAction) and paid out to the bound Alipay account (withDraw, draw_type 3)
        server.route("V17/CashRed/countSmallVideo.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            String id = call.param("video_id");
            if (id.isBlank()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "no video_id");
            }
            synchronized (this) {
                Day day = day(user);
                Map<String, Object> config = new HashMap<>();
                if (day.countedVideos.add(id) && day.countedVideos.size() % DRAW_EVERY == 0 && !day.drawDue) {
                    day.drawDue = true;
                    config.put("dialogStatus", "2");
                    config.put("luckDisk", luckDisk(user));
                } else {
                    config.put("dialogStatus", "0");
                }
                config.put("window", Map.of("nickname", alipayBound.getOrDefault(user.uid, ""), "status", 0,
                        "totalNum", DRAW_EVERY, "completeNum", day.countedVideos.size() % DRAW_EVERY));
                return config;
            }
        });
        server.route("V17/CashRed/sendSmallVideoRewardAction.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            synchronized (this) {
                Day day = day(user);
                if (!day.drawDue || !DRAW_ACTION.equals(call.param("reward_action")) || parseInt(call.param("score")) != DRAW_PRIZE) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有可领取的抽奖奖励");
                }
                if (day.drawPaid) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "奖励已领取");
                }
                day.drawPaid = true;
                return Map.of("dialogStatus", "0");
            }
        });
        server.route("V17/UserRed/withDraw.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            if (!"3".equals(call.param("draw_type"))) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "只支持每日提现抽奖的提现");
            }
            synchronized (this) {
                Day day = day(user);
                if (!alipayBound.containsKey(user.uid)) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "请先绑定支付宝");
                }
                if (!day.drawPaid || day.drawWithdrawn || parseInt(call.param("score")) != DRAW_PRIZE) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有可提现的抽奖奖励");
                }
                day.drawWithdrawn = true;
                payouts.merge(user.uid, DRAW_PRIZE, Integer::sum);
                return Map.of("extra_score", "0", "aipu_test", false);
            }
        });
        server.route("v5/alipay/bind.json", call -> {
            AppState.User user = AppServer.requireUser(call);
            if (call.param("username").isBlank() || call.param("mobile").isBlank()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "请填写支付宝账号和姓名");
            }
            synchronized (this) {
                alipayBound.put(user.uid, call.param("username"));
            }
            return Map.of("username", call.param("username"));
        });
        server.route("V17/UserRed/withDrawWallAlipay.json", call -> {
            // the red-packet wall: cash (red_packet) paid out to the bound Alipay account
            AppState.User user = AppServer.requireUser(call);
            int amount = parseInt(call.param("score"));
            synchronized (this) {
                if (!alipayBound.containsKey(user.uid)) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "请先绑定支付宝");
                }
                // score is cash as the app counts it (1/10000 yuan), whole fen only
                if (amount <= 0 || amount % 100 != 0 || amount > HomeRoutes.redPacketUnits(user.redPacket)) {
                    throw new AppServer.Failure(AppServer.DATA_EMPTY, "余额不足");
                }
                server.state().credit(user.uid, 0, -amount / 100);
                payouts.merge(user.uid, amount, Integer::sum);
            }
            return Map.of("money", String.format(java.util.Locale.ROOT, "%.2f", amount / 10000.0));
        });
        server.route("v6/withdraw/aliBindClickStat.json", call -> {
            synchronized (this) {
                aliBindClicks++;
            }
            return null;
        });
        server.route("v2/comment/lists/get/product.json", call ->
                Map.of("hot_comment", productComments.getOrDefault(call.param("shop_product_id"), List.of())));
    }

    /** A user signed in with an account (the app asks for a login before a watch reward), else 200401. */
    private static AppState.User loggedIn(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        if (!user.loggedIn) {
            throw new AppServer.Failure(AppServer.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    private synchronized Map<String, Object> watchCircle(AppState.User user, String id) {
        if (!videos.containsKey(id)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "no such video " + id);
        }
        Day day = day(user);
        Map<String, Object> items = new HashMap<>();
        items.put("reward_timer_num", CIRCLE_SECONDS);
        items.put("timer_total", EGG_EVERY);
        items.put("read_score", "0");
        if (day.paidVideos.size() >= MAX_CIRCLES) {
            items.put("max_littlevideo", 1);
            items.put("times_title", "今日看视频奖励已领完");
            return items;
        }
        if (!day.paidVideos.add(id)) {
            items.put("complete", 1);
            items.put("timer_num", day.paidVideos.size() % EGG_EVERY);
            return items;
        }
        server.state().credit(user.uid, CIRCLE_COINS, 0);
        int circles = day.paidVideos.size();
        items.put("complete", 1);
        items.put("read_score", String.valueOf(CIRCLE_COINS));
        items.put("times_title", "今日第" + circles + "/" + MAX_CIRCLES + "圈");
        items.put("user_score_title", "金币余额");
        items.put("user_score_str", String.valueOf(user.score));
        items.put("user_score_unit", "金币");
        items.put("score_show", "0");
        items.put("max_littlevideo", circles >= MAX_CIRCLES ? 1 : 0);
        items.put("timer_num", circles % EGG_EVERY);
        if (circles % EGG_EVERY == 0) {
            ReadRewardRoutes.of(server).earnEgg(user); // claimed through v5/Timer (ReadRewardRoutes)
            items.put("has_timer_reward", 1);
            items.put("timer_reward", Map.of("type", 0, "score", EGG_COINS, "title", "恭喜获得金蛋奖励", "desc", ""));
        }
        return items;
    }

    /** The LotteryConfig of today's draw: eight prizes on the disk, the one drawn a cash withdraw to Alipay. */
    private Map<String, Object> luckDisk(AppState.User user) {
        List<Map<String, Object>> items = new ArrayList<>();
        String[] titles = {"0.3元", "新人卡", "红包", "1元", "0.5元", "新人卡", "红包", "5元"};
        for (String t : titles) {
            items.add(Map.of("title", t, "image", ""));
        }
        Map<String, Object> lucky = Map.of("index", 0, "luck_type", 2, "score", String.valueOf(DRAW_PRIZE),
                "rewardAction", DRAW_ACTION, "withDrawType", "2");
        return Map.of("lotteryItems", items, "luckyInfo", lucky, "alipayStatus", alipayBound.containsKey(user.uid) ? 2 : 0);
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A silent 8 kHz 8-bit mono WAV clip of that many seconds. */
    static byte[] silentWav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }
}
