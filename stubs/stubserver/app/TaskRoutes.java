// App server stand-in: Task center: task lists, sign-in, newcomer tasks.
// State per user and day: reward videos recorded (V17/NewTask/recordNum, counted by HomeRoutes), tasks claimed
// (HomeRoutes.pay/claimedToday, which toGetReward hands the claims of these actions to), sign-in days of the
// 7-day cycle that starts on the registration day (task center sign through toGetReward, and the new-task check-in
// of v17/TaskScoreOptimize/getSign|sign), newcomer red packets paid (once each, only in the first 7 days), articles
// read (heard on the article page's v5/article/info and the read reward's v5/article/complete: the read task's
// progress), browse tasks finished (v5/nameless/adlickend, v5/task/browse_end: browseTaskReward), the newcomer guide
// (v17/User/userGuideConf, newUserAward, newUserRedText, reclaimNewRedReward, sendTimeReward; first 7 days only) and
// v18/task/dialog's low-eCPM red packet (once a day). Box zero/three/six/nine open once each by complete_num
// (today's daily tasks claimed).
package stubserver.app;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

final class TaskRoutes {

    static final String SIGN_ACTION = "task_center_sign";
    static final String NEWCOMER_ACTION = "new_user_task_reward";
    /** the newcomer time task, done when the app reports its time_action (V17/NewTask/sendTimeReward) */
    static final String TIME_TASK = "new_read_time";
    /** the reading-task SDK's app (stubserver.calsalio), as NavHelper reads it from the task's param */
    static final String SDK_PARAM = "{\"appid\":\"YOUR_APP_ID\",\"appSecret\":\"YOUR_APP_SECRET\"}";
    static final Map<String, String> AD = Map.of("media_scene_id", "011", "media_mixed_position_id", "447");

    /** A daily task: title, action (NavHelper), coins; total > 0 when it is claimed after that many records. */
    private static final class Task {
        final String id, title, desc, but, action, param, url, rewardAction;
        final int coins, total;
        final boolean login;

        Task(String id, String title, String desc, String but, String action, String param, String url,
             String rewardAction, int coins, int total, boolean login) {
            this.id = id; this.title = title; this.desc = desc; this.but = but; this.action = action;
            this.param = param; this.url = url; this.rewardAction = rewardAction; this.coins = coins;
            this.total = total; this.login = login;
        }
    }

    private static final List<Task> DAILY = List.of(
            new Task("video", "看视频领金币", "看完1个视频可领100金币", "去观看", "load_video_ad", "{\"video_position\":44}", "", "task_video_reward", 100, 1, true),
            new Task("reward_video", "看激励视频", "每看1个视频得50金币，每天5次", "去观看", "play_reward_video_ad", "", "", "task_reward_video", 50, 5, true),
            new Task("ecpm", "看视频赚不停", "看视频得30金币，不限次数", "去观看", "ecpm_common_no_limit", "{\"reward_action\":\"task_ecpm_video\"}", "", "task_ecpm_video", 30, 0, true),
            new Task("sign", "每日签到", "连续签到7天领现金", "去签到", "sign_in_open", "", "", "", 0, 0, true),
            new Task("read", "阅读文章", "阅读5篇文章领100金币", "去阅读", "read_article", "", "", "task_read_article", 100, 5, false),
            new Task("watch", "观看视频", "观看视频可获得观看金币", "去观看", "to_video_page", "", "", "", 0, 0, false),
            new Task("lottery", "幸运抽奖", "每天抽奖赢金币", "去抽奖", "lottery_reward", "", "", "", 0, 0, true),
            new Task("step", "走路赚金币", "步数兑换金币", "去兑换", "open_step_exchange", "", "", "", 0, 0, true),
            new Task("dinner", "吃饭补贴", "按时吃饭领补贴", "去领取", "to_dinner_dialog", "", "", "", 0, 0, true),
            new Task("water", "喝水打卡", "每天8杯水", "去打卡", "to_task_drink_water", "", "", "", 0, 0, true),
            new Task("browse", "浏览赚金币", "看2篇文章得30金币", "去浏览", "", "{\"task_mode\":\"1\",\"banner_id\":\"1\",\"ctype\":\"0\"}", "webtask/read.html", "", 0, 0, true),
            new Task("simple_ad", "看广告赚金币", "浏览广告页得金币", "去完成", "open_mob_simple_scene", "", "", "", 0, 0, true),
            new Task("ai_agent", "AI助手任务", "和AI助手聊一聊", "去完成", "task_start_ai_agent_page", MarketRoutes.AI_AGENT_PARAM, "", MarketRoutes.AI_AGENT_ACTION, 100, 1, true),
            new Task("xianwan", "试玩赚钱", "试玩游戏领奖励", "去试玩", "jumpToXianWan", "", "", "", 0, 0, true),
            new Task("integral_wall", "下载赚金币", "安装应用领金币", "去下载", "start_youth_integral_wall", "", "", "", 0, 0, true),
            new Task("sdk_news", "阅读微信文章", "读公众号文章赚金币", "去阅读", "OpenSdkTaskOfNews", SDK_PARAM, "", "", 0, 0, true));

