package cn.callerio.news.third.zqgame

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private val host: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun pageOpensInWebActivityAndLoadsTheUrl() {
        WebActivity.toWeb(host, "http://127.0.0.1/page.html", false)

        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun gamesGetTheirOwnTaskPagesAndKeepThemPerUrl() {
        WebActivity.toWeb(host, "http://127.0.0.1/game-a", true)
        val first = shadowOf(host).nextStartedActivity.component!!.className
        WebActivity.toWeb(host, "http://127.0.0.1/game-b", true)
        val second = shadowOf(host).nextStartedActivity.component!!.className
        WebActivity.toWeb(host, "http://127.0.0.1/game-a", true)
        val again = shadowOf(host).nextStartedActivity.component!!.className

        val taskPages = setOf(WebTask1Activity::class.java.name, WebTask2Activity::class.java.name, WebTask3Activity::class.java.name)
        assertTrue(first in taskPages && second in taskPages)
        assertNotEquals(first, second)
        assertEquals(first, again)
    }

    @Test
    fun aGameSlotRegistersTheGameInterfaceWhichAnswersCheckInstall() {
        WebActivity.toWeb(host, "http://127.0.0.1/game-c", true)
        val intent = shadowOf(host).nextStartedActivity
        val slot = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<WebActivity>, intent).setup().get()
        val webView = slot.findViewById<WebView>(R.id.web_view)
        val game = shadowOf(webView).getJavascriptInterface("android") as JSInterface
        game.checkInstall("com.example.not.installed")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("javascript:CheckInstall_Return(0)", shadowOf(webView).lastLoadedUrl)

        WebActivity.toWeb(host, "http://127.0.0.1/page.html", false) // a plain page has no game interface
        val page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(null, shadowOf(page.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android"))
    }
}
