// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud): takes the set-up; no Shumei server here, so there
// is no device id (null).
package com.ishumei.smantifraud;

import android.content.Context;

public final class SmAntiFraud {
    private SmAntiFraud() {
    }

    public static class SmOption {
        public void setChannel(String channel) {
        }

        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }
    }

    public static void create(Context context, SmOption option) {
    }

    public static String getDeviceId() {
        return null;
    }
}
