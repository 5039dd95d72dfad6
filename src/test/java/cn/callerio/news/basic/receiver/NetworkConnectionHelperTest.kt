package cn.callerio.news.basic.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.receiver.interfaces.NetworkConnectionChangeListener
import cn.callerio.news.basic.receiver.network.NetworkConnectionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NetworkConnectionHelperTest {

    @After
    fun tearDown() = NetworkConnectionHelper.destroy()

    @Test
    fun listenersHearTheConnectionAndItsTypeOnce() {
        val events = mutableListOf<String>()
        NetworkConnectionHelper.registerNetworkChangeListener(object : NetworkConnectionChangeListener {
            override fun networkConnectionAvailableChanged(networkAvailable: Boolean) { events += "available=$networkAvailable" }
            override fun networkConnectionTypeChanged(networkConnectionType: NetworkConnectionType) { events += networkConnectionType.name }
        })
        NetworkConnectionHelper.initial()

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = ShadowNetwork.newInstance(7)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        callback.onAvailable(network)
        callback.onCapabilitiesChanged(network, wifi)
        callback.onCapabilitiesChanged(network, wifi)

        assertEquals(listOf("available=true", "TYPE_WIFI"), events)
        assertEquals(NetworkConnectionType.TYPE_WIFI, NetworkConnectionHelper.networkType)
    }
}
