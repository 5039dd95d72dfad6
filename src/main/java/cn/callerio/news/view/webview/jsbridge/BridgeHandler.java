/*
 * Native method registered with the bridge under one name, answering through a callback.
 */
package cn.callerio.news.view.webview.jsbridge;

/**
 * @description WebViewJavascriptBridge中注册本地方法。注意：一个Handler必须对应一个方法名，方法名最好独一无二
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);

}
