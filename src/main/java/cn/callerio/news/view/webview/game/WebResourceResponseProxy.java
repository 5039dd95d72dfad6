package cn.callerio.news.view.webview.game;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页资源的本地响应(拦截请求时返回本地缓存的 js/图片)，不依赖具体内核；
 * 由各内核的 WebViewClient 转成自己的 WebResourceResponse。
 */
public class WebResourceResponseProxy {

    private final String mimeType;
    private final String encoding;
    private final InputStream data;
    private final Map<String, String> responseHeaders = new HashMap<>();

    public WebResourceResponseProxy(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
        // 本地资源允许页面跨域读取
        responseHeaders.put("Access-Control-Allow-Origin", "*");
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }
}
