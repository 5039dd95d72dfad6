package com.zenrinix.mm.gmadn.read

import android.app.Activity
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.testing.AppTestKit
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomAdnHost
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.calsalio.sdk.JiantouNewEditionOfTheWbeViewUpdate
import com.calsalio.sdk.SdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.app.AppServer
import stubserver.calsalio.CalsalioServer

/** GroMore (stand-in) runs the read-task ad network by its adapter class names: init → load → show → read → report */
@RunWith(RobolectricTestRunner::class)
class ReadTaskAdnTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private lateinit var sdk: CalsalioServer
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        AppTestKit.register()
        sdk = SdkHost.startServer(seconds = 1)
        ModuleMediaConfigHelper.initialization() // as the start does: the module ad config with the ADN's price
        AppTestKit.waitFor { ModuleMediaConfigHelper.loadDtReadTaskAdnPrice() > 0 }
    }

    @After
    fun tearDown() {
        sdk.stop()
        server.stop()
    }

    private val adn = MediationCustomAdnHost(ReadTaskCustomerInit::class.java.name, ReadTaskRewardVideo::class.java.name,
        object : MediationCustomAdnHost.Listener {
            override fun onInitSuccess() { events += "init" }
            override fun onLoadSuccess(ecpm: Double) { events += "load $ecpm" }
            override fun onAdShow() { events += "show" }
            override fun onRewardVerify(item: MediationRewardItem) { events += "verify ${item.rewardVerify()}" }
        })

    /** Loads and shows the ad, taps through to the article, stays [millis] and comes back; the page then closes. */
    private fun loadShowAndRead(millis: Long, fullRead: Boolean) {
        events.clear()
        adn.load(app, "read_task_slot")
        AppTestKit.waitFor { "load 30.0" in events }
        assertTrue(adn.isReady())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        adn.show(host)
        val page = Robolectric.buildActivity(JiantouNewEditionOfTheWbeViewUpdate::class.java, shadowOf(host).nextStartedActivity).setup()
        val web = page.get().webView
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        page.get().bottomPromoBar.performClick()
        page.pause().stop()
        Thread.sleep(millis)
        page.restart().resume()
        if (fullRead) {
            AppTestKit.waitFor { page.get().adReported }
        }
        page.get().finish()
        page.pause().stop().destroy()
        AppTestKit.waitFor { events.any { it.startsWith("verify") } }
    }

    @Test
    fun rewardsAfterAFullReadAndNotAfterAnEarlyReturn() {
        adn.init(app, SdkHost.APP_ID, SdkHost.APP_SECRET)
        AppTestKit.waitFor { "init" in events }

        loadShowAndRead(1100, true)
        assertEquals(listOf("load 30.0", "show", "verify true"), events)
        assertTrue(sdk.requests().contains("third-app-le-huo-video-type-report-data"))

        loadShowAndRead(50, false)
        assertEquals(listOf("load 30.0", "show", "verify false"), events)
    }
}
