/*
 * Receives the string result that a bridge call sends back.
 */
package cn.callerio.news.view.webview.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
