// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): a feed ad. No ad platform fills ads here, so
// this ad carries no material (empty texts, no type), is never valid, and shows nothing when registered.
package com.youth.mob.media.type.listFlow;

import android.view.View;
import android.view.ViewGroup;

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

    public String getPositionId() {
        return "";
    }

    public String getPlatformName() {
        return "";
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
        return null;
    }

    public MobMaterialActionType getMaterialActionType() {
        return null;
    }

    public MobMaterialShowType getMaterialShowType() {
        return null;
    }

    public MediaRequestInfo getMediaRequestInfo() {
        return null;
    }

    public MobSlotConfig getMobSlotConfig() {
        return null;
    }

    /** Whether the ad can still be shown (not expired, not destroyed). */
    public boolean checkListFlowMediaState() {
        return false;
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
    }

    public void destroy() {
        mediaShowListener = null;
        mediaClickListener = null;
        mediaCloseListener = null;
    }
}
