package cn.callerio.news.basic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * 网络状态(只读系统状态，不发请求)
 */
public final class YouthNetworkUtils {

    private YouthNetworkUtils() {
    }

    private static NetworkCapabilities capabilities() {
        try {
            ConnectivityManager manager = (ConnectivityManager) Utils.getApp()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return null;
            }
            Network network = manager.getActiveNetwork();
            return network == null ? null : manager.getNetworkCapabilities(network);
        } catch (Exception e) {
            return null;
        }
    }

    /** 有联网的网络 */
    public static boolean isConnected() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** 网络可用：已连接且系统已验证可以上网 */
    public static boolean isAvailable() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static boolean isWifiConnected() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** "WIFI"、"MOBILE"、"ETHERNET"，没有网络为 "NONE" */
    public static String getNetworkTypeName() {
        NetworkCapabilities capabilities = capabilities();
        if (capabilities == null) {
            return "NONE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "UNKNOWN";
    }

    /** 运营商名称，取不到为空串 */
    public static String getNetworkOperatorName() {
        try {
            TelephonyManager manager = (TelephonyManager) Utils.getApp()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
