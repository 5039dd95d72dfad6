// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:asms): accepts the set-up call, reports nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public static void setSessionContinueMillis(long interval) {
    }
}
