// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the reward a custom ad network reports.
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    Map<String, Object> getCustomData();

    float getAmount();

    String getRewardName();

    boolean rewardVerify();
}
