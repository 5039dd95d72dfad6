// Stand-in for WeChat's sign-in service (the WeChat app's authorisation and api.weixin.qq.com/sns/oauth2), which
// cannot be had: the WeChat account that authorises an app gets a one-time code (valid 5 minutes) that the app
// hands to its server, and the server exchanges it for that account. One WeChat for the whole JVM, like the real one.
package stubserver.app;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class WeChatAuth {

    static final long CODE_SECONDS = 300;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private static final Map<String, Long> EXPIRES = new HashMap<>();

    private WeChatAuth() {
    }

    /** The WeChat user [account] agrees to sign in: the code WeChat hands back to the app. */
    public static synchronized String grant(String account) {
        String code = "0" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        ACCOUNTS.put(code, account);
        EXPIRES.put(code, AppState.now() + CODE_SECONDS);
        return code;
    }

    /** The server's exchange: the code's account, once; null for an unknown, used or expired code. */
    static synchronized String exchange(String code) {
        String account = ACCOUNTS.remove(code);
        Long expires = EXPIRES.remove(code);
        return account == null || expires < AppState.now() ? null : account;
    }
}
