/*
 * Contract for a WebView bridge: send data to the page, register named native handlers, call page
 * handlers with reply callbacks, load URLs and expose IWebSettings.
 */
package cn.callerio.news.view.webview.jsbridge;

import cn.callerio.news.view.webview.game.IWebSettings;

import java.util.Map;

public interface WebViewJavascriptBridge {

    void send(String data);

    void send(String data, CallBackFunction responseCallback);

    void registerHandler(String handlerName, BridgeHandler handler);

    void callHandler(String handlerName, String data, CallBackFunction callBack);

    void loadUrl(String jsUrl);

    void loadUrl(String jsUrl, Map<String, String> headers);

    IWebSettings getSetting();

}
