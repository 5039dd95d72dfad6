// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): no ad platform is reachable here, so
// initialising sets up nothing and no platform reports back (the platform callback is never called).
package com.youth.mob.media;

import com.youth.mob.basic.bean.params.PlatformInitialParams;

public final class YouthMobMedia {
    public static final YouthMobMedia INSTANCE = new YouthMobMedia();

    private YouthMobMedia() {
    }

    public void insertDebugMode(boolean debugMode) {
    }

    public void insertAuditMode(boolean auditMode) {
    }

    public void initialize(String appId, PlatformInitialParams params) {
    }
}
