package com.calsalio.sdk

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.calsalio.sdk.ad.AdManager
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The reading page opened by AdManager.showRewardAd, reporting to the SDK server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkReadingPageTest {
    private lateinit var server: stubserver.calsalio.CalsalioServer
    private val events = mutableListOf<String>()

    @After fun stop() = server.stop()

    /** Registers, takes a task from the server and opens its page the way TaskFragment does; [pageSeconds] overrides the extra. */
    private fun openPage(serverSeconds: Int, pageSeconds: Int? = null): ActivityController<JiantouNewEditionOfTheWbeViewUpdate> {
        server = SdkHost.startServer(serverSeconds)
        SdkHost.register().getOrThrow()
        val task = JsonParser.parseString(SdkHost.call { TaskOfNews().getVideoTypeTask(it) }.getOrThrow()).asJsonObject
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdManager.setEventListener(object : AdManager.AdEventListener {
            override fun onJiantouAdReportSuccess(rawResponseData: String) { events += "success $rawResponseData" }
            override fun onJiantouAdError(errorCode: Int, errorMessage: String?, rawResponseData: String?) { events += "error $errorCode $errorMessage" }
        })
        AdManager.showRewardAd(host, task["adId"].asLong, task["adLink"].asString, pageSeconds ?: task["seconds"].asInt)
        val page = Robolectric.buildActivity(JiantouNewEditionOfTheWbeViewUpdate::class.java, shadowOf(host).nextStartedActivity).setup()
        val web: WebView = page.get().webView
        assertEquals(task["adLink"].asString, shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) // the page has loaded
        return page
    }

    /** Taps the promo bar, stays in WeChat for [millis] and comes back. */
    private fun readInWeChat(page: ActivityController<JiantouNewEditionOfTheWbeViewUpdate>, millis: Long) {
        page.get().bottomPromoBar.performClick()
        assertEquals("weixin://", shadowOf(page.get()).nextStartedActivity.dataString)
        page.pause().stop()
        Thread.sleep(millis)
        page.restart().resume()
    }

    private fun close(page: ActivityController<JiantouNewEditionOfTheWbeViewUpdate>) {
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
    }

    @Test
    fun readingLongEnoughIsReportedAndTheListenerGetsSuccess() {
        val page = openPage(serverSeconds = 1)
        assertEquals("点击广告并浏览1秒可领奖", page.get().rewardText.text.toString())
        readInWeChat(page, 1100)
        SdkHost.waitUntil { page.get().adReported }
        assertEquals(View.VISIBLE, page.get().rewardCompletedView.visibility)
        assertEquals("阅读完成，获得10金币", ShadowToast.getTextOfLatestToast())
        page.get().bottomPromoBarCompleted.performClick()
        close(page)
        assertTrue(events.single(), events.single().startsWith("success ") && events.single().contains("\"taskCoin\":10"))
        val day = JsonParser.parseString(SdkHost.call { TaskOfNews().getDayTaskInfo(it) }.getOrThrow()).asJsonObject
        assertEquals(1, day["userReadCount"].asInt)
    }

    @Test
    fun comingBackTooEarlyIsNotReportedAndTheListenerGetsAnError() {
        val page = openPage(serverSeconds = 30)
        readInWeChat(page, 50)
        assertEquals("阅读时间不足30秒", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, page.get().mainContent.visibility)
        page.get().finish()
        close(page)
        assertEquals(listOf("error 3 阅读时间不足30秒"), events)
        assertFalse(server.requests().contains("third-app-le-huo-video-type-report-data"))
    }

    @Test
    fun theServerRefusesAReportBeforeTheTaskTimeAndThePageReportsItsError() {
        val page = openPage(serverSeconds = 30, pageSeconds = 0)
        readInWeChat(page, 50)
        SdkHost.waitUntil { page.get().adErrorCode != -1 }
        assertFalse(page.get().adReported)
        page.get().finish()
        close(page)
        assertEquals(listOf("error 3003 阅读时间不足30秒"), events)
    }

    @Test
    fun backIsBlockedAndConfirmingTheAbandonDialogClosesWithoutReport() {
        val page = openPage(serverSeconds = 8)
        page.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(page.get().isFinishing)
        page.get().findViewById<View>(R.id.close_button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.jiantou_abandon_confirm).performClick()
        close(page)
        assertTrue(events.single(), events.single().startsWith("error 3200 "))
        assertFalse(server.requests().contains("third-app-le-huo-video-type-report-data"))
    }

    @Test
    fun thePagesAndroidCallbackCancelEndsWithItsError() {
        val page = openPage(serverSeconds = 8)
        val js = shadowOf(page.get().webView).getJavascriptInterface("AndroidCallback") as JiantouNewEditionOfTheWbeViewUpdate.WebJsInterface
        js.onCancelButtonClicked()
        page.get().finish()
        close(page)
        assertEquals(listOf("error 3200 用户在网页弹窗中点击了取消"), events)
    }
}
