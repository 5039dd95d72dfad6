package http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import network.ApiConfig;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步请求SDK服务器：地址相对于 {@link ApiConfig#baseUrl}，附带注册时的应用与用户身份，返回服务器的原始JSON
 */
public class HttpHelper {

    public static String execute(OkHttpClient client, String url, String method, HashMap<String, String> params) throws IOException {
        if (ApiConfig.baseUrl == null || ApiConfig.baseUrl.isEmpty()) {
            throw new IOException("SDK服务器地址未设置");
        }
        HashMap<String, String> all = new HashMap<>(params);
        putIfAbsent(all, "appId", ApiConfig.appId);
        putIfAbsent(all, "appSecret", ApiConfig.appSecret);
        putIfAbsent(all, "userIdentity", ApiConfig.userIdentity);
        putIfAbsent(all, "uuid", ApiConfig.uuid);

        Request.Builder builder = new Request.Builder();
        if ("get".equalsIgnoreCase(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(ApiConfig.baseUrl + url).newBuilder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(urlBuilder.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.url(ApiConfig.baseUrl + url).post(form.build());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            return response.body() == null ? "" : response.body().string();
        }
    }

    private static void putIfAbsent(HashMap<String, String> map, String key, String value) {
        if (value != null && !map.containsKey(key)) {
            map.put(key, value);
        }
    }
}
