package cn.callerio.news.service.webview

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.config.AppCons
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class X5WebViewFragmentTest {

    private fun open(args: Bundle): Pair<AppCompatActivity, X5WebViewFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = X5WebViewFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun loadsTheUrlUnderItsTitleAndBackWalksTheHistoryFirst() {
        val (activity, page) = open(Bundle().apply {
            putString("url", "http://127.0.0.1/withdraw")
            putString(AppCons.WEBVIEW_TITLE, "提现")
        })
        assertEquals("http://127.0.0.1/withdraw", shadowOf(page.webView).lastLoadedUrl)
        assertEquals("提现", page.titleBar.titleView.text.toString())

        shadowOf(page.webView).setCanGoBack(true)
        page.titleBar.backView.performClick()
        assertEquals(1, shadowOf(page.webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        shadowOf(page.webView).setCanGoBack(false)
        page.titleBar.backView.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noUrlClosesThePage() {
        val (activity, _) = open(Bundle())
        assertTrue(activity.isFinishing)
    }
}
