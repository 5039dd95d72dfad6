// Stand-in for the app server's data: devices, users with their sessions, coins and cash, and the
// configuration documents the app loads at start. All of it lives in memory for the life of the server.
package stubserver.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AppState {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static final class Device {
        final String id;
        final String androidId;
        String did = "";
        int starts;
        final Set<LocalDate> activeDays = new HashSet<>();

        Device(String id, String androidId) {
            this.id = id;
            this.androidId = androidId;
        }
    }

    static final class User {
        final String uid;
        final String deviceKey;
        final long regTime;
        final String channel;
        String token;
        String zqkey;
        String zqkeyId;
        String wxOpenId;
        String nickname;
        boolean loggedIn;
        long lastLogin;
        /** coins */
        long score;
        /** coins earned today, and which day that is */
        long todayScore;
        LocalDate todayScoreDay;
        /** cash, in fen */
        long redPacket;

        User(String uid, String deviceKey, long regTime, String channel) {
            this.uid = uid;
            this.deviceKey = deviceKey;
            this.regTime = regTime;
            this.channel = channel;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Device> devices = new HashMap<>();
    private final Map<String, String> deviceByAndroidId = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> userByDeviceKey = new HashMap<>();
    private final Map<String, JsonObject> configs = new HashMap<>();
    private int nextDevice = 1;
    private int nextUid = 50_000_001;

    public AppState() {
        configs.put("info", object("{\"config_request_time_limit\":300,\"config_timer_period\":600,"
                + "\"home_style_version\":\"1\",\"home_content_version\":\"1\",\"ad_config_version\":\"1\","
                + "\"thread_num_switch\":0,\"cross_fade_flag\":0,\"normal_version\":1,\"heartbeat_interval\":60}"));
        configs.put("style", object("{\"feedback_url\":\"\",\"withdraw_page_url\":\"\",\"home_new_read_time\":30}"));
        configs.put("content", object("{\"channel_version\":\"1\"}"));
        configs.put("adconfig", object("{\"ad_switch\":0}"));
        configs.put("audit", object("{\"android_verify_version\":0,\"is_not_contain_drama_version\":0,\"advertising_compliance\":0}"));
        // AppChannelHelper puts 推荐 (id 0) in front of the list itself
        configs.put("channels", object("{\"list\":["
                + "{\"id\":1,\"name\":\"热点\",\"sort\":1,\"ctype\":0},{\"id\":2,\"name\":\"视频\",\"sort\":2,\"ctype\":8}]}"));
    }

    private static JsonObject object(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }

    // ---- configuration ----

    /** Replaces a configuration document (info, style, content, adconfig, audit, channels). */
    public synchronized void putConfig(String name, JsonObject value) {
        configs.put(name, value.deepCopy());
    }

    synchronized JsonObject config(String name) {
        JsonObject value = configs.get(name);
        return value == null ? null : value.deepCopy();
    }

    // ---- devices ----

    /** v6/system/init: the device id for this android id, made on first sight. */
    synchronized Device initDevice(String androidId) {
        String id = androidId.isEmpty() ? null : deviceByAndroidId.get(androidId);
        if (id != null) {
            return devices.get(id);
        }
        Device device = new Device(String.valueOf(90_000_000 + nextDevice++), androidId);
        devices.put(device.id, device);
        if (!androidId.isEmpty()) {
            deviceByAndroidId.put(androidId, device.id);
        }
        return device;
    }

    synchronized Device device(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    /** v15/config/did: the device's did, made once. */
    synchronized String did(Device device) {
        if (device.did.isEmpty()) {
            device.did = "did" + randomHex(12);
        }
        return device.did;
    }

    /** v6/count/start */
    synchronized void countStart(Device device) {
        device.starts++;
        device.activeDays.add(today());
    }

    /** v6/count/active: marks today active, returns the number of active days. */
    synchronized int countActive(Device device) {
        device.activeDays.add(today());
        return device.activeDays.size();
    }

    // ---- users ----

    /**
     * v3/user/log/config: the anonymous account of a device (by client id or android id), made on first call.
     * Returns null when neither id is given.
     */
    synchronized User register(String deviceKey, String channel) {
        if (deviceKey.isEmpty()) {
            return null;
        }
        String uid = userByDeviceKey.get(deviceKey);
        User user = uid == null ? null : users.get(uid);
        if (user == null) {
            user = new User(String.valueOf(nextUid++), deviceKey, now(), channel);
            users.put(user.uid, user);
            userByDeviceKey.put(deviceKey, user.uid);
            newSession(user);
        } else if (user.zqkey == null) {
            newSession(user);
        }
        return user;
    }

    private void newSession(User user) {
        user.token = randomHex(16);
        user.zqkey = randomHex(20);
        user.zqkeyId = randomHex(8);
    }

    synchronized User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    /** The user whose uid and session key (zqkey) came with the request, or null. */
    synchronized User authenticated(String uid, String zqkey) {
        User user = user(uid);
        if (user == null || user.zqkey == null || !user.zqkey.equals(zqkey)) {
            return null;
        }
        return user;
    }

    /** v17/User/userLogin */
    synchronized void touchLogin(User user) {
        user.lastLogin = now();
    }

    /**
     * v3/user/auth/login with a WeChat code: the WeChat identity is the code's account. If another user already
     * owns that identity, that user gets a new session; otherwise the caller's account is bound to it.
     */
    synchronized User wechatLogin(User caller, String code) {
        String openId = "wx" + RequestSignature.md5(code).substring(0, 16);
        for (User user : users.values()) {
            if (openId.equals(user.wxOpenId)) {
                newSession(user);
                user.loggedIn = true;
                user.lastLogin = now();
                return user;
            }
        }
        caller.wxOpenId = openId;
        caller.nickname = "用户" + caller.uid.substring(caller.uid.length() - 4);
        caller.loggedIn = true;
        caller.lastLogin = now();
        return caller;
    }

    /** The user whose WeChat identity is [openId], or null. */
    synchronized User wechatUser(String openId) {
        return users.values().stream().filter(u -> openId.equals(u.wxOpenId)).findFirst().orElse(null);
    }

    /** v3/user/logout/put: ends the session; the old key no longer works. */
    synchronized void logout(User user) {
        user.loggedIn = false;
        user.zqkey = null;
        user.zqkeyId = null;
        user.token = null;
    }

    /** Adds coins and cash (fen) to a user; negative amounts take away, never below zero. */
    public synchronized void credit(String uid, long coins, long cashFen) {
        User user = users.get(uid);
        if (user == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        LocalDate today = today();
        if (!today.equals(user.todayScoreDay)) {
            user.todayScoreDay = today;
            user.todayScore = 0;
        }
        user.score = Math.max(0, user.score + coins);
        if (coins > 0) {
            user.todayScore += coins;
        }
        user.redPacket = Math.max(0, user.redPacket + cashFen);
    }

    synchronized long todayScore(User user) {
        return today().equals(user.todayScoreDay) ? user.todayScore : 0;
    }

    synchronized JsonArray channels() {
        JsonElement list = configs.get("channels").get("list");
        return list.getAsJsonArray().deepCopy();
    }
}
