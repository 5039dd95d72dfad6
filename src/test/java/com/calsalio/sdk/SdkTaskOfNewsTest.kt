package com.calsalio.sdk

import android.os.Looper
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

/** Register with the SDK server, get the day's data and a task, open the SDK's main screen and switch tabs. */
@RunWith(RobolectricTestRunner::class)
class SdkTaskOfNewsTest {
    private val server = SdkHost.startServer()

    @After fun stop() = server.stop()

    @Test
    fun registersGetsTheDayAndATaskAndTheMainScreenSwitchesTabs() {
        val sdk = TaskOfNews()
        SdkHost.call { sdk.RegisterApp(SdkHost.APP_ID, SdkHost.APP_SECRET, "u1", "d1", it) }.getOrThrow()
        val day = JsonParser.parseString(SdkHost.call { sdk.getDayTaskInfo(it) }.getOrThrow()).asJsonObject
        assertEquals(5, day["dayCanReadCount"].asInt)
        assertEquals(0, day["userReadCount"].asInt)
        assertFalse(day["isCompleteDayTask"].asBoolean)
        val task = JsonParser.parseString(SdkHost.call { sdk.getVideoTypeTask(it) }.getOrThrow()).asJsonObject
        assertEquals(1L, task["adId"].asLong)
        assertEquals("https://mp.weixin.qq.com/s/article-1", task["adLink"].asString)
        assertEquals(8, task["seconds"].asInt)

        val main = Robolectric.buildActivity(CalsaLioMainActivity::class.java).setup().get()
        SdkHost.waitUntil { main.homeFragment.progressText.text.toString() == "今日已读 0/5 篇" }
        assertTrue(main.homeFragment.isVisible)
        main.findViewById<android.view.View>(R.id.ll_task).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.taskFragment.isVisible)
        assertFalse(main.homeFragment.isVisible)
        assertTrue(main.taskText.isSelected)
    }

    @Test
    fun aWrongSecretIsRefused() {
        val result = SdkHost.call { TaskOfNews().RegisterApp(SdkHost.APP_ID, "wrong", "u1", "d1", it) }
        assertEquals("appId或appSecret错误", result.exceptionOrNull()?.message)
    }
}
