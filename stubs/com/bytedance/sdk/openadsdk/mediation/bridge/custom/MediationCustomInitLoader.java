// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): base of a custom ad network's set-up. No
// mediation SDK runs here, so nothing calls it and its report goes nowhere.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public final void callInitSuccess() {
    }
}
