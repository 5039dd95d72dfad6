/*
 * Fallback handler that ignores the incoming data and answers a fixed string when a callback is
 * given.
 */
package cn.callerio.news.view.webview.jsbridge;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
