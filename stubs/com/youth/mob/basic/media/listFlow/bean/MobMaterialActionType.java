// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): what clicking a feed ad does.
package com.youth.mob.basic.media.listFlow.bean;

public enum MobMaterialActionType {
    ACTION_INFO, ACTION_DOWNLOAD
}
