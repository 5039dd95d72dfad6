package cn.callerio.news.basic.receiver.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import cn.callerio.news.basic.receiver.NetworkConnectionHelper

/**
 * 网络变化广播(API 21 以下)：读当前网络，连上/断开、类型变化时通知 [NetworkConnectionHelper]
 */
class NetworkConnectionChangeReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent?) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val info = manager.activeNetworkInfo
        val available = info != null && info.isConnected
        if (available != NetworkConnectionHelper.networkAvailable) {
            NetworkConnectionHelper.handleNetworkAvailableChange(available)
        }
        val type = if (available) NetworkConnectionType.ofLegacy(info?.type) else NetworkConnectionType.TYPE_NONE
        if (type != NetworkConnectionHelper.networkType) {
            NetworkConnectionHelper.handleNetworkTypeChange(type)
        }
    }
}
