// Stand-in for the server of the WeChat-article reading-task SDK (com.calsalio.sdk, base URL network.ApiConfig.baseUrl),
// which cannot be had. Serves the endpoints the SDK calls, on 127.0.0.1, with real state: the apps the operator set up
// (appId/secret, daily read limit, coins per read, wait between reads) and their article stock, the users registered
// through the SDK, the tasks handed out, and reports accepted only once the task's seconds have passed since hand-out.
// Every answer is a flat JSON object with code (0 = ok) and msg plus the fields the SDK reads.
package stubserver.calsalio;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalsalioServer {
    private static final String API = "/api/web/third-app/";

    private final Map<String, App> apps = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<Long, Task> tasks = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private long nextTaskId = 1;
    private HttpServer server;

    /** Sets up an app that may register users; intervalSeconds is the wait after an accepted read. */
    public synchronized CalsalioServer addApp(String appId, String secret, int dayLimit, int coinsPerRead, int intervalSeconds) {
        apps.put(appId, new App(secret, dayLimit, coinsPerRead, intervalSeconds));
        return this;
    }

    /** Adds an article to the app's stock for the day. */
    public synchronized CalsalioServer addArticle(String appId, String link, int seconds) {
        apps.get(appId).stock.add(new Article(link, seconds));
        return this;
    }

    public CalsalioServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(API, this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Endpoint names (after api/web/third-app/) received so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> p = parseForm("GET".equals(exchange.getRequestMethod()) && query != null ? query : body);
        String endpoint = exchange.getRequestURI().getPath().substring(API.length());
        JsonObject out;
        synchronized (this) {
            requests.add(endpoint);
            try {
                out = answer(endpoint, p);
                out.addProperty("code", 0);
                if (!out.has("msg")) out.addProperty("msg", "ok");
            } catch (ApiError e) {
                out = new JsonObject();
                out.addProperty("code", e.code);
                out.addProperty("msg", e.getMessage());
            }
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> p) throws ApiError {
        long now = System.currentTimeMillis();
        JsonObject out = new JsonObject();
        switch (endpoint) {
            case "third-app-register-v3": {
                App app = app(p);
                String identity = p.getOrDefault("userIdentity", "");
                if (identity.isEmpty() || "null".equals(identity)) throw new ApiError(1002, "userIdentity不能为空");
                User user = users.computeIfAbsent(p.get("appId") + "/" + identity, k -> new User(app));
                user.uuid = p.get("uuid");
                out.addProperty("msg", "注册成功");
                return out;
            }
            case "third-app-day-task-data-v3": {
                User user = user(p);
                int canRead = Math.min(user.app.dayLimit, user.readCount + user.app.stock.size() + (user.current != null ? 1 : 0));
                out.addProperty("isCompleteDayTask", user.readCount >= canRead);
                out.addProperty("dayCanReadCount", canRead);
                out.addProperty("userReadCount", user.readCount);
                out.addProperty("nextTimeInterval", user.waitSeconds(now));
                return out;
            }
            case "third-app-le-huo-video-type-get-article": {
                User user = user(p);
                if (user.readCount >= user.app.dayLimit) throw new ApiError(2001, "今日任务已完成");
                if (user.waitSeconds(now) > 0) throw new ApiError(2002, "请" + user.waitSeconds(now) + "秒后再领取任务");
                if (user.current != null) user.app.stock.addLast(user.current.article); // the unfinished task goes back
                if (user.app.stock.isEmpty()) throw new ApiError(2003, "任务库存不足");
                Task task = new Task(nextTaskId++, user, user.app.stock.pollFirst(), now);
                tasks.put(task.id, task);
                user.current = task;
                out.addProperty("adId", task.id);
                out.addProperty("adLink", task.article.link);
                out.addProperty("seconds", task.article.seconds);
                return out;
            }
            case "third-app-le-huo-video-type-report-data": {
                User user = user(p);
                Task task;
                try {
                    task = tasks.get(Long.parseLong(p.getOrDefault("id", "")));
                } catch (NumberFormatException e) {
                    task = null;
                }
                if (task == null || task.user != user || (task != user.current && !task.reported)) throw new ApiError(3001, "任务不存在");
                if (task.reported) throw new ApiError(3002, "任务已上报");
                if (now - task.handedOutAt < task.article.seconds * 1000L) throw new ApiError(3003, "阅读时间不足" + task.article.seconds + "秒");
                task.reported = true;
                user.current = null;
                user.readCount++;
                user.lastReportAt = now;
                out.addProperty("msg", "上报成功");
                out.addProperty("taskCoin", user.app.coinsPerRead);
                out.addProperty("needReadNumber", Math.max(0, user.app.dayLimit - user.readCount));
                return out;
            }
            default:
                throw new ApiError(404, "no such endpoint: " + endpoint);
        }
    }

    private App app(Map<String, String> p) throws ApiError {
        App app = apps.get(p.get("appId"));
        if (app == null || !app.secret.equals(p.get("appSecret"))) throw new ApiError(1001, "appId或appSecret错误");
        return app;
    }

    private User user(Map<String, String> p) throws ApiError {
        app(p);
        User user = users.get(p.get("appId") + "/" + p.get("userIdentity"));
        if (user == null) throw new ApiError(1003, "用户未注册");
        if (!LocalDate.now().equals(user.day)) { // a new day: the count starts again
            user.day = LocalDate.now();
            user.readCount = 0;
        }
        return user;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static class App {
        final String secret;
        final int dayLimit, coinsPerRead, intervalSeconds;
        final Deque<Article> stock = new ArrayDeque<>();

        App(String secret, int dayLimit, int coinsPerRead, int intervalSeconds) {
            this.secret = secret;
            this.dayLimit = dayLimit;
            this.coinsPerRead = coinsPerRead;
            this.intervalSeconds = intervalSeconds;
        }
    }

    private static class Article {
        final String link;
        final int seconds;

        Article(String link, int seconds) {
            this.link = link;
            this.seconds = seconds;
        }
    }

    private static class User {
        final App app;
        String uuid;
        LocalDate day = LocalDate.now();
        int readCount;
        long lastReportAt;
        Task current;

        User(App app) {
            this.app = app;
        }

        int waitSeconds(long now) {
            long left = lastReportAt + app.intervalSeconds * 1000L - now;
            return left > 0 ? (int) ((left + 999) / 1000) : 0;
        }
    }

    private static class Task {
        final long id;
        final User user;
        final Article article;
        final long handedOutAt;
        boolean reported;

        Task(long id, User user, Article article, long handedOutAt) {
            this.id = id;
            this.user = user;
            this.article = article;
            this.handedOutAt = handedOutAt;
        }
    }

    private static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
