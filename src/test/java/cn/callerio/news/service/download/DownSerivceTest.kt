package cn.callerio.news.service.download

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.model.SpreadApp
import cn.callerio.news.testing.AppTestKit.waitFor
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.InetSocketAddress

/** DownManager.downApkFile starts DownSerivce, which downloads from a local URL and fires the install intent */
@RunWith(RobolectricTestRunner::class)
class DownSerivceTest {

    @Test
    fun downloadFromLocalUrlEndsInInstallIntentWithContentUri() {
        val apk = ByteArray(20_000) { (it % 251).toByte() }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        http.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
            val data = SpreadApp("local app", "http://127.0.0.1:${http.address.port}/app.apk").apply { id = 7 }

            DownManager.downApkFile(app, data)
            val started: Intent = shadowOf(app).nextStartedService
            assertEquals(DownSerivce::class.java.name, started.component?.className)
            Robolectric.buildIntentService(DownSerivce::class.java, started).create().handleIntent()

            var install: Intent? = null
            waitFor { install = shadowOf(app).nextStartedActivity; install != null }
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            val uri = install!!.data!!
            assertEquals("content", uri.scheme)
            assertEquals("cn.callerio.news.fileprovider", uri.authority)
            assertArrayEquals(apk, File(DownManager.getTargetPath(data.url)).readBytes())
        } finally {
            http.stop(0)
        }
    }
}
