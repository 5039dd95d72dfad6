// Stand-in for the app's own server (the hosts behind cn.callerio.news.network.ZQNetUtils), which cannot be had.
// An HTTP server on 127.0.0.1 that takes requests exactly as the app's network layer sends them (GET query or
// POST form / JSON body, the common parameters of YouthApiHelper.getExtraParams, the signature of
// YouthApiHelper.signature for the version in the path, which it checks) and answers in the app's
// BaseResponseModel shape: {"success":..,"error_code":..,"message":..,"items":..}.
// Served so far: devices and users (v6/system/init, v15/config/did, v6/count/start|active, v3/user/log/config,
// v17/User/userLogin, v3/user/auth/login, v3/user/logout/put, v3/user/userinfo), the start-up configuration
// (v15/config/info|style|content|adconfig|audit, v3/user/getinfo) and the user's coins and cash (v3/user/userinfo).
// Later jobs add their endpoints with route(...).
//
// Start: java -cp <classes + dependencies> stubserver.app.AppServer [port]   (port 80 when not given)
package stubserver.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.UnaryOperator;

public final class AppServer {

    /** error_code values, the ones the app names in cn.callerio.news.network.api.ApiErrorCode */
    public static final int SIGN_ERROR = 4;           // ApiErrorCode.DATA_FAIL
    public static final int DATA_EMPTY = 200001;      // ApiErrorCode.DATA_EMPTY
    public static final int NOT_LOGGED_IN = 200401;   // ApiErrorCode.ERROR_CODE_200401

    /** A request that passed the signature check. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        final AppState.User user;
        /** the file parts of a multipart body, by part name */
        Map<String, byte[]> files = Map.of();

