// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): builds content widgets; the SDK is never
// started here, so no widget is built.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
