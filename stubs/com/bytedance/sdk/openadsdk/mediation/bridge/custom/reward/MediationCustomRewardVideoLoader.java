// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): base of a custom ad network's reward video; the
// mediation (MediationCustomAdnHost) creates it by name and hands its reports (call*) to the app's listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdnHost;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    private MediationCustomAdnHost.Listener listener = new MediationCustomAdnHost.Listener() {
    };

    /** Set by the mediation when it creates the loader. */
    public final void attach(MediationCustomAdnHost.Listener listener) {
        this.listener = listener;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess(double ecpm, Map<String, Object> extra) {
        listener.onLoadSuccess(ecpm);
    }

    public final void callLoadFail(int code, String message) {
        listener.onLoadFail(code, message);
    }

    public final void callAdVideoCache() {
        listener.onVideoCached();
    }

    public final void callRewardVideoAdShow() {
        listener.onAdShow();
    }

    public final void callRewardVideoAdClosed() {
        listener.onAdClose();
    }

    public final void callRewardVideoComplete() {
        listener.onVideoComplete();
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem rewardItem) {
        listener.onRewardVerify(rewardItem);
    }
}