        Call(String path, Map<String, String> params, AppState.User user) {
            this.path = path;
            this.params = params;
            this.user = user;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** Thrown by a handler to answer success=false. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A successful answer with a "message" (v6/count/start uses one) and, for models that read them, more top-level
     * fields besides items (e.g. score, timestamp, new_comment, hasnext), added with field(..).
     */
    public static final class Reply {
        final Object items;
        final String message;
        final Map<String, Object> fields = new LinkedHashMap<>();

        public Reply(Object items, String message) {
            this.items = items;
            this.message = message;
        }

        public Reply field(String name, Object value) {
            fields.put(name, value);
            return this;
        }
    }

    /** An answer sent as it is, without the success/items wrapping, for models read unwrapped (HotSearchResponse). */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    /** A handler returns the "items" of the answer (null for none), or a Reply. */
    public interface Handler {
        Object handle(Call call);
    }

    /**
     * One reward action of v5/CommonReward/toGetReward (and the other reward endpoints that take an action): gets the
     * signed-in user and the request's parameters ("param" may be a bare action or JSON with reward_action), credits
     * the user through AppState.credit and returns the HttpDialogRewardInfo answer; throws Failure to refuse.
     */
    public interface RewardAction {
        Object claim(Call call, AppState.User user);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final AppState state;
    private final RequestSignature signature;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, RewardAction> rewardActions = new HashMap<>();
    private final Map<String, List<java.util.function.Consumer<Call>>> observers = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final List<BiConsumer<AppState.User, JsonObject>> userInfoParts = new ArrayList<>();
    private final Map<String, byte[]> servedFiles = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private UnaryOperator<String> packedParamsDecoder;
    private HttpServer server;
    private ExecutorService executor;

    public AppServer(AppState state, SignKeys keys) {
        this.state = state;
        this.signature = new RequestSignature(keys);
        addAppRoutes();
        // each area of the app adds its endpoints in its own file
        LoginRoutes.install(this);
        HomeRoutes.install(this);
        TaskRoutes.install(this);
        WebTaskRoutes.install(this);
        ArticleRoutes.install(this);
        ReadRewardRoutes.install(this);
        CommunityRoutes.install(this);
        VideoRoutes.install(this);
        EarnRoutes.install(this);
        MarketRoutes.install(this);
        MineRoutes.install(this);
        SystemRoutes.install(this);
    }

    public AppState state() {
        return state;
    }

    /** Adds an endpoint; path as in ApiService, e.g. "v17/User/userLogin.json" (case and ".json" do not matter). */
    public void route(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    /** The handler of that path, or null: an area that shares a path with another hands on what it doesn't serve. */
    public Handler handler(String path) {
        return routes.get(key(path));
    }

    /** Lets an area hear each successfully answered call of a path another area serves (e.g. the article page's reads). */
    public void observe(String path, java.util.function.Consumer<Call> observer) {
        observers.computeIfAbsent(key(path), k -> new ArrayList<>()).add(observer);
    }

    /** Adds a plain HTML page served at that path (GET, no signature), e.g. a page the app's web views load. */
    public void page(String path, String html) {
        pages.put(key(path), html);
    }

    /** Adds fields of an area (e.g. the bound mobile) to every user answer ({@link #userInfo}). */
    public void userInfoPart(BiConsumer<AppState.User, JsonObject> part) {
        userInfoParts.add(part);
    }

    /** Serves a file as it is, without signature (e.g. a clip the app's player fetches); path as for route(). */
    public void file(String path, byte[] bytes) {
        servedFiles.put(key(path), bytes);
    }

    /** Keeps an area's routes object, so other areas and tests can reach its per-user state through {@link #area}. */
    void area(Object routes) {
        areas.put(routes.getClass(), routes);
    }

    /** The routes object of that area kept by {@link #area(Object)}, or null. */
    <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** Adds a reward action that toGetReward (HomeRoutes) hands its claims to. */
    public void rewardAction(String action, RewardAction handler) {
        rewardActions.put(action, handler);
    }

    /** The reward action of that name, or null. */
    public RewardAction rewardAction(String action) {
        return rewardActions.get(action);
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if (p.endsWith(".json")) {
            p = p.substring(0, p.length() - 5);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    /**
     * How to unpack "zqkd_param" (and v5 "p"): the app packs all parameters, signature included, into one value with
     * YouthApiHelper.encrypt unless the debug switch DebugSpUtils.DEBUG_SKIP_REQUEST_ENCRYPT is on. The decoder
     * turns that value back into "k1=v1&k2=v2..." (values url-encoded). Without one, packed requests are refused.
     */
    public void setPackedParamsDecoder(UnaryOperator<String> decoder) {
        this.packedParamsDecoder = decoder;
    }

    /**
     * Listens on 127.0.0.1. Port 0 takes a free port. A fixed port that is busy is tried again for up to
     * 30 seconds (another test run on this machine may hold it).
     */
    public synchronized AppServer start(int port) throws IOException {
        long giveUp = System.currentTimeMillis() + 30_000;
        while (true) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
                break;
            } catch (BindException e) {
                if (port == 0 || System.currentTimeMillis() > giveUp) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for ZQNetUtils, e.g. "http://127.0.0.1" (port left out when it is 80). */
    public String url() {
        return port() == 80 ? "http://127.0.0.1" : "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        AppServer server = startForApp(SignKeys.fromSettings(), port);
        System.out.println("app server stand-in on " + server.url());
    }

    /** A fresh server with these keys that also unpacks the app's packed parameters, as the app sends them. */
    public static AppServer startForApp(SignKeys keys, int port) throws IOException {
        AppServer server = new AppServer(new AppState(), keys).start(port);
        server.setPackedParamsDecoder(PackedParams.fromSettings());
        return server;
    }

    // ---- HTTP ----

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String method = exchange.getRequestMethod();
            if (!"GET".equals(method) && !"POST".equals(method)) {
                send(exchange, 405, failure(405, "method not allowed"));
                return;
            }
            String page = pages.get(key(path));
            if (page != null) {
                byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                return;
            }
            byte[] file = servedFiles.get(key(path));
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Handler handler = routes.get(key(path));
            if (handler == null) {
                send(exchange, 404, failure(404, "no such api: " + path));
                return;
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(uri.getRawQuery(), params);
            if ("POST".equals(method)) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] raw = exchange.getRequestBody().readAllBytes();
                String body = new String(raw, StandardCharsets.UTF_8);
                if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json")) {
                    parseJson(body, params);
                } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                    parseMultipart(type, raw, params, files);
                } else {
                    parseForm(body, params);
                }
            }
            int version = RequestSignature.version(path);
            String packed = params.containsKey("zqkd_param") ? "zqkd_param" : version == 5 && params.containsKey("p") ? "p" : null;
            boolean outer = "zqkd_param".equals(packed);
            while (packed != null) { // a v5 POST packs "p" (the signed parameters) into zqkd_param
                if (packedParamsDecoder == null) {
                    send(exchange, 200, failure(SIGN_ERROR, "packed parameters (" + packed + ") are not accepted"));
                    return;
                }
                Map<String, String> unpacked = new HashMap<>();
                parseForm(packedParamsDecoder.apply(params.remove(packed)), unpacked);
                if (outer && "p".equals(packed)) { // YouthApiHelper.signature URL-encodes p's values (not its sign) once more
                    unpacked.replaceAll((name, value) -> "sign".equals(name) ? value : URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
                params.putAll(unpacked);
                packed = version == 5 && params.containsKey("p") ? "p" : null;
            }
            String badSignature = signature.check(version, params);
            if (badSignature != null) {
                send(exchange, 200, failure(SIGN_ERROR, "signature: " + badSignature));
                return;
            }
            AppState.User user = state.authenticated(params.get("uid"), params.get("zqkey"));
            JsonObject answer;
            try {
                Call call = new Call(path, params, user);
                call.files = files;
                Object items = handler.handle(call);
                observers.getOrDefault(key(path), List.of()).forEach(observer -> observer.accept(call));
                if (items instanceof Raw) {
                    send(exchange, 200, GSON.toJsonTree(((Raw) items).body).getAsJsonObject());
                    return;
                }
                String message = "";
                Reply reply = items instanceof Reply ? (Reply) items : null;
                if (reply != null) {
                    message = reply.message;
                    items = reply.items;
                }
                answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("error_code", 0);
                answer.addProperty("message", message);
                answer.add("items", items == null ? JsonNull.INSTANCE : GSON.toJsonTree(items));
                if (reply != null) {
                    for (Map.Entry<String, Object> field : reply.fields.entrySet()) {
                        answer.add(field.getKey(), GSON.toJsonTree(field.getValue()));
                    }
                }
            } catch (Failure f) {
                answer = failure(f.code, f.getMessage());
            }
            send(exchange, 200, answer);
        } catch (JsonParseException | IllegalArgumentException e) {
            send(exchange, 400, failure(400, "bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, failure(500, "server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject failure(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("error_code", code);
        answer.addProperty("message", message);
        answer.add("items", JsonNull.INSTANCE);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * A multipart/form-data body: parts without a filename are parameters (the app signs them, packed or not, with
     * the common ones), parts with a filename go to the call's files.
     */
    private static void parseMultipart(String type, byte[] body, Map<String, String> into, Map<String, byte[]> files) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.put(name.group(1), bytes);
            } else {
                into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** A JSON object body: strings and numbers are parameters (as the app's JsonRequestBody signs them). */
    private static void parseJson(String body, Map<String, String> into) {
        if (body.isBlank()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                into.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    // ---- the app's endpoints ----

    /** The signed-in user of the request; 200401 without a session. */
    static AppState.User requireUser(Call call) {
        if (call.user == null) {
            throw new Failure(NOT_LOGGED_IN, "请先登录");
        }
        return call.user;
    }

    private AppState.Device requireDevice(String deviceId) {
        AppState.Device device = state.device(deviceId);
        if (device == null) {
            throw new Failure(DATA_EMPTY, "unknown device " + deviceId);
        }
        return device;
    }

    private void addAppRoutes() {
        route("v6/system/init.json", call -> {
            String androidId = call.param("androidid");
            return Map.of("device_id", state.initDevice(androidId).id);
        });
        route("v15/config/did.json", call -> Map.of("did", state.did(requireDevice(call.param("device_id")))));
        route("v6/count/start.json", call -> {
            AppState.Device device = requireDevice(call.param("device_id"));
            state.countStart(device);
            // message "1" tells the app that its uid is not (or no longer) valid and it must register again
            boolean staleUid = !call.param("uid").isEmpty() && call.user == null;
            return new Reply(Map.of("device_id", device.id), staleUid ? "1" : "0");
        });
        route("v6/count/active.json", call -> {
            AppState.Device device = requireDevice(call.param("device_id"));
            return Map.of("device_id", device.id, "active_days", String.valueOf(state.countActive(device)));
        });
        route("v3/user/log/config.json", call -> {
            String deviceKey = !call.param("clientudid").isEmpty() ? call.param("clientudid") : call.param("androidid");
            AppState.User user = state.register(deviceKey, call.param("channel"));
            if (user == null) {
                throw new Failure(DATA_EMPTY, "no device id");
            }
            Map<String, String> items = new HashMap<>();
            items.put("uid", user.uid);
            items.put("device_id", call.param("device_id"));
            items.put("token", user.token);
            items.put("token_id", user.zqkeyId);
            items.put("zqkey", user.zqkey);
            items.put("zqkey_id", user.zqkeyId);
            items.put("reg_time", String.valueOf(user.regTime));
            items.put("app_channel", user.channel);
            items.put("user_status", user.loggedIn ? "1" : "0");
            items.put("red_packet_new_user", AppState.now() - user.regTime < 86_400 ? "1" : "0");
            return items;
        });
        route("v17/User/userLogin.json", call -> {
            AppState.User user = requireUser(call);
            state.touchLogin(user);
            return Map.of("new_red_packet_system", 1); // per user in ReadRewardRoutes
        });
        route("v3/user/auth/login.json", call -> {
            AppState.User user = requireUser(call);
            if (call.param("code").isEmpty()) {
                throw new Failure(DATA_EMPTY, "no authorization code");
            }
            String account = WeChatAuth.exchange(call.param("code")); // WeChat's sns/oauth2/access_token
            if (account == null) {
                throw new Failure(40029, "微信授权已失效，请重新登录");
            }
            return userInfo(state.wechatLogin(user, account));
        });
        route("v3/user/logout/put.json", call -> {
            state.logout(requireUser(call));
            return null;
        });
        route("v3/user/userinfo.json", call -> userInfo(requireUser(call)));
        route("v3/user/getinfo.json", call -> state.channels());
        route("v15/config/info.json", call -> {
            JsonObject info = state.config("info");
            AppState.User user = call.user;
            info.addProperty("user_id", user == null ? "" : user.uid);
            info.addProperty("is_register", user == null ? 0 : 1);
            info.addProperty("register_time", user == null ? 0 : user.regTime);
            info.addProperty("is_today_reg", user != null && AppState.now() - user.regTime < 86_400 ? 1 : 0);
            info.addProperty("is_back_user", 0);
            return info;
        });
        for (String name : new String[]{"style", "content", "adconfig", "audit"}) {
            route("v15/config/" + name + ".json", call -> state.config(name));
        }
    }

    JsonObject userInfo(AppState.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("token", user.token);
        info.addProperty("zqkey", user.zqkey);
        info.addProperty("zqkey_id", user.zqkeyId);
        info.addProperty("unionid", user.wxOpenId == null || !user.loggedIn ? "" : "un" + user.wxOpenId);
        info.addProperty("nickname", user.nickname == null ? "" : user.nickname);
        info.addProperty("avatar", "");
        info.addProperty("reg_time", String.valueOf(user.regTime));
        info.addProperty("app_channel", user.channel);
        info.addProperty("user_status", user.loggedIn ? "1" : "0");
        info.addProperty("score", String.valueOf(user.score));
        info.addProperty("today_score", String.valueOf(state.todayScore(user)));
        // the app reads red_packet in 1/10000 yuan (LittleVideoTabFragment: red_packet / 1000f / 10f)
        info.addProperty("red_packet", user.redPacket * 100);
        info.addProperty("money", money(user.redPacket));
        info.addProperty("register_days", (AppState.now() - user.regTime) / 86_400 + 1);
        info.addProperty("is_newcomer", AppState.now() - user.regTime < 7 * 86_400 ? 1 : 0);
        userInfoParts.forEach(part -> part.accept(user, info));
        return info;
    }

    private static String money(long fen) {
        return String.format(Locale.ROOT, "%d.%02d", fen / 100, fen % 100);
    }
}