    /** A newcomer red-packet task: claimable from the start when total is 0. */
    private static final List<Task> NEWCOMER = List.of(
            new Task("new_red", "领新人红包", "新用户专享现金红包", "立即领取", "", "", "", NEWCOMER_ACTION, 30, 0, true),
            new Task("new_video", "看1个视频", "看完视频领现金", "去观看", "load_video_ad", "{\"video_position\":44}", "", NEWCOMER_ACTION, 20, 1, true),
            new Task(TIME_TASK, "阅读文章15秒", "读完15秒领现金", "去阅读", "read_article", "{\"time_sec\":15}", "", NEWCOMER_ACTION, 20, 1, false));

    private static final int[] SIGN_FEN = {30, 50, 60, 80, 100, 120, 300};
    private static final int[] BOX_COINS = {5, 188, 368, 688};
    private static final String[] BOX_NAMES = {"zero", "three", "six", "nine"};

    private static final class Progress {
        final Set<LocalDate> signed = new HashSet<>();
        final Set<LocalDate> checkedIn = new HashSet<>();
        final Set<String> newcomerPaid = new HashSet<>();
        /** newcomer time tasks reported done (V17/NewTask/sendTimeReward) */
        final Set<String> timeDone = new HashSet<>();
        /** "day|article id" of the articles read (the article page's v5/article/info, the read reward's complete) */
        final Set<String> reads = new HashSet<>();
        /** "day|kind" of the browse tasks finished, and the once-only / once-a-day newcomer claims */
        final Set<String> marks = new HashSet<>();
    }

    private final AppServer server;
    private final Map<String, Progress> progress = new HashMap<>();

