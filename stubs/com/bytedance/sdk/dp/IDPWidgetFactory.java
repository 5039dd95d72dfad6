// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): builds content widgets (DPSdk.factory() gives
// the draw widget DrawWidget once the SDK has started).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
