// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): the request an ad answered.
package com.youth.mob.basic.bean;

public class MediaRequestInfo {
    private final MediaPositionInfo mediaPositionInfo;

    public MediaRequestInfo(MediaPositionInfo mediaPositionInfo) {
        this.mediaPositionInfo = mediaPositionInfo;
    }

    public MediaPositionInfo getMediaPositionInfo() {
        return mediaPositionInfo;
    }
}