    private TaskRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        TaskRoutes routes = new TaskRoutes(server);
        server.route("v17/NewTask/getTaskList.json", call -> routes.taskList(call));
        server.route("v17/TaskScoreOptimize/getTaskList.json", call -> routes.taskList(call));
        server.route("v17/NewTask/getSign.json", call -> routes.signInfo(AppServer.requireUser(call)));
        server.route("v17/TaskScoreOptimize/getSign.json", call -> routes.checkInList(AppServer.requireUser(call)));
        server.route("v17/TaskScoreOptimize/sign.json", call -> routes.checkIn(AppServer.requireUser(call)));
        server.route("v6/user/novice_red.json", call -> routes.redPacket(AppServer.requireUser(call), "novice_red", 100));
        server.route("v6/user/apprentice_red.json", call -> routes.redPacket(AppServer.requireUser(call), "apprentice_red", 50));
        server.rewardAction(SIGN_ACTION, (call, user) -> routes.sign(user, call.param("extra")));
        server.rewardAction(NEWCOMER_ACTION, (call, user) -> routes.newcomer(user, call.param("param")));
        for (Task task : DAILY) {
            if (!task.rewardAction.isEmpty()) {
                server.rewardAction(task.rewardAction, (call, user) -> routes.claim(user, task));
            }
        }
        server.route("v17/User/userGuideConf.json", call -> routes.guideConfig(AppServer.requireUser(call)));
        server.route("v17/User/newUserAward.json", call -> routes.newUserAward(AppServer.requireUser(call), call.param("type")));
        server.route("v17/User/newUserRedText.json", call -> routes.loginRewardText(AppServer.requireUser(call)));
        server.route("v17/TaskScoreOptimize/reclaimNewRedReward.json", call -> routes.reclaimRed(AppServer.requireUser(call)));
        server.route("v17/TaskScoreOptimize/browseTaskReward.json", call -> routes.browseReward(AppServer.requireUser(call)));
        server.route("v18/task/dialog.json", call -> routes.ecpmDialog(AppServer.requireUser(call)));
        server.route("V17/NewTask/sendTimeReward.json", call -> routes.timeTaskDone(AppServer.requireUser(call), call.param("time_action")));
        server.rewardAction(ECPM_RED_ACTION, (call, user) -> routes.ecpmRed(user));
        for (String path : new String[]{"v5/article/info.json", "v5/article/complete.json"}) {
            server.observe(path, call -> routes.read(call.user, call.param("id")));
        }
        for (String path : new String[]{"v5/nameless/adlickend.json", "v5/task/browse_end.json"}) {
            server.observe(path, call -> routes.mark(call.user, AppState.today() + "|browse"));
        }
        for (int i = 0; i < BOX_NAMES.length; i++) {
            int box = i;
            server.rewardAction("box_" + BOX_NAMES[i], (call, user) -> routes.openBox(user, box));
        }
    }

    private synchronized Progress of(AppState.User user) {
        return progress.computeIfAbsent(user.uid, k -> new Progress());
    }

    private int videos(AppState.User user) {
        return user == null ? 0 : HomeRoutes.videosWatchedToday(server, user);
    }

    private int claimed(AppState.User user, String action) {
        return user == null ? 0 : HomeRoutes.claimedToday(server, user, action);
    }

    /** The watch-video and read tasks are claimed once when today's videos (recordNum) / reads reach the total. */
    private static boolean claimedOnce(Task task) {
        return task.id.equals("video") || task.id.equals("read");
    }

    /** Today's count the task's progress follows: reward videos recorded, articles read, or its own claims. */
    private int count(AppState.User user, Task task) {
        return task.id.equals("video") ? videos(user) : task.id.equals("read") ? reads(user) : claimed(user, task.rewardAction);
    }

    private synchronized int reads(AppState.User user) {
        String today = AppState.today() + "|";
        return user == null ? 0 : (int) of(user).reads.stream().filter(r -> r.startsWith(today)).count();
    }

    synchronized void read(AppState.User user, String articleId) {
        if (user != null && !articleId.isEmpty()) {
            of(user).reads.add(AppState.today() + "|" + articleId);
        }
    }

    synchronized void mark(AppState.User user, String mark) {
        if (user != null) {
            of(user).marks.add(mark);
        }
    }

    private int done(AppState.User user, Task task) {
        return task.total == 0 ? 0 : Math.min(task.total, count(user, task));
    }

    /** 0 to do, 1 claimable, 2 claimed */
    private int status(AppState.User user, Task task) {
        if (claimedOnce(task)) {
            return claimed(user, task.rewardAction) > 0 ? 2 : count(user, task) >= task.total ? 1 : 0;
        }
        return task.total > 0 && claimed(user, task.rewardAction) >= task.total ? 2 : 0;
    }

    /** What the tasks without a reward action of their own are claimed under (their pages' areas); a task counts
     *  as completed today once claimed (one with a total: all its claims done). */
    private static final Map<String, String> CLAIM_ACTIONS = Map.of("sign", SIGN_ACTION, "browse", "browse_task_reward",
            "step", "step_reward_exchange", "water", "drink_water_reward");

    private int completed(AppState.User user) {
        int n = 0;
        for (Task task : DAILY) {
            String action = task.rewardAction.isEmpty() ? CLAIM_ACTIONS.getOrDefault(task.id, "") : task.rewardAction;
            if (task.total > 0 ? status(user, task) == 2 : !action.isEmpty() && claimed(user, action) > 0) {
                n++;
            }
        }
        return n;
    }

    private static boolean newcomer(AppState.User user) {
        return AppState.now() - user.regTime < 7 * 86_400;
    }

    private Map<String, Object> item(Task task, int status, int num, String score) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", task.title);
        item.put("desc", task.desc);
        item.put("but", status == 1 ? "领奖励" : status == 2 ? "已完成" : task.but);
        item.put("score", score);
        item.put("status", status);
        item.put("title_num", String.valueOf(num));
        item.put("title_total", String.valueOf(task.total));
        item.put("action", task.action);
        item.put("param", task.param);
        item.put("url", task.url.isEmpty() ? "" : server.url() + "/" + task.url); // a page of this server (WebTaskRoutes)
        item.put("jump_type", task.url.isEmpty() ? "0" : "1");
        item.put("reward_action", task.rewardAction);
        item.put("task_action", task.id);
        item.put("event", "task_page_" + task.id);
        item.put("is_login", task.login ? "1" : "0");
        item.put("fromType", "1"); // opened from the task center (AiAgentManager: else from the lottery)
        item.put("youthMediaConfig", AD);
        return item;
    }

    synchronized Object taskList(AppServer.Call call) {
        AppState.User user = call.user;
        Progress p = user == null ? new Progress() : of(user);
        List<Object> daily = new ArrayList<>();
        for (Task task : DAILY) {
            Map<String, Object> item = item(task, status(user, task), done(user, task), task.coins > 0 ? "+" + task.coins : "");
            if (task.id.equals("reward_video")) { // one child per video of the day (TaskCenterVideoListViewHolder)
                List<Object> videos = new ArrayList<>();
                for (int i = 1; i <= task.total; i++) {
                    Map<String, Object> child = item(task, claimed(user, task.rewardAction) >= i ? 2 : 0, done(user, task), "+" + task.coins);
                    child.put("title", "第" + i + "个视频");
                    child.put("desc", i == 1 ? task.desc : "");
                    videos.add(child);
                }
                item.put("icon_type", "video");
                item.put("list", videos);
            }
            daily.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("daily", daily);
        int complete = completed(user);
        Map<String, Object> box = new LinkedHashMap<>();
        for (int i = 0; i < BOX_NAMES.length; i++) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("reward_action", "box_" + BOX_NAMES[i]);
            b.put("score", String.valueOf(BOX_COINS[i]));
            b.put("more_num", i * 3);
            b.put("status", claimed(user, "box_" + BOX_NAMES[i]) > 0 ? 2 : complete >= i * 3 ? 1 : 0);
            box.put(BOX_NAMES[i], b);
        }
        box.put("complete_num", complete);
        box.put("more_task_num", (complete / 3 + 1) * 3 - complete);
        box.put("available_score", BOX_COINS[Math.min(3, complete / 3 + 1)]);
        answer.put("box", box);
        if (user != null && newcomer(user)) {
            List<Object> tasks = new ArrayList<>();
            int paid = 0;
            for (Task task : NEWCOMER) {
                boolean done = p.newcomerPaid.contains(task.id);
                paid += done ? 1 : 0;
                int status = done ? 2 : newcomerCount(user, task) >= task.total ? 1 : 0;
                Map<String, Object> item = item(task, status, Math.min(task.total, newcomerCount(user, task)), "");
                item.put("desc", "+" + money(task.coins) + "元");
                item.put("red_packet", HomeRoutes.redPacketUnits(task.coins));
                item.put("but", done ? "已领取" : task.but);
                item.put("task_action", task.id);
                item.put("time_action", task.id.equals(TIME_TASK) ? task.id : "");
                item.put("index", tasks.size() + 1);
                tasks.add(item);
            }
            Map<String, Object> red = new LinkedHashMap<>();
            red.put("redpack", List.of(Map.of("title", "新人红包", "score", money(30 + 20) + "元")));
            red.put("completeTask", String.valueOf(paid));
            red.put("totalTask", String.valueOf(NEWCOMER.size()));
            answer.put("newcomerRedpack", red);
            answer.put("newcomerTask", tasks);
        }
        return answer;
    }

    synchronized Object claim(AppState.User user, Task task) {
        int claimed = claimed(user, task.rewardAction);
        if (claimedOnce(task)) {
            if (claimed > 0) {
                throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "奖励已领取");
            }
            if (count(user, task) < task.total) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务未完成");
            }
        } else if (task.total > 0 && claimed >= task.total) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今日次数已用完");
        }
        return HomeRoutes.pay(server, user, task.rewardAction, "恭喜获得金币", task.coins, 0, false);
    }

    synchronized Object openBox(AppState.User user, int box) {
        if (claimed(user, "box_" + BOX_NAMES[box]) > 0) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "宝箱已开启");
        }
        if (completed(user) < box * 3) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "再完成" + (box * 3 - completed(user)) + "个任务可开启");
        }
        return HomeRoutes.pay(server, user, "box_" + BOX_NAMES[box], "宝箱奖励", BOX_COINS[box], 0, false);
    }

    synchronized Object newcomer(AppState.User user, String taskId) {
        Progress p = of(user);
        Task task = NEWCOMER.stream().filter(t -> t.id.equals(taskId)).findFirst()
                .orElseThrow(() -> new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个新手任务"));
        if (!newcomer(user)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "新手任务已结束");
        }
        if (p.newcomerPaid.contains(task.id)) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "新人红包已领取");
        }
        if (newcomerCount(user, task) < task.total) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务未完成");
        }
        p.newcomerPaid.add(task.id);
        return HomeRoutes.pay(server, user, NEWCOMER_ACTION, "新手红包奖励", 0, task.coins, false);
    }

    synchronized Object redPacket(AppState.User user, String kind, int fen) {
        Progress p = of(user);
        if (!p.newcomerPaid.add(kind)) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "红包已领取");
        }
        server.state().credit(user.uid, 0, fen);
        return Map.of("money", money(fen));
    }

    private int newcomerCount(AppState.User user, Task task) {
        // the time task: reported by its time_action, or an article read today (the read the app times)
        return task.id.equals("new_video") ? videos(user)
                : task.id.equals(TIME_TASK) && (of(user).timeDone.contains(task.id) || reads(user) > 0) ? 1 : 0;
    }

    /** V17/NewTask/sendTimeReward: a newcomer time task (time_action) is done; it is then claimable once. */
    synchronized Object timeTaskDone(AppState.User user, String timeAction) {
        if (!newcomer(user) || !TIME_TASK.equals(timeAction)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个新手任务");
        }
        if (!of(user).timeDone.add(timeAction)) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "任务已完成");
        }
        return new Object[0];
    }

    // ---- newcomer guide (first 7 days): share rewards, login red packet, reclaimed red packet ----

    private static final int SHARE_FINISH_SCORE = 3000;
    private static final int[] SHARE_DAY_SCORES = {3000, 5000, 10000};
    static final String ECPM_RED_ACTION = "task_ecpm_middle_red";

    private static int regDay(AppState.User user) {
        return (int) ((AppState.now() - user.regTime) / 86_400);
    }

    private static void requireNewcomer(AppState.User user) {
        if (!newcomer(user)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "新人活动已结束");
        }
    }

    /** v17/User/userGuideConf (NewcomerGuide): only in the user's first 7 days. */
    synchronized Object guideConfig(AppState.User user) {
        requireNewcomer(user);
        Progress p = of(user);
        Map<String, Object> guide = new LinkedHashMap<>();
        guide.put("startTime", user.regTime);
        guide.put("endTime", user.regTime + 7 * 86_400);
        guide.put("showShareGuide", 1);
        guide.put("aipuTest", false);
        guide.put("shareGuide", Map.of("redpack_img", "", "extract_img", "", "label_img", ""));
        guide.put("shareFinish", Map.of("score", SHARE_FINISH_SCORE, "redpack_img", "", "extract_img", ""));
        guide.put("inviteFriends", Map.of("invite_score", 10000, "score", SHARE_FINISH_SCORE, "guide_img", ""));
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < SHARE_DAY_SCORES.length; i++) {
            days.add(Map.of("score", SHARE_DAY_SCORES[i], "score_img", "", "status", p.marks.contains("share_day|" + i) ? 2 : 0));
        }
        Map<String, Object> rewards = new LinkedHashMap<>();
        rewards.put("reward_list", days);
        if (regDay(user) < days.size()) {
            rewards.put("todayReward", days.get(regDay(user)));
        }
        rewards.put("moreReward", "连续分享3天，更多现金等你领");
        guide.put("shareRewardList", rewards);
        guide.put("readGuide", Map.of());
        guide.put("loginReward", Map.of());
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("loginIsShowCloseBtn", 1);
        login.put("loginCloseShowAd", 0);
        login.put("withdrawIsShowCloseBtn", 1);
        login.put("switchDrawSuccess", 0);
        login.put("btnDesc", "立即提现");
        login.put("exchangeScore", money(30));
        login.put("redPacket", money(30));
        guide.put("taskCenterLoginConfig", login);
        guide.put("youthMediaConfig", AD);
        guide.put("userPopupType", 0);
        guide.put("firstStartShowGame", 0);
        return guide;
    }

    /** v17/User/newUserAward: type 2 the share-finish coins (once), type 3 the day's share reward (days 1-3, once each). */
    synchronized Object newUserAward(AppState.User user, String type) {
        requireNewcomer(user);
        int score;
        String mark;
        if ("2".equals(type)) {
            score = SHARE_FINISH_SCORE;
            mark = "share_finish";
        } else if ("3".equals(type) && regDay(user) < SHARE_DAY_SCORES.length) {
            score = SHARE_DAY_SCORES[regDay(user)];
            mark = "share_day|" + regDay(user);
        } else {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "没有这个奖励");
        }
        if (!of(user).marks.add(mark)) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "奖励已领取");
        }
        server.state().credit(user.uid, score, 0);
        return Map.of("score", score);
    }

    /** v17/User/newUserRedText (DialogTextBean): the login red packet's text, once (then 10003, which the app reads as shown). */
    synchronized Object loginRewardText(AppState.User user) {
        requireNewcomer(user);
        if (!of(user).marks.add("login_red_text")) {
            throw new AppServer.Failure(10003, "新人红包已展示");
        }
        Map<String, Object> text = new LinkedHashMap<>();
        text.put("score", money(30));
        text.put("image", 0);
        text.put("button1", Map.of("title", "立即提现", "action", "open_withdraw_page"));
        text.put("btn_desc", "立即提现");
        text.put("bg_top_img", "");
        text.put("switch_red_money", 0);
        text.put("youthMediaConfig", AD);
        text.put("is_show_close_btn", 1);
        return text;
    }

    /** v17/TaskScoreOptimize/reclaimNewRedReward: HomeNewRedSecondDialog's second red packet, once per newcomer. */
    synchronized Object reclaimRed(AppState.User user) {
        requireNewcomer(user);
        if (!of(user).marks.add("reclaim_red")) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "红包已领取");
        }
        JsonObject info = HomeRoutes.pay(server, user, "reclaim_new_red", "恭喜获得现金打款", 0, 30, false);
        info.addProperty("withdraw_score", money(30));
        return info;
    }

    /** v17/TaskScoreOptimize/browseTaskReward: once a day, after a browse task of the day was finished. */
    synchronized Object browseReward(AppState.User user) {
        Progress p = of(user);
        if (!p.marks.contains(AppState.today() + "|browse")) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务未完成");
        }
        if (!p.marks.add(AppState.today() + "|browse_reward")) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "奖励已领取");
        }
        return HomeRoutes.pay(server, user, "browse_task_reward", "浏览奖励", 200, 0, false);
    }

    /**
     * v18/task/dialog (TaskECPMWithdrawConfig): no high-eCPM withdraw (the ad stand-ins pay no eCPM), the low-eCPM
     * red packet while today's is not claimed.
     */
    synchronized Object ecpmDialog(AppState.User user) {
        Map<String, Object> config = new LinkedHashMap<>();
        if (claimed(user, ECPM_RED_ACTION) == 0) {
            config.put("big_red", Map.of("reward_action", ECPM_RED_ACTION, "youth_media_config", AD));
        }
        return config;
    }

    synchronized Object ecpmRed(AppState.User user) {
        if (claimed(user, ECPM_RED_ACTION) > 0) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今日红包已领取");
        }
        return HomeRoutes.pay(server, user, ECPM_RED_ACTION, "恭喜获得红包", 0, 10, false);
    }

    // ---- sign-in: a 7-day cycle from the registration day ----

    private static LocalDate cycleStart(AppState.User user) {
        LocalDate reg = LocalDate.ofInstant(java.time.Instant.ofEpochSecond(user.regTime), AppState.ZONE);
        long days = ChronoUnit.DAYS.between(reg, AppState.today());
        return reg.plusDays(days - days % 7);
    }

    /** The cycle's 7 days, each row made by {@code row} from the day's index and date. */
    private static List<Object> cycleRows(AppState.User user, BiFunction<Integer, LocalDate, Map<String, Object>> row) {
        LocalDate start = cycleStart(user);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(row.apply(i, start.plusDays(i)));
        }
        return days;
    }

    synchronized Object signInfo(AppState.User user) {
        Progress p = of(user);
        List<Object> days = cycleRows(user, (i, d) -> {
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("day", i + 1);
            sign.put("dates", d.getMonthValue() + "." + d.getDayOfMonth());
            sign.put("status", p.signed.contains(d) ? 1 : 0);
            sign.put("is_today", d.equals(AppState.today()) ? "1" : "0");
            sign.put("red_packet", money(SIGN_FEN[i]));
            sign.put("condition_type", 0);
            return sign;
        });
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("sign_type", "red_packet_sign");
        info.put("sign", days);
        info.put("reward_action", SIGN_ACTION);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("score", user.score);
        account.put("red_packet", HomeRoutes.redPacketUnits(user.redPacket));
        account.put("money", money(user.redPacket));
        account.put("is_one_withdraw", 0);
        account.put("is_back_user", 0);
        info.put("user", account);
        return info;
    }

    /** toGetReward for the task center sign: extra is the day of the cycle, which must be today's. */
    synchronized Object sign(AppState.User user, String day) {
        Progress p = of(user);
        int today = (int) ChronoUnit.DAYS.between(cycleStart(user), AppState.today()) + 1;
        if (!String.valueOf(today).equals(day)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "只能签到今天");
        }
        if (!p.signed.add(AppState.today())) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今天已签到");
        }
        return HomeRoutes.pay(server, user, SIGN_ACTION, "签到成功", 0, SIGN_FEN[today - 1], false);
    }

    synchronized Object checkInList(AppState.User user) {
        Progress p = of(user);
        List<Object> days = cycleRows(user, (i, d) -> {
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("show_reward", money(SIGN_FEN[i]));
            sign.put("status", p.checkedIn.contains(d) ? 1 : 0);
            sign.put("is_today", d.equals(AppState.today()) ? 1 : 0);
            return sign;
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_sign", p.checkedIn.contains(AppState.today()) ? 1 : 0);
        data.put("max_reward", money(SIGN_FEN[6]));
        data.put("sign", days);
        return data;
    }

    synchronized Object checkIn(AppState.User user) {
        Progress p = of(user);
        if (!p.checkedIn.add(AppState.today())) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "今天已签到");
        }
        int fen = SIGN_FEN[(int) ChronoUnit.DAYS.between(cycleStart(user), AppState.today())];
        server.state().credit(user.uid, 0, fen);
        return Map.of("score", money(fen));
    }

    private static String money(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }
}
