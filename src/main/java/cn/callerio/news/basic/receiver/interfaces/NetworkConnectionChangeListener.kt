package cn.callerio.news.basic.receiver.interfaces

import cn.callerio.news.basic.receiver.network.NetworkConnectionType

/**
 * 网络变化的监听，经 NetworkConnectionHelper.registerNetworkChangeListener 注册
 */
interface NetworkConnectionChangeListener {

    /** 网络连上/断开 */
    fun networkConnectionAvailableChanged(networkAvailable: Boolean)

    /** 网络类型变化(wifi、移动网络...) */
    fun networkConnectionTypeChanged(networkConnectionType: NetworkConnectionType)
}
