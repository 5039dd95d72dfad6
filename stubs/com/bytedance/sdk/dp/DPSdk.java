// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): never started here, so no draw widget is built.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private DPSdk() {
    }

    public static boolean isStartSuccess() {
        return false;
    }

    /** Start result callback of the content SDK. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /** Starts the content SDK: here it is not present, so the start always reports failure. */
    public static void start(StartListener listener) {
        if (listener != null) {
            listener.onStartComplete(false, "content SDK not available");
        }
    }

    /** Widget factory: the SDK never starts here, so it builds nothing. */
    public static IDPWidgetFactory factory() {
        return params -> null;
    }
}
