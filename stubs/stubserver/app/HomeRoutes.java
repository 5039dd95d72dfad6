// App server stand-in: Home shell: pop-ups, exit retention, and the common reward endpoints toGetReward/toDouble/nextVideo/recordNum.
//
// Rewards, for the other Routes files: v5/CommonReward/toGetReward (needs a session, else 200401) hands each claim to
// the action registered with server.rewardAction(name, (call, user) -> answer). The name is the request's "action";
// when no handler has that name, the one in "param" (a bare name or JSON {"reward_action": name}, see paramAction).
// Unknown names answer success=false (200001). For the common case register a reward-table entry:
//     HomeRoutes.rewardTable(server, "my_action", "标题", coins, cashFen, dailyCap, doubleByVideo);
// it pays coins and cash (fen) at most dailyCap times per user and day (0 = no cap), refuses past that with
// success=false (10003, "今日奖励已领完"), and answers HttpDialogRewardInfo (score, red_packet, total_score,
// total_red, title); with doubleByVideo the answer carries a reward-video button (action "videoButton",
// reward_action = the action, send_reward_action = "double_" + action) whose claim v5/Task/nextVideo or
// v5/CommonReward/toDouble pays once more. A handler with its own rules calls HomeRoutes.pay(server, user, action,
// title, coins, cashFen, doubleByVideo) to credit and build that answer, and HomeRoutes.claimedToday(server, user,
// action) for today's count. V17/NewTask/recordNum counts watched reward videos: HomeRoutes.videosWatchedToday(...).
// Cash: AppState keeps fen; the app reads red_packet/total_red in 1/10000 yuan (UserInfo.red_packet), so answers
// carry fen * 100 (redPacketUnits).
package stubserver.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {

    /** error_code of a claim past its daily cap or already doubled ("重复领取" for the app) */
    static final int ALREADY_CLAIMED = 10003;

    /** A paid claim that a reward video may still double. */
    private static final class Pending {
        final String title;
        final long coins;
        final long cashFen;

        Pending(String title, long coins, long cashFen) {
            this.title = title;
            this.coins = coins;
            this.cashFen = cashFen;
        }
    }

    /**
     * Configuration documents (AppState.putConfig) this file serves: POPUPS {"list": [HomePopup...]} for v6/popup/get2,
     * QUIT_NOTICE a HomeExitModel for v17/User/quitNotice, and QUIT_NOTICE + "_" + uid for one user.
     */
    static final String POPUPS = "popups";
    static final String QUIT_NOTICE = "quit_notice";

    private final AppServer server;
    /** uid \n action \n day -> claims */
    private final Map<String, Integer> claims = new HashMap<>();
    /** uid \n day -> reward videos watched */
    private final Map<String, Integer> videos = new HashMap<>();
    /** uid \n action -> the claim a video may double */
    private final Map<String, Pending> pending = new HashMap<>();
    /** users whose returning-user pop-up was shown */
    private final Set<String> redBackShown = new HashSet<>();

    private HomeRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        HomeRoutes home = new HomeRoutes(server);
        server.area(home);
        server.route("v5/CommonReward/toGetReward.json", home::toGetReward);
        server.route("v5/Task/nextVideo.json", call -> home.doublePending(AppServer.requireUser(call), call.param("action"), call.param("index")));
        server.route("v5/CommonReward/toDouble.json", call -> home.doublePending(AppServer.requireUser(call), call.param("action"), ""));
        server.route("V17/NewTask/recordNum.json", call -> {
            home.countVideo(AppServer.requireUser(call));
            return new Object[0];
        });
        // Home's own claims: OpenRatingDialog (PositiveReviewPopup.reward_action), the notification reward
        // (quitNotice notify_reward), the exit ads (quit_force_ad) and the global ad pop-up (style global_pop_dialog)
        rewardTable(server, "positive_review_reward", "好评奖励", 300, 0, 1, false);
        rewardTable(server, "open_push_reward", "开启通知奖励", 200, 0, 1, false);
        rewardTable(server, "quit_force_ad_reward", "观看广告奖励", 50, 0, 9, false);
        rewardTable(server, "global_pop_reward", "恭喜获得金币", 100, 0, 3, true);

        AppState state = server.state();
        state.putConfig(POPUPS, JsonParser.parseString("{\"list\":[{\"id\":\"1\",\"title\":\"新人福利\","
                + "\"image\":\"http://127.0.0.1/popup/newcomer.png\",\"action\":{\"action\":\"tab_task_center\",\"title\":\"去领取\"},"
                + "\"show_pos\":1,\"pop_type\":2,\"gap_time\":0,\"is_auto_jump\":0}]}").getAsJsonObject());
        state.putConfig(QUIT_NOTICE, JsonParser.parseString("{\"dialog_type\":1,\"withdraw\":{\"today_withdraw\":\"\"},"
                + "\"notify_reward\":{\"reward_action\":\"open_push_reward\"},\"share_task_close\":0,\"share_task_interval\":0}").getAsJsonObject());
        JsonObject info = state.config("info"); // HomeNewRedSecondDialog, after the newcomer red packet of the queue
        info.addProperty("new_user_red_popup", "0.3");
        info.addProperty("new_user_red_popup_desc", "新人专属红包，满0.3元即可提现");
        state.putConfig("info", info);
        JsonObject style = state.config("style");
        style.add("notice_switch_new", JsonParser.parseString("{\"notice_interval\":1,\"notice_img\":\"\"}"));
        style.add("global_pop_dialog", JsonParser.parseString("{\"show_list\":[],\"min_ecpm_price\":0,\"time_interval\":30,"
                + "\"times_limit\":3,\"title\":\"看视频领金币\",\"score\":\"100\",\"score_unit\":\"金币\",\"score_label\":\"最高\","
                + "\"reward_action\":\"global_pop_reward\",\"image_config\":{\"image\":\"\",\"image_ratio\":\"375:500\"},"
                + "\"youthMediaConfig\":{\"media_scene_id\":\"011\",\"media_mixed_position_id\":\"447\"}}"));
        style.add("income_express_dialog", JsonParser.parseString("{\"show_list\":[],\"score\":\"0\",\"min_ecpm_price\":0,"
                + "\"youthMediaConfig\":{\"media_scene_id\":\"011\",\"media_mixed_position_id\":\"447\"}}"));
        style.addProperty("huodong_url", "http://127.0.0.1/h5/huodong.html");
        state.putConfig("style", style);

        server.route("v6/popup/get2.json", call -> state.config(POPUPS).get("list"));
        server.route("V17/UserRed/updateRedBackShow.json", call -> {
            home.markRedBackShown(AppServer.requireUser(call));
            return null;
        });
        server.route("v17/User/quitNotice.json", call -> home.quitNotice(AppServer.requireUser(call), call.param("open_push")));
    }

    private static HomeRoutes of(AppServer server) {
        HomeRoutes home = server.area(HomeRoutes.class);
        if (home == null) {
            throw new IllegalStateException("HomeRoutes not installed");
        }
        return home;
    }

    // ---- rewards: the helpers other Routes files use ----

    /** Registers a reward-table action: coins and cash (fen) per claim, at most dailyCap claims a user a day (0: no cap). */
    static void rewardTable(AppServer server, String action, String title, long coins, long cashFen, int dailyCap, boolean doubleByVideo) {
        server.rewardAction(action, (call, user) -> {
            if (dailyCap > 0 && claimedToday(server, user, action) >= dailyCap) {
                throw new AppServer.Failure(ALREADY_CLAIMED, "今日奖励已领完，明天再来吧");
            }
            return pay(server, user, action, title, coins, cashFen, doubleByVideo);
        });
    }

    /** Credits one claim of action, counts it for today and returns the HttpDialogRewardInfo answer. */
    static JsonObject pay(AppServer server, AppState.User user, String action, String title, long coins, long cashFen, boolean doubleByVideo) {
        HomeRoutes home = of(server);
        server.state().credit(user.uid, coins, cashFen);
        synchronized (home) {
            home.claims.merge(user.uid + "\n" + action + "\n" + AppState.today(), 1, Integer::sum);
            if (doubleByVideo) {
                home.pending.put(user.uid + "\n" + action, new Pending(title, coins, cashFen));
            }
        }
        JsonObject answer = rewardInfo(server, user, title, coins, cashFen);
        if (doubleByVideo) {
            JsonObject button = new JsonObject();
            button.addProperty("action", "videoButton");
            button.addProperty("title", "看视频翻倍");
            button.addProperty("reward_action", action);
            button.addProperty("send_reward_action", "double_" + action);
            answer.add("button", button);
        }
        return answer;
    }

    /** How many times the user claimed action today. */
    static int claimedToday(AppServer server, AppState.User user, String action) {
        HomeRoutes home = of(server);
        synchronized (home) {
            return home.claims.getOrDefault(user.uid + "\n" + action + "\n" + AppState.today(), 0);
        }
    }

    /** Reward videos the user reported today through V17/NewTask/recordNum. */
    static int videosWatchedToday(AppServer server, AppState.User user) {
        HomeRoutes home = of(server);
        synchronized (home) {
            return home.videos.getOrDefault(user.uid + "\n" + AppState.today(), 0);
        }
    }

    /** The action a toGetReward "param" names: the bare value, or the reward_action of a JSON object; "" for none. */
    static String paramAction(AppServer.Call call) {
        String param = call.param("param").trim();
        if (!param.startsWith("{")) {
            return param;
        }
        JsonObject json = JsonParser.parseString(param).getAsJsonObject();
        return json.has("reward_action") && json.get("reward_action").isJsonPrimitive() ? json.get("reward_action").getAsString() : "";
    }

    /** Cash as the app reads it (UserInfo.red_packet, HttpDialogRewardInfo.red_packet/total_red): 1/10000 yuan. */
    static long redPacketUnits(long fen) {
        return fen * 100;
    }

    /** HttpDialogRewardInfo: this claim's coins and cash, the user's totals after it, and the title. */
    static JsonObject rewardInfo(AppServer server, AppState.User user, String title, long coins, long cashFen) {
        JsonObject info = new JsonObject();
        info.addProperty("score", String.valueOf(coins));
        info.addProperty("red_packet", String.valueOf(redPacketUnits(cashFen)));
        synchronized (server.state()) {
            info.addProperty("total_score", user.score);
            info.addProperty("total_red", redPacketUnits(user.redPacket));
        }
        info.addProperty("title", title);
        return info;
    }

    // ---- the endpoints ----

    private Object toGetReward(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String name = call.param("action");
        AppServer.RewardAction action = server.rewardAction(name);
        if (action == null) {
            name = paramAction(call);
            action = name.isEmpty() ? null : server.rewardAction(name);
        }
        if (action == null) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个奖励");
        }
        return action.claim(call, user);
    }

    /** nextVideo / toDouble: pays the user's pending claim of action (or of the action "double_x" names) once more. */
    private Object doublePending(AppState.User user, String action, String sendRewardAction) {
        String name = action.isEmpty() && sendRewardAction.startsWith("double_") ? sendRewardAction.substring(7) : action;
        Pending claim;
        synchronized (this) {
            claim = pending.remove(user.uid + "\n" + name);
        }
        if (claim == null) {
            throw new AppServer.Failure(ALREADY_CLAIMED, "奖励已翻倍或已过期");
        }
        server.state().credit(user.uid, claim.coins, claim.cashFen);
        return rewardInfo(server, user, claim.title, claim.coins, claim.cashFen);
    }

    /** v17/User/quitNotice: the user's exit model (else the common one); notify_reward only while pushes are off. */
    private JsonObject quitNotice(AppState.User user, String openPush) {
        JsonObject model = server.state().config(QUIT_NOTICE + "_" + user.uid);
        if (model == null) {
            model = server.state().config(QUIT_NOTICE);
        }
        if (!"0".equals(openPush)) {
            model.remove("notify_reward");
        }
        if (model.has("withdraw") && model.getAsJsonObject("withdraw").get("today_withdraw").getAsString().isEmpty()) {
            synchronized (server.state()) {
                model.getAsJsonObject("withdraw").addProperty("today_withdraw", String.format(java.util.Locale.ROOT, "%.2f", user.redPacket / 100.0));
            }
        }
        return model;
    }

    /** V17/UserRed/updateRedBackShow: the returning user's red packet pop-up has been shown. */
    private synchronized void markRedBackShown(AppState.User user) {
        redBackShown.add(user.uid);
    }

    /** Whether the user's returning-user red packet pop-up was shown (V17/UserRed/updateRedBackShow). */
    static boolean redBackShown(AppServer server, AppState.User user) {
        HomeRoutes home = of(server);
        synchronized (home) {
            return home.redBackShown.contains(user.uid);
        }
    }

    private synchronized void countVideo(AppState.User user) {
        videos.merge(user.uid + "\n" + AppState.today(), 1, Integer::sum);
    }
}
