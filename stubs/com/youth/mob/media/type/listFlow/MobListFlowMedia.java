// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): a feed ad. No ad platform is reachable here, so
// a filled ad carries no material (empty texts) and is a platform template: registering it puts a blank view into the
// container and reports the show. An ad made without a request (no-arg constructor) is never valid.
package com.youth.mob.media.type.listFlow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.youth.mob.basic.bean.MediaRequestInfo;
import com.youth.mob.basic.bean.MobSlotConfig;
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType;
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MobListFlowMedia {
    private Function0<Unit> mediaShowListener;
    private Function0<Unit> mediaClickListener;
    private Function0<Unit> mediaCloseListener;
    private final MediaRequestInfo mediaRequestInfo;
    private final MobSlotConfig mobSlotConfig;
    private boolean destroyed;
    private boolean clickState;

    public MobListFlowMedia() {
        this(null, null);
    }

    public MobListFlowMedia(MediaRequestInfo mediaRequestInfo, MobSlotConfig mobSlotConfig) {
        this.mediaRequestInfo = mediaRequestInfo;
        this.mobSlotConfig = mobSlotConfig;
    }

    public String getPositionId() {
        return mediaRequestInfo == null ? "" : mediaRequestInfo.getMediaPositionInfo().getPositionId();
    }

    public String getPlatformName() {
        return mobSlotConfig == null ? "" : mobSlotConfig.getActualSlotPlatform();
    }

    /** Whether the user clicked the ad. */
    public boolean getClickState() {
        return clickState;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getImage() {
        return "";
    }

    public String getIcon() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getPermissionLink() {
        return "";
    }

    public String getPrivacyLink() {
        return "";
    }

    public String getRecommendActionText() {
        return "";
    }

    public MobListFlowReadType getListFlowReadType() {
        return mediaRequestInfo == null ? null : MobListFlowReadType.TYPE_TEMPLATE;
    }

    public MobMaterialActionType getMaterialActionType() {
        return null;
    }

    public MobMaterialShowType getMaterialShowType() {
        return null;
    }

    public MediaRequestInfo getMediaRequestInfo() {
        return mediaRequestInfo;
    }

    public MobSlotConfig getMobSlotConfig() {
        return mobSlotConfig;
    }

    /** Whether the ad can still be shown (not expired, not destroyed). */
    public boolean checkListFlowMediaState() {
        return mediaRequestInfo != null && !destroyed;
    }

    public Function0<Unit> getMediaShowListener() {
        return mediaShowListener;
    }

    public void setMediaShowListener(Function0<Unit> listener) {
        mediaShowListener = listener;
    }

    public Function0<Unit> getMediaClickListener() {
        return mediaClickListener;
    }

    public void setMediaClickListener(Function0<Unit> listener) {
        mediaClickListener = listener;
    }

    public Function0<Unit> getMediaCloseListener() {
        return mediaCloseListener;
    }

    public void setMediaCloseListener(Function0<Unit> listener) {
        mediaCloseListener = listener;
    }

    /** Binds the app-drawn material: container, optional video container, views that click through, views that open/download. */
    public void registerMaterialInteraction(ViewGroup container, ViewGroup videoContainer, List<? extends View> clickViews,
                                            List<? extends View> creativeViews) {
    }

    /** Puts the platform's own template view into the container. */
    public void registerTemplateInteraction(ViewGroup container) {
        if (!checkListFlowMediaState() || container == null) {
            return;
        }
        View template = new FrameLayout(container.getContext());
        template.setOnClickListener(v -> {
            clickState = true;
            if (mediaClickListener != null) {
                mediaClickListener.invoke();
            }
        });
        container.removeAllViews();
        container.addView(template, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mediaShowListener != null) {
            mediaShowListener.invoke();
        }
    }

    public void destroy() {
        destroyed = true;
        mediaShowListener = null;
        mediaClickListener = null;
        mediaCloseListener = null;
    }
}
