// App server stand-in: Login, phone codes, binding, logout and account cancel.
// v3/user/sms_send (a code per mobile and action, resent after 60 s at the earliest, valid 10 minutes; the code the
// SMS would carry is the setting callerio.sms.code, default 123456), v3/user/mobile/login (code, or a password set
// with a set_password code), v6/user/mobile/register/new (bind a mobile), v5/wechat/binding5 (bind WeChat with a
// code of stubserver.app.WeChatAuth), V17/User/revokeCancel and v17/User/applyCancel (what the account cancel web
// page submits: the account goes into a 7-day cooling-off period, its session ends; a WeChat login of it then answers
// the user with "cancel_id" and no session, and the app offers to revoke), the account cancel page
// (h5/account/cancel.html), the user agreement and privacy policy pages (h5/agreement/user.html, privacy.html). User answers carry "mobile", and a phone login's account a "unionid" too.
// v3/user/auth/login and v3/user/logout/put are in AppServer.
package stubserver.app;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class LoginRoutes {

    /** a refused request; the message says why */
    static final int REFUSED = 200100;
    static final long RESEND_SECONDS = 60;
    static final long CODE_SECONDS = 600;
    static final long COOLING_OFF_SECONDS = 7 * 86_400;
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private final AppServer server;
    private final AppState state;
    private final String smsCode = System.getProperty("callerio.sms.code", "123456");
    private final SecureRandom random = new SecureRandom();
    /** "mobile|action" → when its code was sent */
    private final Map<String, Long> sent = new HashMap<>();
    private final Map<String, String> ownerOfMobile = new HashMap<>();
    private final Map<String, String> mobileOf = new HashMap<>();
    private final Map<String, String> passwordOf = new HashMap<>();
    /** cancel id → { uid, end of the cooling-off period } */
    private final Map<String, Object[]> cancels = new HashMap<>();

    private LoginRoutes(AppServer server) {
        this.server = server;
        this.state = server.state();
    }

    static void install(AppServer server) {
        LoginRoutes r = new LoginRoutes(server);
        r.route("v3/user/sms_send.json", r::sendSms);
        r.route("v3/user/mobile/login.json", r::mobileLogin);
        r.route("v6/user/mobile/register/new.json", r::bindMobile);
        r.route("v5/wechat/binding5.json", r::bindWechat);
        r.route("v17/User/applyCancel.json", r::applyCancel);
        r.route("V17/User/revokeCancel.json", r::revokeCancel);
        AppServer.Handler wechatLogin = server.handler("v3/user/auth/login.json");
        r.route("v3/user/auth/login.json", call -> r.coolingOff(call, wechatLogin));
        server.page("h5/account/cancel.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注销账号</title></head>"
                + "<body><h3>注销账号</h3><p>申请注销后账号进入" + COOLING_OFF_SECONDS / 86_400 + "天冷静期，期间登录可撤销注销；"
                + "期满后账号的金币、零钱和记录全部清除。</p></body></html>");
        server.page("h5/agreement/user.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>用户协议</title></head>"
                + "<body><h3>乐活头条用户协议</h3><p>使用乐活头条即表示您同意本协议。阅读、观看和完成任务可获得金币；您可以随时注销账号。</p></body></html>");
        server.page("h5/agreement/privacy.html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私政策</title></head>"
                + "<body><h3>乐活头条隐私政策</h3><p>1. 为向您推荐资讯、发放阅读奖励，我们会收集设备信息(设备标识、系统版本、屏幕尺寸)并注册设备账号；</p>"
                + "<p>2. 未经您同意，我们不会从第三方获取、共享或向其提供您的个人信息；</p>"
                + "<p>3. 您可以查询、更正、删除您的个人信息，也可以注销账号。</p></body></html>");
        server.userInfoPart(r::userInfoPart);
    }

    /** All of this area's state changes under the one lock of AppState (users' sessions live there). */
    private void route(String path, AppServer.Handler handler) {
        server.route(path, call -> {
            synchronized (state) {
                return handler.handle(call);
            }
        });
    }

    private static String mobile(AppServer.Call call) {
        String mobile = call.param("mobile");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new AppServer.Failure(REFUSED, "请输入正确的手机号");
        }
        return mobile;
    }

    private Object sendSms(AppServer.Call call) {
        String mobile = mobile(call);
        String action = call.param("action");
        if (action.isEmpty()) {
            throw new AppServer.Failure(REFUSED, "缺少验证码类型");
        }
        Long last = sent.get(mobile + "|" + action);
        long now = AppState.now();
        if (last != null && now - last < RESEND_SECONDS) {
            throw new AppServer.Failure(REFUSED, "验证码已发送，请" + (RESEND_SECONDS - (now - last)) + "秒后再试");
        }
        sent.put(mobile + "|" + action, now);
        return Map.of("mobile", mobile, "expire", String.valueOf(CODE_SECONDS));
    }

    /** A code sent for this mobile and action, not expired; used up once it matched. */
    private void useCode(String mobile, String action, String code) {
        Long at = sent.get(mobile + "|" + action);
        if (at == null || AppState.now() - at > CODE_SECONDS || !smsCode.equals(code)) {
            throw new AppServer.Failure(REFUSED, "验证码错误或已过期");
        }
        sent.remove(mobile + "|" + action);
    }

    private Object mobileLogin(AppServer.Call call) {
        AppState.User caller = AppServer.requireUser(call);
        String mobile = mobile(call);
        String password = call.param("password");
        String owner = ownerOfMobile.get(mobile);
        if (call.param("code").isEmpty()) {
            if (password.isEmpty() || owner == null || !password.equals(passwordOf.get(owner))) {
                throw new AppServer.Failure(REFUSED, "手机号或密码错误");
            }
        } else {
            useCode(mobile, password.isEmpty() ? "login" : "set_password", call.param("code"));
        }
        AppState.User user = owner == null ? caller : state.user(owner);
        if (owner == null) {
            bind(caller, mobile);
        } else if (user != caller) {
            user.token = hex(16);
            user.zqkey = hex(20);
            user.zqkeyId = hex(8);
        }
        if (!password.isEmpty()) {
            passwordOf.put(user.uid, password);
        }
        user.loggedIn = true;
        user.lastLogin = AppState.now();
        return server.userInfo(user);
    }

    private Object bindMobile(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String mobile = mobile(call);
        useCode(mobile, "bind", call.param("code"));
        String owner = ownerOfMobile.get(mobile);
        if (owner != null && !owner.equals(user.uid)) {
            throw new AppServer.Failure(REFUSED, "该手机号已绑定其他账号");
        }
        bind(user, mobile);
        return server.userInfo(user);
    }

    private void bind(AppState.User user, String mobile) {
        String old = mobileOf.put(user.uid, mobile);
        if (old != null) {
            ownerOfMobile.remove(old);
        }
        ownerOfMobile.put(mobile, user.uid);
    }

    private Object bindWechat(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String account = WeChatAuth.exchange(call.param("code"));
        if (account == null) {
            throw new AppServer.Failure(40029, "微信授权已失效，请重试");
        }
        String openId = "wx" + RequestSignature.md5(account).substring(0, 16); // as AppState.wechatLogin names it
        AppState.User owner = state.wechatUser(openId);
        if (owner != null && owner != user) {
            throw new AppServer.Failure(REFUSED, "该微信已绑定其他账号");
        }
        user.wxOpenId = openId;
        return Map.of("openid", openId);
    }

    private Object applyCancel(AppServer.Call call) {
        AppState.User user = AppServer.requireUser(call);
        String id = hex(8);
        cancels.put(id, new Object[]{user.uid, AppState.now() + COOLING_OFF_SECONDS});
        state.logout(user);
        return Map.of("id", id);
    }

    private Object revokeCancel(AppServer.Call call) {
        Object[] cancel = cancels.get(call.param("id"));
        if (cancel == null || AppState.now() > (Long) cancel[1]) {
            throw new AppServer.Failure(REFUSED, "注销申请不存在或已过期");
        }
        cancels.remove(call.param("id"));
        return null;
    }

    /** A WeChat login of an account in its cooling-off period: the account and its cancel id, not logged in. */
    private Object coolingOff(AppServer.Call call, AppServer.Handler login) {
        AppState.User caller = AppServer.requireUser(call);
        String[] session = {caller.token, caller.zqkey, caller.zqkeyId};
        JsonObject info = (JsonObject) login.handle(call);
        String uid = info.get("uid").getAsString();
        for (Map.Entry<String, Object[]> cancel : cancels.entrySet()) {
            if (cancel.getValue()[0].equals(uid) && AppState.now() <= (Long) cancel.getValue()[1]) {
                AppState.User user = state.user(uid);
                state.logout(user);
                if (user == caller) { // the device keeps its session
                    caller.token = session[0];
                    caller.zqkey = session[1];
                    caller.zqkeyId = session[2];
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("uid", uid);
                answer.addProperty("cancel_id", cancel.getKey());
                return answer;
            }
        }
        return info;
    }

    private void userInfoPart(AppState.User user, JsonObject info) {
        synchronized (state) {
            String mobile = mobileOf.get(user.uid);
            info.addProperty("mobile", mobile == null ? "" : mobile);
            if (mobile != null && user.loggedIn && info.get("unionid").getAsString().isEmpty()) {
                info.addProperty("unionid", "mb" + RequestSignature.md5(mobile).substring(0, 16));
            }
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }
}
