// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): base of a custom ad network's set-up; the
// mediation (MediationCustomAdnHost) creates it by name and gets its report.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    MediationCustomAdnHost.Listener listener;

    public final void callInitSuccess() {
        if (listener != null) {
            listener.onInitSuccess();
        }
    }
}
