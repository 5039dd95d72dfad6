package cn.callerio.news.helper

import android.content.Intent
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN as DOWN
import android.view.MotionEvent.ACTION_MOVE as MOVE
import android.view.MotionEvent.ACTION_UP as UP
import android.webkit.WebView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.config.AppCons
import cn.callerio.news.mob.module.profitable.BrowseProfitableActivity
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.AppTestKit.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browse-to-earn task ("看看赚", v5/nameless) on its page: start, one read per article page, coins at see_num. */
@RunWith(RobolectricTestRunner::class)
class BrowseTaskTest {

    private fun body(request: io.reactivex.Observable<out okhttp3.ResponseBody?>): JSONObject {
        var answer: String? = null
        request.subscribe({ answer = it!!.string() }, { throw AssertionError(it) })
        waitFor { answer != null }
        return JSONObject(answer!!)
    }

    @Test
    fun aBrowseTaskPageReportsStartCountsArticlePagesAndShowsTheCoins() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val url = server.url() + "/webtask/read.html"
            val intent = Intent(RuntimeEnvironment.getApplication(), BrowseProfitableActivity::class.java)
                .putExtra("url", url).putExtra(AppCons.TASK_ID, "1").putExtra(AppCons.TASK_TYPE, "1")
                .putExtra(AppCons.IS_REWARD_READ, "1")
            val activity = Robolectric.buildActivity(BrowseProfitableActivity::class.java, intent).setup().get()
            AppTestKit.idle(200)
            val web = activity.findViewById<android.view.ViewGroup>(R.id.webview_container).getChildAt(0) as WebView
            val hint = activity.findViewById<TextView>(R.id.article_record_hint_text)
            assertEquals(url, shadowOf(web).lastLoadedUrl)

            shadowOf(web).webViewClient!!.onPageFinished(web, url) // the list page: adlickstart gives the rule
            waitFor { hint.text.toString() == "看2篇可得30金币" }
            shadowOf(web).webViewClient!!.onPageFinished(web, "$url?page=1") // the user opens an article
            waitFor { hint.text.toString() == "看2篇可得30金币, 已看1篇，加油！" }
            assertEquals("$url?task_id=1&page=2", shadowOf(web).lastLoadedUrl) // the next article the server gave
            waitFor { hint.text.toString() == "恭喜，获得30金币奖励" }

            // the day's reads are in and paid: no more reads, no second payment
            assertFalse(body(ApiService.instance.bannerstatus("1")).getBoolean("success"))
            var again: String? = null
            ApiService.instance.adlickend("1").subscribe({ again = it!!.message }, { again = it.message })
            waitFor { again != null }
            assertEquals("今日任务已完成", again)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aSearchTaskPageFetchesItsRuleCountsTheReadsAndShowsTheCoins() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val url = server.url() + "/webtask/read.html"
            val intent = Intent(RuntimeEnvironment.getApplication(), BrowseProfitableActivity::class.java)
                .putExtra("url", url).putExtra(AppCons.TASK_ID, "3").putExtra(AppCons.TASK_TYPE, "3")
            val activity = Robolectric.buildActivity(BrowseProfitableActivity::class.java, intent).setup().get()
            AppTestKit.idle(200)
            val web = activity.findViewById<android.view.ViewGroup>(R.id.webview_container).getChildAt(0) as WebView
            val hint = activity.findViewById<TextView>(R.id.article_record_hint_text)
            fun read() { // a tap and a scroll, then the rule's 2 seconds on the page
                listOf(DOWN to 600f, UP to 600f, DOWN to 600f, MOVE to 300f, UP to 300f).forEach { (action, y) ->
                    web.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200f, y, 0))
                }
                AppTestKit.idle(2500)
            }
            // the search task (v5/Sousuo/playStart) gives its rule as the page opens: 2 reads for 40 coins
            waitFor { hint.text.toString() == "看2篇可得40金币, 已看0篇，加油！" }
            read()
            waitFor { hint.text.toString() == "看2篇可得40金币, 已看1篇，加油！" }
            shadowOf(web).webViewClient!!.onPageFinished(web, "$url?page=1") // the next page
            AppTestKit.idle(1000) // the task's 5 seconds from its start
            read()
            waitFor { hint.text.toString() == "恭喜，获得40金币奖励" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun endIsRefusedBeforeTheReadsAndStatusBeforeTheStart() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            assertEquals("任务未开始", body(ApiService.instance.newBannerstatus("3")).getString("message"))
            val rule = body(ApiService.instance.newAdlickstart("3")).getJSONObject("items")
            assertEquals(0, rule.getInt("read_num"))
            assertEquals(2, rule.getInt("see_num"))
            var end: String? = null
            ApiService.instance.newAdlickend("3").subscribe({ end = it.message }, { end = it.message })
            waitFor { end != null }
            assertEquals("还需再看2篇", end)
            assertEquals("任务不存在", body(ApiService.instance.adlickstart("404")).getString("message"))
        } finally {
            server.stop()
        }
    }
}
