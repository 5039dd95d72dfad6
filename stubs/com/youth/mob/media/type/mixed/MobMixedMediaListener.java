// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): callbacks of a full-screen ad (reward video,
// full-screen video or interstitial), in the order the SDK calls them: load, show, reward, (click), close; or load failed.
package com.youth.mob.media.type.mixed;

public interface MobMixedMediaListener {
    /** The request filled; the ad can be shown now. */
    void onMediaLoaded(MobMixedMedia media);

    /** The request came back without an ad. */
    void onMediaLoadFailed(int code, String message);

    void onMediaShow(MobMixedMedia media);

    void onMediaClick(MobMixedMedia media);

    /** The reward video was watched long enough for the reward ({@code verify}), or was skipped. */
    void onMediaReward(MobMixedMedia media, boolean verify);

    void onMediaClose(MobMixedMedia media);
}
