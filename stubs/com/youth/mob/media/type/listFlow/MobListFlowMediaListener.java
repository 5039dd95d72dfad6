// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): answer to a feed ad request.
package com.youth.mob.media.type.listFlow;

public interface MobListFlowMediaListener {
    void onMediaLoaded(MobListFlowMedia media);

    void onMediaLoadFailed(int code, String message);
}
