// Stand-in for the app server's copy of the request-signing keys (the app reads the same setting in
// cn.callerio.news.basic.network.impl.NativeEncrypt). They are settings, not secrets: system property
// callerio.sign.key.v2 / .v6 / .v15, else environment CALLERIO_SIGN_KEY_V2 / _V6 / _V15, else the dev values below.
package stubserver.app;

public final class SignKeys {

    static final String DEV_V2 = "callerio-dev-sign-key-v2";
    static final String DEV_V6 = "callerio-dev-sign-key-v6";
    /** HS512 needs at least 64 bytes of key. */
    static final String DEV_V15 = "callerio-dev-sign-key-v15-for-jwt-hs512-0123456789abcdef0123456789abcdef";

    final String v2;
    final String v6;
    final String v15;

    public SignKeys(String v2, String v6, String v15) {
        this.v2 = v2;
        this.v6 = v6;
        this.v15 = v15;
    }

    public static SignKeys fromSettings() {
        return new SignKeys(setting("v2", DEV_V2), setting("v6", DEV_V6), setting("v15", DEV_V15));
    }

    private static String setting(String version, String dev) {
        String value = System.getProperty("callerio.sign.key." + version);
        if (value == null || value.isEmpty()) {
            value = System.getenv("CALLERIO_SIGN_KEY_" + version.toUpperCase());
        }
        return value == null || value.isEmpty() ? dev : value;
    }
}
