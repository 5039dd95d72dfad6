// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): how a feed ad is shown (app-drawn material or platform template).
package com.youth.mob.basic.media.listFlow.bean;

public enum MobListFlowReadType {
    TYPE_MATERIAL, TYPE_TEMPLATE
}
