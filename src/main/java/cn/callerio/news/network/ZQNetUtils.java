package cn.callerio.news.network;

import android.text.TextUtils;

import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.network.impl.YouthApiHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.utils.EncryptUtils;

/**
 * 服务端地址与地址拼接。
 * 地址来自设置而非内置：{@link #setServerUrl}，否则系统属性 callerio.server，否则环境变量 CALLERIO_SERVER，
 * 否则本机 http://127.0.0.1。内容接口 (v16)、信息流与热榜可用 callerio.server.v16 / .feed / .hot 另设。
 * 地址不以 "/" 结尾，形如 http://host 或 http://host:port。
 */
public class ZQNetUtils {

    public static final String SERVER_PROPERTY = "callerio.server";

    private static volatile String serverUrl;

    /** 指定服务端地址（测试与启动时指向替身服务） */
    public static void setServerUrl(String url) {
        serverUrl = trimSlash(url);
    }

    public static String getServerUrl() {
        String url = serverUrl;
        if (TextUtils.isEmpty(url)) {
            url = setting(SERVER_PROPERTY, "CALLERIO_SERVER");
        }
        return TextUtils.isEmpty(url) ? "http://127.0.0.1" : url;
    }

    /** 文章内容、相关推荐 (v16) 的地址 */
    public static String getServerV16Url() {
        String url = setting(SERVER_PROPERTY + ".v16", "CALLERIO_SERVER_V16");
        return TextUtils.isEmpty(url) ? getServerUrl() : url;
    }

    /** 信息流的地址 */
    public static String getFeedUrl() {
        String url = setting(SERVER_PROPERTY + ".feed", "CALLERIO_SERVER_FEED");
        return TextUtils.isEmpty(url) ? getServerUrl() : url;
    }

    /** 热榜接口的地址(ApiService 里写的绝对地址由 HotRankHostInterceptor 换成它) */
    public static String getHotRankUrl() {
        String url = setting(SERVER_PROPERTY + ".hot", "CALLERIO_SERVER_HOT");
        return TextUtils.isEmpty(url) ? getServerUrl() : url;
    }

    private static String setting(String property, String env) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            value = System.getenv(env);
        }
        return trimSlash(value);
    }

    private static String trimSlash(String url) {
        if (url == null) {
            return null;
        }
        String value = url.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** 站内 H5 页面地址，path 以 "/" 开头，如 "/user/invite" */
    public static String getexchangeRecord(String path) {
        return getServerUrl() + path;
    }

    /** 文章的分享地址：文章地址加上分享渠道与分享 id */
    public static String getShareUrl(Article article, String shareWayName, String shareId) {
        String url = article == null ? null : article.url;
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        appendParam(builder, "share_way", shareWayName);
        appendParam(builder, "share_id", shareId);
        return builder.toString();
    }

    private static void appendParam(StringBuilder url, String name, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        url.append(url.indexOf("?") < 0 ? '?' : '&').append(name).append('=').append(getUrlParamEncode(value));
    }

    /** URL 编码，空值为 "" */
    public static String getUrlParamEncode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** 每个请求都带的公共参数 */
    public static Map<String, String> getExtraParams() {
        return YouthApiHelper.INSTANCE.getExtraParams();
    }

    /** 是否是本站 (服务端、内容、信息流任一) 的地址 */
    public static boolean isYouthUrl(String url) {
        String host = host(url);
        return host != null
                && (host.equals(host(getServerUrl())) || host.equals(host(getServerV16Url())) || host.equals(host(getFeedUrl())));
    }

    private static String host(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return new URI(url.trim()).getHost();
        } catch (Exception e) {
            return null;
        }
    }

    /** 分享图片在本地缓存中的文件（以图片地址的 md5 命名），未下载时文件不存在 */
    public static File getShareImage(String imageUrl) {
        File dir = new File(BaseApplication.getApplication().getCacheDir(), "share_image");
        return new File(dir, EncryptUtils.getMD5(imageUrl) + ".png");
    }
}
