// App server stand-in: the AI-agent reward, the XianWan game wall's config and page, and the integral wall
// (v17/IntegralWall/*).
//
// AI agent: toGetReward action "task_ai_agent" pays 100 coins once a day (AiAgentManager claims it when the agent
// page closes after an ad click and the trial time).
// XianWan: the start-up config carries xw_config (hd_url = the plain game-list page served here, appid, app_secret).
// Integral wall: every user sees the same market tasks, each with its own state per user, which advances only in
// order: exposure (postExposure) -> click (postClick) -> app installed (postDownload) -> trial done (postComplete, not
// before task_trial_time seconds after the install report) or, for a browse task, its pages read (postBrowse, up to
// task_browse_times_total_count) -> award (postReceiveAward, paid once). A task whose app the device reported as
// already installed (postInstall) before its click leaves the list.
package stubserver.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MarketRoutes {

    static final String AI_AGENT_ACTION = "task_ai_agent";
    /** the AI-agent task row's param (AiAgentParams): the agent and its questions, the trial time in seconds */
    static final String AI_AGENT_PARAM = "{\"completeCount\":10,\"agentInfo\":{\"taId\":\"aie084f1119f0001\","
            + "\"queryList\":[\"推荐一部好看的电影\",\"周末去哪儿玩\"]}}";
    static final String XIANWAN_PAGE = "xianwan/try_list_plus";
    static final String DEMO_PACKAGE = "com.example.market.demo";

    /** task_complete_status: 0 new, 1 clicked, 2 installed, 3 done (award waiting), 4 award paid */
    static final int CLICKED = 1, INSTALLED = 2, DONE = 3, PAID = 4;

    /** A market task: type 1 installs and tries an app, type 2 reads landing pages. */
    private static final class Task {
        final String id, name, partner, packageName;
        final int type, trialTime, award, browseTotal;

        Task(String id, String name, String partner, int type, String packageName, int trialTime, int award, int browseTotal) {
            this.id = id; this.name = name; this.partner = partner; this.type = type; this.packageName = packageName;
            this.trialTime = trialTime; this.award = award; this.browseTotal = browseTotal;
        }
    }

    private static final List<Task> TASKS = List.of(
            new Task("1001", "下载并试玩示例应用", "YYT", 1, DEMO_PACKAGE, 5, 500, 0),
            new Task("1002", "浏览活动页领金币", "", 2, "", 10, 100, 2));

    /** One user's progress on one task. */
    private static final class Progress {
        boolean exposed;
        int status;
        long installedAt;
        int browsed;
    }

    private final AppServer server;
    private final Map<String, Progress> progress = new HashMap<>();
    private final Map<String, Set<String>> installedBefore = new HashMap<>();

    private MarketRoutes(AppServer server) {
        this.server = server;
    }

    static void install(AppServer server) {
        HomeRoutes.rewardTable(server, AI_AGENT_ACTION, "AI助手任务", 100, 0, 1, false);
        JsonObject info = server.state().config("info");
        info.add("xw_config", JsonParser.parseString("{\"hd_url\":\"http://127.0.0.1/" + XIANWAN_PAGE + "\","
                + "\"appid\":\"xw-demo\",\"app_secret\":\"xw-demo-secret\"}"));
        server.state().putConfig("info", info);
        server.page(XIANWAN_PAGE, "<html><body><h3>闲玩试玩</h3><p>示例游戏 <span id=\"state\"></span></p>"
                + "<button onclick=\"android.InstallAPP('http://127.0.0.1/market/demo.apk')\">下载</button>"
                + "<button onclick=\"android.OpenAPP('" + DEMO_PACKAGE + "')\">打开</button>"
                + "<script>function CheckInstall_Return(i){document.getElementById('state').innerText=i?'已安装':'未安装'}"
                + "function setProgress(p,n){document.getElementById('state').innerText=n+'%'}"
                + "android.CheckInstall('" + DEMO_PACKAGE + "')</script></body></html>");
        server.file("market/demo.apk", "demo apk".getBytes(StandardCharsets.UTF_8));
        server.page("market/monitor", "ok");
        server.page("market/browse.html", "<html><body><h3>活动页</h3><a href=\"browse.html?page=2\">下一篇</a></body></html>");
        MarketRoutes market = new MarketRoutes(server);
        server.route("v17/IntegralWall/index.json", call -> market.main(AppServer.requireUser(call)));
        server.route("v17/IntegralWall/postExposure.json", call -> market.advance(call, 0));
        server.route("v17/IntegralWall/postClick.json", call -> market.advance(call, CLICKED));
        server.route("v17/IntegralWall/postDownload.json", call -> market.advance(call, INSTALLED));
        server.route("v17/IntegralWall/postComplete.json", call -> market.advance(call, DONE));
        server.route("v17/IntegralWall/postInstall.json", call -> market.installedList(call));
        server.route("v17/IntegralWall/postBrowse.json", call -> market.browse(AppServer.requireUser(call), call.param("id")));
        server.route("v17/IntegralWall/postReceiveAward.json", call -> market.award(call));
    }

    private static Task task(String id) {
        for (Task task : TASKS) {
            if (task.id.equals(id)) {
                return task;
            }
        }
        throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务不存在");
    }

    /** The task named by the MarketTaskReport JSON of "market_task". */
    private static Task reported(AppServer.Call call) {
        JsonObject report = JsonParser.parseString(call.param("market_task")).getAsJsonObject();
        return task(report.has("task_id") ? report.get("task_id").getAsString() : "");
    }

    private Progress progress(AppState.User user, Task task) {
        return progress.computeIfAbsent(user.uid + "\n" + task.id, k -> new Progress());
    }

    /** MarketMain: the user and the tasks still on offer, with their state. */
    private synchronized Map<String, Object> main(AppState.User user) {
        Map<String, Object> marketUser = new LinkedHashMap<>();
        marketUser.put("uid", user.uid);
        synchronized (server.state()) {
            marketUser.put("score", user.score);
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Task task : TASKS) {
            Progress p = progress(user, task);
            if (p.status == 0 && installedBefore.getOrDefault(user.uid, Set.of()).contains(task.packageName)) {
                continue;
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("task_id", task.id);
            t.put("task_name", task.name);
            t.put("task_partner", task.partner);
            t.put("task_type", task.type);
            t.put("task_trial_time", task.trialTime);
            t.put("task_trial_award_amount", task.award);
            t.put("task_complete_status", p.status);
            if (task.type == 1) {
                t.put("app_name", "示例应用");
                t.put("app_package_name", task.packageName);
                t.put("app_download_url", "http://127.0.0.1/market/demo.apk");
                t.put("task_monitor_down", List.of("http://127.0.0.1/market/monitor?oaid=__OAID__&imei=__IMEI__"));
                t.put("task_trial_title", "试玩" + task.trialTime + "秒");
            } else {
                t.put("task_browse_landing_page", "http://127.0.0.1/market/browse.html");
                t.put("task_browse_standard", 2);
                t.put("task_browse_times_total_count", task.browseTotal);
                t.put("task_browse_times_complete_count", p.browsed);
            }
            tasks.add(t);
        }
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("user", marketUser);
        main.put("tasks", tasks);
        return main;
    }

    /** Moves a task to the next state, only from the one before it (exposure: any time). */
    private synchronized Object advance(AppServer.Call call, int to) {
        AppState.User user = AppServer.requireUser(call);
        Task task = reported(call);
        Progress p = progress(user, task);
        if (to == 0) {
            p.exposed = true;
            return true;
        }
        if (to == CLICKED && p.exposed) {
            p.status = Math.max(p.status, CLICKED);
            return true;
        }
        if (to == CLICKED || task.type != 1 || p.status != to - 1) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务状态不对，请刷新任务");
        }
        if (to == DONE && AppState.now() - p.installedAt < task.trialTime) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "试玩时间不足" + task.trialTime + "秒");
        }
        p.status = to;
        p.installedAt = to == INSTALLED ? AppState.now() : p.installedAt;
        return true;
    }

    private synchronized Object installedList(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        for (var report : JsonParser.parseString(call.param("market_tasks")).getAsJsonArray()) {
            JsonObject r = report.getAsJsonObject();
            if (r.has("app_package_name") && !r.get("app_package_name").isJsonNull()) {
                installedBefore.computeIfAbsent(user.uid, k -> new HashSet<>()).add(r.get("app_package_name").getAsString());
            }
        }
        return true;
    }

    /** MarketBrowseReward: one more landing page read. */
    private synchronized Object browse(AppState.User user, String id) {
        Task task = task(id);
        Progress p = progress(user, task);
        if (task.type != 2 || p.status != CLICKED) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务状态不对，请刷新任务");
        }
        p.browsed++;
        if (p.browsed >= task.browseTotal) {
            p.status = DONE;
        }
        return Map.of("task_browse_times_total_count", task.browseTotal, "task_browse_times_complete_count", p.browsed);
    }

    private synchronized Object award(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        Task task = reported(call);
        Progress p = progress(user, task);
        if (p.status == PAID) {
            throw new AppServer.Failure(HomeRoutes.ALREADY_CLAIMED, "奖励已领取");
        }
        if (p.status != DONE) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务未完成");
        }
        p.status = PAID;
        server.state().credit(user.uid, task.award, 0);
        return new AppServer.Reply(main(user), "恭喜获得" + task.award + "金币");
    }
}
