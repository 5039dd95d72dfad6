// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): start-up parameters (taken, not used: no ad
// platform is set up here), except the platform-start callback, which YouthMobMedia.initialize calls.
package com.youth.mob.basic.bean.params;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PlatformInitialParams {
    public void setTestMode(boolean testMode) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setOaid(String oaid) {
    }

    public void setImei(String imei) {
    }

    public void setAndroidId(String androidId) {
    }

    public void setWeChartId(String weChartId) {
    }

    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setLaunchUser(boolean launchUser) {
    }

    public void setLandingPageActivity(Class<?> landingPageActivity) {
    }

    public void setIgnoreMediaActivityPackage(List<String> packages) {
    }

    public void setAllowUseDevicePrivacyParams(boolean allow) {
    }

    public void setDelayedShowSplashClose(boolean delayed) {
    }

    public void setAutoDownloadNetworkType(int[] networkTypes) {
    }

    public void setExtraParams(String extraParams) {
    }

    private Function2<? super String, ? super Boolean, Unit> platformInitialCallback;

    /** Called with (platform code, success) when an ad platform has started. */
    public void setPlatformInitialCallback(Function2<? super String, ? super Boolean, Unit> callback) {
        platformInitialCallback = callback;
    }

    /** The callback set by the app, or null. */
    public Function2<? super String, ? super Boolean, Unit> getPlatformInitialCallback() {
        return platformInitialCallback;
    }

    public void setUserCharacteristicValue(String userCharacteristicValue) {
    }
}
