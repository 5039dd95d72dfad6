/*
 * Wraps another handler and drops calls that arrive within one second of the last forwarded call.
 */
package cn.callerio.news.view.webview.jsbridge;

public class OnDelayedBridgeHandler implements BridgeHandler {

    private BridgeHandler mHandler;
    private long mClickTimeMillis;
    private static final int INTERVAL_TIMEMILLIS = 1000;

    public OnDelayedBridgeHandler(BridgeHandler handler) {
        mHandler = handler;
        // Starts at 1000 ms after the epoch, so the first call passes the interval check.
        mClickTimeMillis = INTERVAL_TIMEMILLIS;
    }


    @Override
    public void handler(String data, CallBackFunction function) {

        long nowTime = System.currentTimeMillis();
        long timeD = nowTime - mClickTimeMillis;

        // Dropped calls never reach their callback; only forwarded calls reset the timestamp.
        if (timeD > INTERVAL_TIMEMILLIS) {
            if (null != mHandler) {
                mClickTimeMillis = nowTime;
                mHandler.handler(data, function);
            }
        }


    }
}
