package cn.callerio.news.basic.receiver.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络类型
 */
enum class NetworkConnectionType {
    /** 没有网络 */
    TYPE_NONE,
    TYPE_WIFI,
    /** 移动网络 */
    TYPE_MOBILE,
    /** 有线、蓝牙、VPN 等其他网络 */
    TYPE_OTHER;

    companion object {

        /** 由网络能力判断类型 */
        internal fun of(capabilities: NetworkCapabilities?): NetworkConnectionType = when {
            capabilities == null -> TYPE_NONE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_OTHER
        }

        /** 由旧接口的网络类型(ConnectivityManager.TYPE_*)判断 */
        @Suppress("DEPRECATION")
        internal fun ofLegacy(type: Int?): NetworkConnectionType = when (type) {
            null -> TYPE_NONE
            ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
            ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
            else -> TYPE_OTHER
        }
    }
}
