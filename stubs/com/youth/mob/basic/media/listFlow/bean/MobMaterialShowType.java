// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): kind of creative of a feed ad.
package com.youth.mob.basic.media.listFlow.bean;

public enum MobMaterialShowType {
    TYPE_VIDEO
}
