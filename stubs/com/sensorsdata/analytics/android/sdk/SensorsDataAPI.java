// Stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics.android:SensorsAnalyticsSDK): accepts every call
// and sends nothing (no analytics server here).
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SensorsDataAPI() {
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
    }

    public void setFlushNetworkPolicy(int networkType) {
    }

    public void setFlushBulkSize(int flushBulkSize) {
    }

    public void setMaxCacheSize(long maxCacheSize) {
    }

    public void setFlushInterval(int flushInterval) {
    }

    public void track(String eventName, JSONObject properties) {
    }
}
