// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): a filled full-screen ad (reward video, full-screen
// video or interstitial). No ad platform is reachable here, so showing it puts a blank full-screen view over the activity
// and runs the SDK's callbacks one after another on the main thread (show, reward, close), then takes the view away.
package com.youth.mob.media.type.mixed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.bean.MediaRequestInfo;
import com.youth.mob.basic.bean.MobSlotConfig;

public class MobMixedMedia {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MediaRequestInfo mediaRequestInfo;
    private final MobSlotConfig mobSlotConfig;
    private final String slotPrice;
    private MobMixedMediaListener listener;
    private View mediaView;
    private boolean shown;
    private boolean destroyed;

    public MobMixedMedia(MediaRequestInfo mediaRequestInfo, MobSlotConfig mobSlotConfig, String slotPrice,
                         MobMixedMediaListener listener) {
        this.mediaRequestInfo = mediaRequestInfo;
        this.mobSlotConfig = mobSlotConfig;
        this.slotPrice = slotPrice;
        this.listener = listener;
    }

    public MediaRequestInfo getMediaRequestInfo() {
        return mediaRequestInfo;
    }

    public MobSlotConfig getMobSlotConfig() {
        return mobSlotConfig;
    }

    /** eCPM the platform bid for this ad (yuan per thousand shows, as text). */
    public String getSlotPrice() {
        return slotPrice;
    }

    /** Replaces the callbacks (a preloaded ad gets the shower's callbacks). */
    public void setMediaListener(MobMixedMediaListener listener) {
        this.listener = listener;
    }

    /** Whether the ad can still be shown (not shown yet, not destroyed). */
    public boolean checkMediaState() {
        return !shown && !destroyed;
    }

    /** Shows the ad over the activity: show, reward, close follow on the main thread. */
    public void show(Activity activity) {
        show(activity, null);
    }

    /** Shows the ad in the container, or over the activity when it is null. */
    public void show(Activity activity, ViewGroup container) {
        if (!checkMediaState() || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            ViewGroup content = container != null ? container : activity.findViewById(android.R.id.content);
            if (content != null) {
                mediaView = new FrameLayout(activity);
                mediaView.setBackgroundColor(Color.BLACK);
                mediaView.setClickable(true);
                content.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (listener != null) {
                listener.onMediaShow(this);
            }
            MAIN.post(() -> {
                if (destroyed) {
                    return;
                }
                if (listener != null) {
                    listener.onMediaReward(this, true);
                }
                MAIN.post(() -> {
                    if (destroyed) {
                        return;
                    }
                    removeMediaView();
                    MobMixedMediaListener current = listener;
                    listener = null;
                    if (current != null) {
                        current.onMediaClose(this);
                    }
                });
            });
        });
    }

    private void removeMediaView() {
        if (mediaView != null && mediaView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        mediaView = null;
    }

    /** Drops the ad: no callback follows. */
    public void destroy() {
        destroyed = true;
        listener = null;
        removeMediaView();
    }
}
