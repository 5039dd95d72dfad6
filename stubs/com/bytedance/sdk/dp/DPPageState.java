// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): state of a content page (the app only logs it).
package com.bytedance.sdk.dp;

public enum DPPageState {
}
