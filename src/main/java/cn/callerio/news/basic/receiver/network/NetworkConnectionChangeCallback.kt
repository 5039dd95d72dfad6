package cn.callerio.news.basic.receiver.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.receiver.NetworkConnectionHelper

/**
 * 系统网络回调(API 21+)：网络连上/断开、类型变化时通知 [NetworkConnectionHelper]，状态没变时不重复通知
 */
class NetworkConnectionChangeCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        if (!NetworkConnectionHelper.networkAvailable) {
            NetworkConnectionHelper.handleNetworkAvailableChange(true)
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val type = NetworkConnectionType.of(networkCapabilities)
        if (type != NetworkConnectionHelper.networkType) {
            NetworkConnectionHelper.handleNetworkTypeChange(type)
        }
    }

    override fun onLost(network: Network) {
        // 还有其他网络(如 wifi 断开后的移动网络)时不算断开
        val manager = BaseApplication.getApplication()
            ?.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val active = manager?.activeNetwork
        if (active != null && active != network) {
            return
        }
        if (NetworkConnectionHelper.networkAvailable) {
            NetworkConnectionHelper.handleNetworkAvailableChange(false)
        }
        if (NetworkConnectionHelper.networkType != NetworkConnectionType.TYPE_NONE) {
            NetworkConnectionHelper.handleNetworkTypeChange(NetworkConnectionType.TYPE_NONE)
        }
    }
}
