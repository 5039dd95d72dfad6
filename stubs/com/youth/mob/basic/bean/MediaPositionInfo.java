// Stand-in for the in-house ad mediation SDK YouthMob (com.youth.mob): the app's ad position an ad was requested for.
package com.youth.mob.basic.bean;

public class MediaPositionInfo {
    private final String positionId;
    private final String groupId;
    private final String policyId;

    public MediaPositionInfo(String positionId, String groupId, String policyId) {
        this.positionId = positionId;
        this.groupId = groupId;
        this.policyId = policyId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getPolicyId() {
        return policyId;
    }
}
