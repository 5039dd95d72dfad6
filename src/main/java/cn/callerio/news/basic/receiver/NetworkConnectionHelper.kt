/*
 * Keeps one process-wide record of whether the network is available and which connection type is
 * in use, and passes each change on to registered listeners. initial() picks a source by API
 * level: a ConnectivityManager network callback from Lollipop on, or a broadcast receiver before
 * that. destroy() removes that same source. The handle methods update the shared fields before
 * notifying listeners, so a listener that reads networkAvailable or networkType sees the new
 * value.
 */
package cn.callerio.news.basic.receiver

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.receiver.interfaces.NetworkConnectionChangeListener
import cn.callerio.news.basic.receiver.network.NetworkConnectionChangeCallback
import cn.callerio.news.basic.receiver.network.NetworkConnectionChangeReceiver
import cn.callerio.news.basic.receiver.network.NetworkConnectionType
import cn.callerio.news.basic.utils.logger.YouthLogger

object NetworkConnectionHelper {

    private val classTarget = NetworkConnectionHelper::class.java.simpleName

    /**
     * Being a set, it keeps a listener added twice only once. Notification follows insertion
     * order, which mutableSetOf preserves.
     */
    private val NETWORK_CONNECTION_CHANGE_LISTENERS = mutableSetOf<NetworkConnectionChangeListener>()

    private val application: BaseApplication
        get() = BaseApplication.getApplication()

    /**
     * Built lazily and only once, so the instance passed to unregister is the one that was
     * registered.
     */
    private val NETWORK_CONNECTION_CHANGE_CALLBACK by lazy {
        NetworkConnectionChangeCallback()
    }

    private val NETWORK_CONNECTION_CHANGE_RECEIVER by lazy {
        NetworkConnectionChangeReceiver()
    }

    /**
     * Stays false until the first availability change is handled.
     */
    var networkAvailable: Boolean = false

    var networkType: NetworkConnectionType = NetworkConnectionType.TYPE_NONE

    fun initial() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            registerNetworkChangeCallback()
        } else {
            registerNetworkChangeReceiver()
        }
    }

    fun registerNetworkChangeListener(networkConnectionChangeListener: NetworkConnectionChangeListener) {
        if (NETWORK_CONNECTION_CHANGE_LISTENERS.contains(networkConnectionChangeListener)) return
        NETWORK_CONNECTION_CHANGE_LISTENERS.add(networkConnectionChangeListener)
    }

    fun unregisterNetworkChangeListener(networkConnectionChangeListener: NetworkConnectionChangeListener) {
        NETWORK_CONNECTION_CHANGE_LISTENERS.remove(networkConnectionChangeListener)
    }

    fun handleNetworkAvailableChange(networkAvailable: Boolean) {
        YouthLogger.e(classTarget, "网络连接状态变化: ${if (networkAvailable) "连接" else "断开"}")
        this.networkAvailable = networkAvailable
        // Loops over a copy, so a listener may register or unregister during its callback without
        // breaking this iteration.
        NETWORK_CONNECTION_CHANGE_LISTENERS.toList().forEach {
            it.networkConnectionAvailableChanged(networkAvailable)
        }
    }

    fun handleNetworkTypeChange(networkConnectionType: NetworkConnectionType) {
        YouthLogger.e(classTarget, "网络连接类型变化: ${networkConnectionType.name}")
        this.networkType = networkConnectionType
        NETWORK_CONNECTION_CHANGE_LISTENERS.toList().forEach {
            it.networkConnectionTypeChanged(networkConnectionType)
        }
    }

    fun destroy() {
        // Only the listeners are cleared; networkAvailable and networkType keep their last values.
        NETWORK_CONNECTION_CHANGE_LISTENERS.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            unregisterNetworkChangeCallback()
        } else {
            unregisterNetworkChangeReceiver()
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun registerNetworkChangeCallback() {
        // If the service is missing, registration is skipped without notice. The request adds no
        // transport or capability filter beyond the builder's defaults.
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder()
                        .build(),
                NETWORK_CONNECTION_CHANGE_CALLBACK
        )
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun unregisterNetworkChangeCallback() {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.unregisterNetworkCallback(
                NETWORK_CONNECTION_CHANGE_CALLBACK
        )
    }

    private fun registerNetworkChangeReceiver() {
        // Registered on the application context for the connectivity-change broadcast, so it is
        // not tied to any activity.
        application.registerReceiver(NETWORK_CONNECTION_CHANGE_RECEIVER, IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        })
    }

    private fun unregisterNetworkChangeReceiver() {
        application.unregisterReceiver(NETWORK_CONNECTION_CHANGE_RECEIVER)
    }
}
