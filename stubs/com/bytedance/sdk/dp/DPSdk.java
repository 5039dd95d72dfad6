// Stand-in for the ByteDance/Pangle content SDK (com.bytedance.sdk.dp): starts at once when the app starts it; its only
// content is a feed of blank videos with ids (DrawWidget), quiz videos in quiz mode.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static volatile boolean started;

    private DPSdk() {
    }

    public static boolean isStartSuccess() {
        return started;
    }

    /** Start result callback of the content SDK. */
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /** Starts the content SDK; here nothing is to be fetched, so it reports success at once. */
    public static void start(StartListener listener) {
        started = true;
        if (listener != null) {
            listener.onStartComplete(true, "");
        }
    }

    /** Widget factory: null until the SDK has started. */
    public static IDPWidgetFactory factory() {
        return params -> started ? new DrawWidget(params) : null;
    }
}
