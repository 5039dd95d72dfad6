// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): SDK-wide settings (taken, not sent anywhere).
package com.youth.mob.basic.constants;

public final class MobMediaConstants {
    public static final MobMediaConstants INSTANCE = new MobMediaConstants();

    private MobMediaConstants() {
    }

    /** JSON the app hands to the ad platforms for their statistics. */
    public void setPartnerExtraParams(String partnerExtraParams) {
    }

    /** JSON of the fallback ads the SDK shows when every platform fails (taken, not used: no platform is set up here). */
    public void setMediaReserveConfig(String mediaReserveConfig) {
    }
}
