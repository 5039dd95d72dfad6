// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): never started here, so no draw widget is built.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private DPSdk() {
    }

    public static boolean isStartSuccess() {
        return false;
    }
}
