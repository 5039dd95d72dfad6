// App server stand-in: Earn tasks: simple ad, lottery, steps, meal and water, AI agent, XianWan, integral wall.
//
// This file serves the simple ad, lottery, steps, and meals and water tasks (state per user and day, in memory):
// - V17/CashRed/getAdCountsData|setAdCounts (SimpleTaskData / TaskCenterItemInfo): ROUNDS rounds a day of AD_NUM ads;
//   each setAdCounts counts one ad of the open round (refused unless status 1), the round's last pays ROUND_COINS and the
//   next round waits ROUND_WAIT seconds (status 2, last_time); after the last round status 3.
// - V17/TaskScoreOptimize/dailyLotteryReward: LOTTERY_DRAWS draws a day, each one of the prize types of the lottery row
//   (score_small, score_large coins; mini_one, mini_two cash, red_packet in yuan as LotteryRewardScoreDialog shows it);
//   refused with none left. The task list's lottery_reward row gets its 8 prizes (param), left_num and tips here.
// - V18/Rotary/toGetReward: rotary_reward (param {"reward_type", "s", "is_click"}: each s is honoured once a user;
//   reward_type "red_packet" pays cash, else coins) and chest_reward (param {"index"}: each box once a day); other
//   actions go to the handler installed before this one, else to the reward action of that name (server.rewardAction).
// - v17/Step/info|rank|withdraw_list and the step actions on toGetReward: step_reward_exchange (steps >= STEP_CONFIG, once
//   a day), step_reward_coin (a bubble, after the bubbles' countdown; doubled once by toDouble "step_reward_coin_double"),
//   step_reward_click (the tapping red packet, after its countdown). Today's steps: DEFAULT_STEPS, or the config document
//   "step_" + uid ({"step": n}, AppState.putConfig) a test sets.
// - V17/TaskScoreOptimize/momentReward (type): the meal slots of the config document MEAL_SLOTS (a test may replace it):
//   0 waiting, 1 claimable inside its hours, 2 claimed, 3 missed (a make-up claim after a video); the to_dinner_dialog
//   row's param carries them. v17/CashTask/water: 8 glasses a day in order, drink_water_reward directly once an hour has
//   passed since the last glass, drink_water_video_reward (with the video's to_json) any time.
package stubserver.app;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class EarnRoutes {

    static final String MEAL_SLOTS = "meal_slots";
    static final int ROUNDS = 3, AD_NUM = 4, ROUND_COINS = 100, ROUND_WAIT = 600;
    static final int LOTTERY_DRAWS = 3;
    static final int DEFAULT_STEPS = 3000, STEP_CONFIG = 2000, STEP_COINS = 200, BUBBLE_COINS = 20, BUBBLE_WAIT = 300,
            CLICK_COINS = 50, CLICK_WAIT = 600;
    static final int GLASSES = 8, GLASS_COINS = 20, GLASS_WAIT = 3600;

    private static final String[] PRIZES = {"score_small", "mini_one", "score_large", "mini_two"};
    private static final int[][] PRIZE_PAY = {{30, 0}, {0, 10}, {88, 0}, {0, 30}}; // coins, fen
    private static final Map<String, String> AD = Map.of("media_scene_id", "011", "media_mixed_position_id", "447",
            "media_interstitial_position_id", "448", "media_list_flow_position_id", "449");

    /** One user's day. */
    private static final class Day {
        int round = 1, adNum;
        long nextRoundAt;
        int draws;
        boolean exchanged;
        long nextBubbleAt, nextClickAt;
        final Set<String> meals = new HashSet<>();
        final Set<String> chests = new HashSet<>();
        int glasses;
        long lastGlassAt;
    }

    private final AppServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Day> days = new HashMap<>();
    /** uid \n s of the rotary draws paid */
    private final Set<String> rotarySigns = new HashSet<>();

    private EarnRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        EarnRoutes earn = new EarnRoutes(server);
        server.state().putConfig(MEAL_SLOTS, JsonParser.parseString("{\"list\":["
                + "{\"type\":\"breakfast\",\"title\":\"早餐补贴\",\"start\":6,\"end\":10,\"score\":\"30\"},"
                + "{\"type\":\"lunch\",\"title\":\"午餐补贴\",\"start\":11,\"end\":14,\"score\":\"50\"},"
                + "{\"type\":\"dinner\",\"title\":\"晚餐补贴\",\"start\":17,\"end\":21,\"score\":\"50\"}]}").getAsJsonObject());
        server.route("V17/CashRed/getAdCountsData.json", call -> earn.simpleTask(AppServer.requireUser(call)));
        server.route("V17/CashRed/setAdCounts.json", call -> earn.setAdCounts(AppServer.requireUser(call)));
        server.route("V17/TaskScoreOptimize/dailyLotteryReward.json", call -> earn.draw(AppServer.requireUser(call)));
        AppServer.Handler rotaryBefore = server.handler("V18/Rotary/toGetReward.json");
        server.route("V18/Rotary/toGetReward.json", call -> earn.rotary(call, rotaryBefore));
        server.route("v17/Step/info.json", call -> earn.stepInfo(AppServer.requireUser(call)));
        server.route("v17/Step/rank.json", call -> earn.stepRank(AppServer.requireUser(call)));
        server.route("v17/Step/withdraw_list.json", call -> earn.withdrawList());
        server.rewardAction("step_reward_exchange", (call, user) -> earn.stepExchange(user));
        server.rewardAction("step_reward_coin", (call, user) -> earn.stepBubble(user));
        server.rewardAction("step_reward_click", (call, user) -> earn.stepClick(user));
        server.route("V17/TaskScoreOptimize/momentReward.json", call -> earn.momentReward(AppServer.requireUser(call), call.param("type")));
        server.route("v17/CashTask/water.json", call -> earn.water(AppServer.requireUser(call)));
        server.rewardAction("drink_water_reward", (call, user) -> earn.drink(user, false));
        server.rewardAction("drink_water_video_reward", (call, user) -> {
            if (call.param("to_json").isEmpty() && call.param("media_extra").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "请先观看视频");
            }
            return earn.drink(user, true);
        });
        // the task list's rows of these jobs carry the user's lottery and meal state
        for (String path : new String[]{"v17/NewTask/getTaskList.json", "v17/TaskScoreOptimize/getTaskList.json"}) {
            AppServer.Handler list = server.handler(path);
            if (list != null) {
                server.route(path, call -> earn.taskRows(call, list.handle(call)));
            }
        }
    }

    /** The user's day; a caller without a session sees a fresh one. */
    private synchronized Day day(AppState.User user) {
        if (user == null) {
            return new Day();
        }
        return days.computeIfAbsent(user.uid + "\n" + AppState.today(), k -> new Day());
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    // ---- simple ad task ----

    private synchronized int adStatus(Day d) {
        return d.round > ROUNDS ? 3 : AppState.now() < d.nextRoundAt ? 2 : 1;
    }

    private synchronized Map<String, Object> simpleTask(AppState.User user) {
        Day d = day(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "看广告赚金币");
        data.put("desc", "每轮看完" + AD_NUM + "个广告得" + ROUND_COINS + "金币");
        data.put("bottom_desc", "每天" + ROUNDS + "轮，每轮间隔" + ROUND_WAIT / 60 + "分钟");
        data.put("status", adStatus(d));
        data.put("round", Math.min(d.round, ROUNDS));
        data.put("last_time", Math.max(0, d.nextRoundAt - AppState.now()));
        data.put("num", d.adNum);
        data.put("total_num", AD_NUM);
        data.put("ad_max_num", 1);
        data.put("ad_complete_num", 0);
        data.put("indexMapMobTypes", Map.of(0, "Interstitial", 1, "Interstitial", 2, "Interstitial", 3, "RewardVideo"));
        data.put("youthMediaConfig", AD);
        return data;
    }

    private synchronized Map<String, Object> setAdCounts(AppState.User user) {
        Day d = day(user);
        if (adStatus(d) != 1) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, d.round > ROUNDS ? "今日奖励任务已完成" : "本轮尚未开始");
        }
        String score = "";
        if (++d.adNum == AD_NUM) {
            server.state().credit(user.uid, ROUND_COINS, 0);
            score = String.valueOf(ROUND_COINS);
            d.adNum = 0;
            d.round++;
            d.nextRoundAt = d.round > ROUNDS ? 0 : AppState.now() + ROUND_WAIT;
        }
        return Map.of("score", score);
    }

    // ---- lottery ----

    private synchronized JsonObject draw(AppState.User user) {
        Day d = day(user);
        if (d.draws >= LOTTERY_DRAWS) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今日抽奖次数已用完，明日再来~");
        }
        d.draws++;
        int prize = random.nextInt(PRIZES.length);
        server.state().credit(user.uid, PRIZE_PAY[prize][0], PRIZE_PAY[prize][1]);
        JsonObject info = HomeRoutes.rewardInfo(server, user, "幸运抽奖", PRIZE_PAY[prize][0], PRIZE_PAY[prize][1]);
        info.addProperty("type", PRIZES[prize]);
        info.addProperty("red_packet", String.format(Locale.ROOT, "%.2f", PRIZE_PAY[prize][1] / 100.0));
        return info;
    }

    private Object rotary(AppServer.Call call, AppServer.Handler before) {
        String action = call.param("action");
        if (!"rotary_reward".equals(action) && !"chest_reward".equals(action)) {
            if (before != null) {
                return before.handle(call);
            }
            AppServer.RewardAction other = server.rewardAction(action);
            if (other == null) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个奖励");
            }
            return other.claim(call, AppServer.requireUser(call));
        }
        AppState.User user = AppServer.requireUser(call);
        JsonObject param = call.param("param").startsWith("{") ? json(call.param("param")) : new JsonObject();
        synchronized (this) {
            if ("chest_reward".equals(action)) {
                String index = param.has("index") ? param.get("index").getAsString() : "";
                if (index.isEmpty() || !day(user).chests.add(index)) {
                    throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "宝箱已开启");
                }
                return HomeRoutes.pay(server, user, action, "开宝箱奖励", 50, 0, false);
            }
            String s = param.has("s") ? param.get("s").getAsString() : "";
            if (s.isEmpty() || !rotarySigns.add(user.uid + "\n" + s)) {
                throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "奖励已领取");
            }
            boolean cash = param.has("reward_type") && "red_packet".equals(param.get("reward_type").getAsString());
            return HomeRoutes.pay(server, user, action, "转盘奖励", cash ? 0 : 50, cash ? 10 : 0, false);
        }
    }

    // ---- steps ----

    private int steps(AppState.User user) {
        JsonObject set = server.state().config("step_" + user.uid);
        return set != null && set.has("step") ? set.get("step").getAsInt() : DEFAULT_STEPS;
    }

    private static Map<String, Object> reward(int num, int status, int stepLeft, int stepConfig, long countdown, int countdownConfig) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("num", num);
        r.put("status", status);
        r.put("step_left", stepLeft);
        r.put("step_config", stepConfig);
        r.put("countdown", countdown);
        r.put("countdown_config", countdownConfig);
        return r;
    }

    private synchronized Map<String, Object> stepInfo(AppState.User user) {
        Day d = day(user);
        int step = steps(user);
        long now = AppState.now();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("step", step);
        info.put("sport_desc", "今日步数");
        info.put("sport_distance", String.format(Locale.ROOT, "%.1f公里", step * 0.7 / 1000));
        info.put("sport_time", step / 100 + "分钟");
        info.put("sport_cal", step * 4 / 100 + "千卡");
        info.put("step_reward", reward(STEP_COINS, d.exchanged ? 1 : 0, Math.max(0, STEP_CONFIG - step), STEP_CONFIG, 0, 0));
        int bubble = now < d.nextBubbleAt ? 0 : BUBBLE_COINS;
        long bubbleWait = Math.max(0, d.nextBubbleAt - now);
        for (int i = 1; i <= 3; i++) {
            info.put("coin" + i + "_reward", reward(bubble, 0, 0, 0, bubbleWait, BUBBLE_WAIT));
        }
        info.put("coinCountDownConfig", reward(0, 0, 0, 0, bubbleWait, BUBBLE_WAIT));
        info.put("click_reward", reward(CLICK_COINS, 0, 0, 0, Math.max(0, d.nextClickAt - now), CLICK_WAIT));
        info.put("mini_program", Map.of("appId", "wx0000000000000000", "miniprogramId", "gh_step00000000", "path", "pages/step/index", "miniprogramType", 0));
        info.put("youthMediaConfig", AD);
        return info;
    }

    private synchronized Map<String, Object> stepRank(AppState.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> self = null;
        List<String> uids = new ArrayList<>();
        String today = "\n" + AppState.today();
        days.keySet().stream().filter(k -> k.endsWith(today)).forEach(k -> uids.add(k.substring(0, k.indexOf('\n'))));
        uids.sort((a, b) -> Integer.compare(steps(server.state().user(b)), steps(server.state().user(a))));
        for (String uid : uids) {
            AppState.User u = server.state().user(uid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("avatar", "");
            item.put("name", u.nickname == null ? "用户" + uid.substring(uid.length() - 4) : u.nickname);
            item.put("city", "");
            item.put("step", steps(u));
            item.put("rank", list.size() + 1);
            list.add(item);
            if (uid.equals(user.uid)) {
                self = item;
            }
        }
        Map<String, Object> rank = new LinkedHashMap<>();
        rank.put("self", self);
        rank.put("list", list);
        return rank;
    }

    /** The marquee's withdrawals: seed entries (this stand-in keeps no one's withdrawals). */
    private Map<String, Object> withdrawList() {
        List<Map<String, String>> list = List.of(
                Map.of("avatar", "", "name", "用户1024", "type", "1", "num", "0.30"),
                Map.of("avatar", "", "name", "用户2048", "type", "1", "num", "1.00"),
                Map.of("avatar", "", "name", "用户4096", "type", "2", "num", "0.50"));
        return Map.of("list", list, "internal", 60);
    }

    private JsonObject withAd(JsonObject answer) {
        answer.add("youthMediaConfig", new Gson().toJsonTree(AD));
        return answer;
    }

    private synchronized JsonObject stepExchange(AppState.User user) {
        Day d = day(user);
        if (d.exchanged) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今日奖励已领取");
        }
        if (steps(user) < STEP_CONFIG) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "还没有达到步数要求，继续加油哦！");
        }
        d.exchanged = true;
        return withAd(HomeRoutes.pay(server, user, "step_reward_exchange", "步数奖励", STEP_COINS, 0, false));
    }

    private synchronized JsonObject stepBubble(AppState.User user) {
        Day d = day(user);
        if (AppState.now() < d.nextBubbleAt) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "您刚刚领取过奖励，请稍后再来");
        }
        d.nextBubbleAt = AppState.now() + BUBBLE_WAIT;
        // kept under the double's name: toDouble "step_reward_coin_double" pays it once more
        JsonObject answer = HomeRoutes.pay(server, user, "step_reward_coin_double", "走路奖励", BUBBLE_COINS, 0, true);
        answer.remove("button");
        return withAd(answer);
    }

    private synchronized JsonObject stepClick(AppState.User user) {
        Day d = day(user);
        if (AppState.now() < d.nextClickAt) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "红包还没准备好，等下再来吧");
        }
        d.nextClickAt = AppState.now() + CLICK_WAIT;
        return withAd(HomeRoutes.pay(server, user, "step_reward_click", "连点红包", CLICK_COINS, 0, false));
    }

    // ---- meals and water ----

    /** The meal slots with this user's status now. */
    private synchronized JsonArray meals(AppState.User user) {
        Day d = day(user);
        int hour = LocalTime.now(AppState.ZONE).getHour();
        JsonArray slots = server.state().config(MEAL_SLOTS).getAsJsonArray("list");
        for (JsonElement e : slots) {
            JsonObject slot = e.getAsJsonObject();
            boolean open = hour >= slot.get("start").getAsInt() && hour < slot.get("end").getAsInt();
            int status = d.meals.contains(slot.get("type").getAsString()) ? 2
                    : open ? 1 : hour < slot.get("start").getAsInt() ? 0 : 3;
            slot.addProperty("status", status);
            slot.addProperty("current", open ? 1 : 0);
            slot.add("media_with_scene_config", json("{\"sceneId\":\"011\",\"mixedPositionId\":\"447\"}"));
        }
        return slots;
    }

    private synchronized Map<String, String> momentReward(AppState.User user, String type) {
        for (JsonElement e : meals(user)) {
            JsonObject slot = e.getAsJsonObject();
            if (!slot.get("type").getAsString().equals(type)) {
                continue;
            }
            int status = slot.get("status").getAsInt();
            if (status == 0) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "还没到领取时间");
            }
            if (status == 2) {
                throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "该时段补贴已领取");
            }
            day(user).meals.add(type);
            server.state().credit(user.uid, slot.get("score").getAsLong(), 0);
            return Map.of("score", slot.get("score").getAsString());
        }
        throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个时段");
    }

    private synchronized boolean glassWaiting(Day d) {
        return d.glasses > 0 && AppState.now() - d.lastGlassAt < GLASS_WAIT;
    }

    private synchronized Map<String, Object> water(AppState.User user) {
        Day d = day(user);
        boolean direct = d.glasses < GLASSES && !glassWaiting(d);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= GLASSES; i++) {
            list.add(Map.of("num", i, "bean", String.valueOf(GLASS_COINS), "status", i <= d.glasses ? "1" : "0"));
        }
        Map<String, Object> child = new LinkedHashMap<>();
        child.put("title", "喝水打卡");
        child.put("desc", "每天" + GLASSES + "杯水，每杯" + GLASS_COINS + "金币，每小时可直接打卡一杯");
        child.put("but", d.glasses >= GLASSES ? "今日已喝完" : direct ? "打卡喝水" : "看视频喝一杯");
        child.put("rewardAction", "drink_water_reward");
        child.put("adRewardAction", "drink_water_video_reward");
        child.put("youth_media_config", AD);
        child.put("list", list);
        Map<String, Object> wrap = new LinkedHashMap<>();
        wrap.put("status", direct ? 1 : 0);
        wrap.put("water_child", child);
        return wrap;
    }

    private synchronized JsonObject drink(AppState.User user, boolean byVideo) {
        Day d = day(user);
        if (d.glasses >= GLASSES) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今天" + GLASSES + "杯水已喝完");
        }
        if (!byVideo && glassWaiting(d)) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "喝得太快了，过一会再来");
        }
        d.glasses++;
        d.lastGlassAt = AppState.now();
        JsonObject answer = HomeRoutes.pay(server, user, byVideo ? "drink_water_video_reward" : "drink_water_reward",
                "第" + d.glasses + "杯水", GLASS_COINS, 0, false);
        answer.addProperty("dialogType", "drink_water");
        return answer;
    }

    // ---- the task list's rows ----

    private Object taskRows(AppServer.Call call, Object answer) {
        AppServer.Reply reply = answer instanceof AppServer.Reply ? (AppServer.Reply) answer : null;
        if (answer == null) {
            return answer;
        }
        JsonElement items = new Gson().toJsonTree(reply != null ? reply.items : answer);
        patchRows(call.user, items);
        if (reply == null) {
            return items;
        }
        AppServer.Reply patched = new AppServer.Reply(items, reply.message);
        patched.fields.putAll(reply.fields);
        return patched;
    }

    private void patchRows(AppState.User user, JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> patchRows(user, x));
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String action = o.has("action") && o.get("action").isJsonPrimitive() ? o.get("action").getAsString() : "";
            if ("lottery_reward".equals(action)) {
                JsonArray prizes = new JsonArray();
                for (int i = 0; i < 8; i++) {
                    prizes.add(json("{\"icon\":\"http://127.0.0.1/lottery/" + PRIZES[i % 4] + ".png\",\"type\":\"" + PRIZES[i % 4] + "\"}"));
                }
                o.addProperty("param", prizes.toString());
                synchronized (this) {
                    o.addProperty("left_num", LOTTERY_DRAWS - day(user).draws);
                }
                o.addProperty("need_num", 0);
                o.addProperty("dialog_tips", "每天" + LOTTERY_DRAWS + "次抽奖机会，金币和现金红包等你拿");
            } else if ("to_dinner_dialog".equals(action)) {
                o.addProperty("param", meals(user).toString());
            } else {
                o.entrySet().forEach(x -> patchRows(user, x.getValue()));
            }
        }
    }
}
