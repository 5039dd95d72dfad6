// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): reports the option picked in a quiz video.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int result);
}
