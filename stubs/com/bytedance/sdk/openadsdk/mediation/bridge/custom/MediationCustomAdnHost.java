// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the mediation's side of a custom ad network
// (ADN) set up in the GroMore console by its adapter class names. It does its host's part and no more: creates the
// adapters by name, calls initializeADN, load, showAd, and hands the adapters' call* reports to the listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.HashMap;

public final class MediationCustomAdnHost {

    /** What the mediation reports to the app for this network's reward video. */
    public interface Listener {
        default void onInitSuccess() {
        }

        default void onLoadSuccess(double ecpm) {
        }

        default void onLoadFail(int code, String message) {
        }

        default void onVideoCached() {
        }

        default void onAdShow() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onRewardVerify(MediationRewardItem item) {
        }
    }

    private final String initClassName;
    private final String rewardVideoClassName;
    private final Listener listener;
    private MediationCustomRewardVideoLoader rewardVideo;

    public MediationCustomAdnHost(String initClassName, String rewardVideoClassName, Listener listener) {
        this.initClassName = initClassName;
        this.rewardVideoClassName = rewardVideoClassName;
        this.listener = listener;
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("custom ADN adapter " + className, e);
        }
    }

    public void init(Context context, String appId, String appKey) {
        MediationCustomInitLoader init = create(initClassName, MediationCustomInitLoader.class);
        init.listener = listener;
        init.initializeADN(context, new MediationCustomInitConfig(appId, appKey), new HashMap<>());
    }

    public void load(Context context, String adnSlotId) {
        rewardVideo = create(rewardVideoClassName, MediationCustomRewardVideoLoader.class);
        rewardVideo.attach(listener);
        rewardVideo.load(context, new AdSlot(), new MediationCustomServiceConfig(adnSlotId));
    }

    public boolean isReady() {
        return rewardVideo != null && rewardVideo.isReadyCondition() == com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void show(Activity activity) {
        rewardVideo.showAd(activity);
    }

    public void destroy() {
        if (rewardVideo != null) {
            rewardVideo.onDestroy();
        }
    }
}
