// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): the platform slot an ad was filled from.
package com.youth.mob.basic.bean;

public class MobSlotConfig {
    private final String slotId;
    private final String actualSlotPlatform;

    public MobSlotConfig(String slotId, String actualSlotPlatform) {
        this.slotId = slotId;
        this.actualSlotPlatform = actualSlotPlatform;
    }

    public String getSlotId() {
        return slotId;
    }

    /** Code of the platform that filled the ad ("CSJ", "KS", "BQT", "YLH", ...). */
    public String getActualSlotPlatform() {
        return actualSlotPlatform;
    }
}
