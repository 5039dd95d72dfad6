// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the ad request a custom ad network is asked to load.
package com.bytedance.sdk.openadsdk;

import org.json.JSONObject;

public class AdSlot {
    public JSONObject toJsonObj() {
        return new JSONObject();
    }
}
