// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): no ad platform is reachable here, so
// initialising sets up nothing; it reports the content platform (CSJ, the com.bytedance.sdk.dp stand-in) as started. Ad requests fill
// with a blank ad of the stand-in platform ("YOUTH", price "0") and answer on the main thread, as the SDK does; a test can
// make them come back empty with setMediaFill(false) to reach the no-fill path.
package com.youth.mob.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youth.mob.basic.bean.MediaPositionInfo;
import com.youth.mob.basic.bean.MediaRequestInfo;
import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.bean.params.PlatformInitialParams;
import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.media.type.listFlow.MobListFlowMedia;
import com.youth.mob.media.type.listFlow.MobListFlowMediaListener;
import com.youth.mob.media.type.mixed.MobMixedMedia;
import com.youth.mob.media.type.mixed.MobMixedMediaListener;

public final class YouthMobMedia {
    public static final YouthMobMedia INSTANCE = new YouthMobMedia();

    /** SDK error code for "no ad for this request". */
    public static final int CODE_NO_FILL = 40004;

    private static final String STAND_IN_PLATFORM = "YOUTH";
    private static final String CONTENT_PLATFORM = "CSJ";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mediaFill = true;

    private YouthMobMedia() {
    }

    public void insertDebugMode(boolean debugMode) {
    }

    public void insertAuditMode(boolean auditMode) {
    }

    public void initialize(String appId, PlatformInitialParams params) {
        // the only platform behind it is the Pangle (CSJ) content stand-in (com.bytedance.sdk.dp), which starts at once
        if (params.getPlatformInitialCallback() != null) {
            mainHandler.post(() -> params.getPlatformInitialCallback().invoke(CONTENT_PLATFORM, true));
        }
    }

    /** Whether ad requests fill (the default) or come back empty; only a test sets this. */
    public void setMediaFill(boolean fill) {
        mediaFill = fill;
    }

    /** Requests a full-screen ad (reward video, full-screen video, interstitial) for the app's position id. */
    public void requestMixedMedia(Context context, String positionId, MobMixedMediaListener listener) {
        final boolean fill = mediaFill;
        mainHandler.post(() -> {
            if (!fill || positionId == null || positionId.isEmpty()) {
                listener.onMediaLoadFailed(CODE_NO_FILL, "no ad filled for position " + positionId);
                return;
            }
            listener.onMediaLoaded(new MobMixedMedia(requestInfo(positionId),
                    new MobSlotConfig(positionId, STAND_IN_PLATFORM), "0", listener));
        });
    }

    /** Requests a feed ad for the app's position id, sized by the params. */
    public void requestListFlowMedia(Context context, String positionId, SlotRequestParams params,
                                     MobListFlowMediaListener listener) {
        final boolean fill = mediaFill;
        mainHandler.post(() -> {
            if (!fill || positionId == null || positionId.isEmpty()) {
                listener.onMediaLoadFailed(CODE_NO_FILL, "no ad filled for position " + positionId);
                return;
            }
            listener.onMediaLoaded(new MobListFlowMedia(requestInfo(positionId),
                    new MobSlotConfig(positionId, STAND_IN_PLATFORM)));
        });
    }

    private static MediaRequestInfo requestInfo(String positionId) {
        return new MediaRequestInfo(new MediaPositionInfo(positionId, "", ""));
    }
}
