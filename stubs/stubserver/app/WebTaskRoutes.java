// App server stand-in: Web pages: JS-bridge endpoints, browse/search-to-earn tasks.
// Browse tasks (v5/nameless, "看看赚") and search tasks (v5/Sousuo/play*) are counted per user, task and day: start
// answers the ArticleActionRecordRule, each status adds one read (refused past see_num), end credits task_score once
// when see_num reads are in and record_time seconds have passed since start. The sample search reward
// (v5/Sousuo/adlick*) and the outside-browser task (v5/task/browse_*) credit once a day after record_time seconds.
// The browse-earn page's tasks (v5/NewRedKanKan: getList, adlickstart, adlickend, bannerstatus): each start (re)starts
// the stay on the task's page, the end credits the task once a day when its seconds have passed since that start.
// The JS handlers' endpoints: snatch_red (once a day), novice_red (once per user), doCard (once a day), the page UA,
// the reward-video dialog. The task pages load webtask/read.html, served here.
package stubserver.app;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class WebTaskRoutes {

    /** A task: reads needed, coins, seconds from start to end, and the rule of one read. */
    static final class Task {
        final int seeNum;
        final int score;
        final int recordTime;
        final int stopTime;
        final int moveNum;
        final int clickNum;

        Task(int seeNum, int score, int recordTime, int stopTime, int moveNum, int clickNum) {
            this.seeNum = seeNum;
            this.score = score;
            this.recordTime = recordTime;
            this.stopTime = stopTime;
            this.moveNum = moveNum;
            this.clickNum = clickNum;
        }
    }

    /** One user's progress on one task on one day. */
    static final class Progress {
        long started;
        int reads;
        boolean done;
    }

    private final AppServer server;
    /** task id -> task; "1" a browse task, "3" a search task, "5" an outside-browser task */
    private final Map<String, Task> tasks = new HashMap<>();
    /** the browse-earn page's tasks: id -> task (score, recordTime: seconds to stay), and their titles */
    private final Map<String, Task> kankan = new LinkedHashMap<>();
    private final Map<String, String> kankanTitles = Map.of("11", "浏览资讯页", "12", "浏览活动页");
    /** uid|kind|task|day -> progress */
    private final Map<String, Progress> progress = new HashMap<>();
    /** uid|what|day (or uid|what) of the once-only rewards taken */
    private final Set<String> taken = new HashSet<>();

    private WebTaskRoutes(AppServer server) {
        this.server = server;
        tasks.put("1", new Task(2, 30, 0, 2, 0, 0));
        tasks.put("3", new Task(2, 40, 5, 2, 1, 1));
        tasks.put("5", new Task(0, 20, 10, 0, 0, 0));
        kankan.put("11", new Task(0, 20, 5, 0, 0, 0));
        kankan.put("12", new Task(0, 40, 10, 0, 0, 0));
    }

    static void install(AppServer server) {
        WebTaskRoutes routes = new WebTaskRoutes(server);
        server.page("webtask/read.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>看看赚</title></head>"
                + "<body><h3>看看赚</h3><p><a href=\"read.html?page=1\">第一篇</a></p><p><a href=\"read.html?page=2\">第二篇</a></p>"
                + "</body></html>");
        for (String kind : new String[]{"v5/nameless/", "v5/Sousuo/"}) {
            boolean search = kind.equals("v5/Sousuo/");
            server.route(kind + (search ? "playStart" : "adlickstart"), call -> routes.start(call, kind));
            server.route(kind + (search ? "playStatus" : "bannerstatus"), call -> routes.status(call, kind));
            server.route(kind + (search ? "playEnd" : "adlickend"), call -> routes.end(call, kind));
        }
        server.route("v5/Sousuo/adlickstart", call -> routes.timedStart(call, "sample", call.param("task_id")));
        server.route("v5/Sousuo/adlickend", call -> routes.timedEnd(call, "sample", call.param("task_id")));
        server.route("v5/NewRedKanKan/getList", call -> routes.kankanList(AppServer.requireUser(call)));
        server.route("v5/NewRedKanKan/adlickstart", call -> routes.kankanStart(call));
        server.route("v5/NewRedKanKan/adlickend", call -> routes.timedEnd(call, "kankan", call.param("task_id")));
        server.route("v5/NewRedKanKan/bannerstatus", call -> Map.of("status",
                routes.kankanDone(AppServer.requireUser(call), call.param("task_id")) ? 2 : 0));
        server.route("v5/task/browse_start", call -> routes.timedStart(call, "browse", call.param("id")));
        server.route("v5/task/browse_end", call -> routes.timedEnd(call, "browse", call.param("id")));
        server.route("v5/mission/snatch_red", call -> routes.once(call, "snatch_red|" + AppState.today(), 10, 0,
                "今天的红包已经抢过了", Map.of("score", "10")));
        server.route("v6/user/novice_red", call -> routes.once(call, "novice_red", 0, 30, "新人红包已领取",
                Map.of("money", "0.30")));
        server.route("V17/UserRed/doCard", call -> routes.once(call, "doCard|" + AppState.today(), 20, 0, "今天已经打过卡了",
                Map.of("title", "打卡成功", "desc", "+20金币")));
        server.route("V17/Article/getUserAgent", call -> {
            if (call.param("model").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "缺少机型");
            }
            return Map.of("user_agent", "Mozilla/5.0 (Linux; Android; " + call.param("model")
                    + ") AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36 lehuo");
        });
        server.route("v14/JlVideo/getDialogInfo", call -> {
            AppServer.requireUser(call);
            if (call.param("source").isEmpty()) {
                throw new AppServer.Failure(AppServer.DATA_EMPTY, "缺少来源");
            }
            return Map.of("score", "");
        });
    }

    private Task task(String kind, String id) {
        Task task = (kind.equals("kankan") ? kankan : tasks).get(id);
        if (task == null) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务不存在");
        }
        return task;
    }

    private static String key(AppState.User user, String kind, String id) {
        return user.uid + "|" + kind + "|" + id + "|" + LocalDate.now(AppState.ZONE);
    }

    private synchronized Progress progress(AppState.User user, String kind, String id, boolean create) {
        String key = key(user, kind, id);
        Progress p = progress.get(key);
        if (p == null && create) {
            p = new Progress();
            p.started = AppState.now();
            progress.put(key, p);
        }
        if (p == null) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "任务未开始");
        }
        return p;
    }

    /** ArticleActionRecordRule */
    private Object start(AppServer.Call call, String kind) {
        Task task = task(kind, call.param("task_id"));
        Progress p = progress(AppServer.requireUser(call), kind, call.param("task_id"), true);
        Map<String, Object> rule = new HashMap<>();
        rule.put("read_num", p.reads);
        rule.put("see_num", task.seeNum);
        rule.put("task_score", String.valueOf(task.score));
        rule.put("comtele_state", p.done ? 1 : 0);
        rule.put("first_page_valid", 0);
        rule.put("rule", List.of(Map.of("move_num", task.moveNum, "stop_time", task.stopTime, "click_num", task.clickNum)));
        return rule;
    }

    /** one more read; the next page to read while reads remain */
    private synchronized Object status(AppServer.Call call, String kind) {
        Task task = task(kind, call.param("task_id"));
        Progress p = progress(AppServer.requireUser(call), kind, call.param("task_id"), false);
        if (p.done || p.reads >= task.seeNum) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "今天的篇数已看完");
        }
        p.reads++;
        Map<String, Object> items = new HashMap<>();
        items.put("read_num", p.reads);
        items.put("see_num", task.seeNum);
        if (p.reads < task.seeNum) {
            items.put("url", server.url() + "/webtask/read.html?task_id=" + call.param("task_id") + "&page=" + (p.reads + 1));
        }
        return items;
    }

    private synchronized Object end(AppServer.Call call, String kind) {
        AppState.User user = AppServer.requireUser(call);
        Task task = task(kind, call.param("task_id"));
        Progress p = progress(user, kind, call.param("task_id"), false);
        if (p.done) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "今日任务已完成");
        }
        // a search task's last read comes with its end (playEnd), not with a playStatus
        if (p.reads + (kind.equals("v5/Sousuo/") ? 1 : 0) < task.seeNum) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "还需再看" + (task.seeNum - p.reads) + "篇");
        }
        return finish(user, task, p);
    }

    private Object finish(AppState.User user, Task task, Progress p) {
        if (AppState.now() - p.started < task.recordTime) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "浏览时间不足");
        }
        p.done = true;
        server.state().credit(user.uid, task.score, 0);
        return Map.of("score", String.valueOf(task.score), "desc", "恭喜，获得" + task.score + "金币奖励");
    }

    private Object timedStart(AppServer.Call call, String kind, String id) {
        task(kind, id);
        Progress p = progress(AppServer.requireUser(call), kind, id, true);
        return Map.of("record_time", AppState.now() - p.started);
    }

    private synchronized Object timedEnd(AppServer.Call call, String kind, String id) {
        AppState.User user = AppServer.requireUser(call);
        Task task = task(kind, id);
        Progress p = progress(user, kind, id, false);
        if (p.done) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "今日任务已完成");
        }
        return finish(user, task, p);
    }

    /** BrowseEarnTask: the browse-earn tasks, each with its seconds, coins and today's status (2 done) */
    private Object kankanList(AppState.User user) {
        List<Object> list = new ArrayList<>();
        kankan.forEach((id, task) -> list.add(Map.of("task_id", id, "title", kankanTitles.get(id), "time", task.recordTime,
                "score", task.score, "status", kankanDone(user, id) ? 2 : 0)));
        return Map.of("list", list);
    }

    /** BrowseEarnData: the task's page, seconds and coins; (re)starts the stay unless today's task is done */
    private synchronized Object kankanStart(AppServer.Call call) {
        String id = call.param("task_id");
        Task task = task("kankan", id);
        Progress p = progress(AppServer.requireUser(call), "kankan", id, true);
        if (p.done) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, "今日任务已完成");
        }
        p.started = AppState.now();
        return Map.of("url", server.url() + "/webtask/read.html?task_id=" + id, "time", task.recordTime, "score", task.score);
    }

    private synchronized boolean kankanDone(AppState.User user, String id) {
        task("kankan", id);
        Progress p = progress.get(key(user, "kankan", id));
        return p != null && p.done;
    }

    /** a reward taken once per key (the key carries the day for daily ones) */
    private synchronized Object once(AppServer.Call call, String what, long coins, long cashFen, String refused, Object answer) {
        AppState.User user = AppServer.requireUser(call);
        if (!taken.add(user.uid + "|" + what)) {
            throw new AppServer.Failure(AppServer.DATA_EMPTY, refused);
        }
        server.state().credit(user.uid, coins, cashFen);
        return answer;
    }
}
