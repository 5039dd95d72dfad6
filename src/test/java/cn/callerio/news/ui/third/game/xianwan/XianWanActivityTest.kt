package cn.callerio.news.ui.third.game.xianwan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ViewGroup
import android.webkit.WebView
import cn.callerio.news.R
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The XianWan page loads the signed game list of the config's xw_config and answers the page's `android` calls. */
@RunWith(RobolectricTestRunner::class)
class XianWanActivityTest {

    @Test
    fun theGameListLoadsAndCheckInstallAnswersTheInstallState() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            var loaded = false
            AppConfigHelper.httpGetAppConfigVersion { loaded = true }
            AppTestKit.waitFor { loaded }
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE) // the user allows storage
            val page = Robolectric.buildActivity(XianWanActivity::class.java).setup()
            val web = page.get().findViewById<ViewGroup>(R.id.webViewLayout).getChildAt(0) as WebView
            val url = shadowOf(web).lastLoadedUrl!!
            assertTrue(url, url.startsWith("http://127.0.0.1/xianwan/try_list_plus?ptype=2&"))
            assertTrue(url, Regex("appid=xw-demo&appsign=\\d+&xwversion=2&keycode=[0-9a-fA-F]{32}$").containsMatchIn(url))

            val android = shadowOf(web).getJavascriptInterface("android")
            val call = { name: String, arg: String -> android.javaClass.getMethod(name, String::class.java).invoke(android, arg) }
            call("CheckInstall", "com.example.market.demo")
            AppTestKit.idle(200)
            assertEquals("javascript:CheckInstall_Return(0)", shadowOf(web).lastLoadedUrl)
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.market.demo" })
            call("CheckInstall", "com.example.market.demo")
            AppTestKit.idle(200)
            assertEquals("javascript:CheckInstall_Return(1)", shadowOf(web).lastLoadedUrl)

            call("Browser", "http://127.0.0.1/market/browse.html")
            AppTestKit.idle(200)
            val browser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("http://127.0.0.1/market/browse.html", browser.dataString)
            page.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
