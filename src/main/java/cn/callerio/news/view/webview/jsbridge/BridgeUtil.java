/*
 * String constants and parsers for the bridge's URL protocol. They build the javascript: calls
 * sent to the page and split the return URLs the page sends back into a function name and data.
 */
package cn.callerio.news.view.webview.jsbridge;

import android.util.Log;

public class BridgeUtil {
    public static final String TAG = "BridgeUtil";
    public static final String UNDERLINE_STR = "_";
    public static final String SPLIT_MARK = "/";
    public static final String YY_RETURN_DATA = "wkd://return/";
    public static final String YY_FETCHQUEUE = YY_RETURN_DATA + "_fetchQueue/";
    public static final String EMPTY_STR = "";
    public static final String CALLBACK_ID_FORMAT = "JAVA_CB_%s";
    public static final String JAVASCRIPT_STR = "javascript:";

    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";
    public static final String JS_FETCH_QUEUE_FROM_JAVA = "javascript:WebViewJavascriptBridge._fetchQueue();";

    public static final String YY_OVERRIDE_SCHEMA = "wkd://";

    public static String parseFunctionName(String jsUrl) {
        // Removes the bridge object prefix and the trailing call, so JS_FETCH_QUEUE_FROM_JAVA
        // yields "_fetchQueue"; the greedy pattern cuts from the first "(" through the last ");".
        return jsUrl.replace("javascript:WebViewJavascriptBridge.", EMPTY_STR).replaceAll("\\(.*\\);", EMPTY_STR);
    }

    public static String getDataFromReturnUrl(String url) {
        // Fetch-queue URLs carry their data right after the prefix, with no function segment.
        if (url.startsWith(YY_FETCHQUEUE)) {
            return url.replace(YY_FETCHQUEUE, EMPTY_STR);
        }

        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        Log.e("lm", "getDataFromReturnUrl 22-->" + temp);
        // Everything after the first slash is data, and the pieces are joined without slashes, so
        // "fn/a/b" gives "ab". A URL with no slash after the name gives null.
        String[] functionAndData = temp.split(SPLIT_MARK);

        if (functionAndData.length >= 2) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < functionAndData.length; i++) {
                sb.append(functionAndData[i]);
            }
            return sb.toString();
        }

        return null;
    }

    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, EMPTY_STR);
        String[] functionAndData = temp.split(SPLIT_MARK);
        // split drops trailing empty pieces, so only a remainder made entirely of slashes yields
        // an empty array and null.
        if (functionAndData.length >= 1) {
            return functionAndData[0];
        }
        return null;
    }

}
