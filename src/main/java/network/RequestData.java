package network;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;

import http.HttpHelper;
import okhttp3.OkHttpClient;

/**
 * 同步请求SDK接口：服务器返回的code不为0时以其msg抛出异常，否则返回原始JSON
 */
public class RequestData {

    public static String execute(OkHttpClient client, String url, String method, HashMap<String, String> params) throws IOException {
        String body = HttpHelper.execute(client, url, method, params);
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        if (json.has("code") && json.get("code").getAsInt() != 0) {
            throw new IOException(json.has("msg") ? json.get("msg").getAsString() : "code " + json.get("code").getAsInt());
        }
        return body;
    }
}
