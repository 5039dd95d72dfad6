package cn.callerio.news.view.webview.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import cn.callerio.news.view.webview.jsbridge.BridgeHandler;
import cn.callerio.news.view.webview.jsbridge.BridgeUtil;
import cn.callerio.news.view.webview.jsbridge.CallBackFunction;
import cn.callerio.news.view.webview.jsbridge.DefaultHandler;
import cn.callerio.news.view.webview.jsbridge.OnScrollChangedCallback;
import cn.callerio.news.view.webview.jsbridge.OnTouchEventCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各内核网页视图的共同部分：滚动/触摸回调，以及 JS 桥(WebViewJavascriptBridge)：
 * 页面用 "wkd://" 通知有消息，本地取队列后按 handlerName 分给 registerHandler 注册的处理器；
 * 本地发给页面的消息走 WebViewJavascriptBridge._handleMessageFromNative。
 */
public abstract class AbstractWebView implements IWebView {

    protected final Context mContext;
    protected final List<OnScrollChangedCallback> mOnScrollChangedCallbacks = new ArrayList<>();
    protected final List<OnTouchEventCallback> touchEventCallbacks = new ArrayList<>();
    /** false 时网页不纵向滚动(交给外层) */
    protected boolean canScrollVertically = true;
    /** 内核的 WebViewClient 实际转给它：先处理桥的地址，其余交给 setWebViewClient 设的 client */
    protected BridgeWebViewClient mInternalWebViewClient = new BridgeWebViewClient(null);

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

    public AbstractWebView(Context context) {
        this.mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        mOnScrollChangedCallbacks.add(callback);
    }

    @Override
    public void setWebViewClient(IWebViewClient webViewClient) {
        mInternalWebViewClient = new BridgeWebViewClient(webViewClient);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            if (data != null) message.put("data", data);
            if (handlerName != null) message.put("handlerName", handlerName);
            if (responseCallback != null) {
                String callbackId = String.format(BridgeUtil.CALLBACK_ID_FORMAT,
                        ++uniqueId + BridgeUtil.UNDERLINE_STR + System.currentTimeMillis());
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
        }
        dispatchMessage(message);
    }

    private void dispatchMessage(JSONObject message) {
        String json = message.toString()
                .replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, json));
        }
    }

    /** 页面通知有消息：取消息队列，逐条处理 */
    private void flushMessageQueue() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        responseCallbacks.put(BridgeUtil.parseFunctionName(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA), data -> {
            JSONArray list;
            try {
                list = new JSONArray(data);
            } catch (Exception e) {
                return;
            }
            for (int i = 0; i < list.length(); i++) {
                JSONObject m = list.optJSONObject(i);
                if (m == null) continue;
                String responseId = m.optString("responseId", null);
                if (responseId != null) {
                    CallBackFunction function = responseCallbacks.remove(responseId);
                    if (function != null) function.onCallBack(m.optString("responseData", null));
                    continue;
                }
                String callbackId = m.optString("callbackId", null);
                CallBackFunction responseFunction = callbackId == null ? d -> { } : d -> {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        if (d != null) response.put("responseData", d);
                    } catch (JSONException ignored) {
                    }
                    dispatchMessage(response);
                };
                String handlerName = m.optString("handlerName", null);
                BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
                (handler != null ? handler : defaultHandler).handler(m.optString("data", null), responseFunction);
            }
        });
        loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA);
    }

    private void handlerReturnData(String url) {
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        CallBackFunction f = responseCallbacks.remove(functionName);
        String data = BridgeUtil.getDataFromReturnUrl(url);
        if (f != null) {
            f.onCallBack(data);
        }
    }

    /** 先接住 JS 桥的地址，其余回调转给外面设的 client */
    public class BridgeWebViewClient implements IWebViewClient {

        private final IWebViewClient mClient;

        public BridgeWebViewClient(IWebViewClient client) {
            this.mClient = client;
        }

        public void send(String data) {
            send(data, null);
        }

        public void send(String data, CallBackFunction function) {
            doSend(null, data, function);
        }

        @Override
        public void onPageStarted(IWebView view, String url, Bitmap favicon) {
            if (mClient != null) mClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(IWebView view, String url) {
            if (mClient != null) mClient.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(IWebView view, String url) {
            if (url != null && url.startsWith(BridgeUtil.YY_RETURN_DATA)) {
                handlerReturnData(url);
                return true;
            } else if (url != null && url.startsWith(BridgeUtil.YY_OVERRIDE_SCHEMA)) {
                flushMessageQueue();
                return true;
            }
            return mClient != null && mClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
            if (mClient != null) mClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
            return mClient != null ? mClient.shouldInterceptRequest(view, url) : null;
        }
    }
}
