package cn.callerio.news.ui.reward

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.testing.answer
import cn.callerio.news.testing.refused
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.app.AppServer
import stubserver.app.ReadRewardRoutes
import java.util.concurrent.TimeUnit

/** The article page's reading ring (v5/article/complete) and its daily cap; the gold egg it brings */
@RunWith(RobolectricTestRunner::class)
class ReadRewardTest {

    private lateinit var server: AppServer
    private val api get() = ApiService.instance

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        ReadRewardRoutes.of(server).redPacketSystem(null, 0) // the gold-egg scenes
        AppTestKit.registerAndLogin()
        var loaded = false
        AppConfigHelper.httpGetAppConfigVersion { loaded = true }
        AppTestKit.waitFor { loaded }
    }

    @After
    fun tearDown() = server.stop()

    /** the texts shown, or with [all] also those shown a moment ago (the ring's "+N" floats up and hides again) */
    private fun texts(view: View, all: Boolean = false): List<String> = when {
        !all && !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), all) }
        else -> emptyList()
    }

    private fun open(id: String): ActivityController<ContentCommonActivity> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ContentCommonActivity.newInstanceForArticle(host, Article().apply { this.id = id; title = "推荐新闻" })
        return Robolectric.buildActivity(ContentCommonActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** The user reads (scrolls a little each second) until [condition] holds, 45 s at most; a circle takes 30 s. */
    private fun read(page: ContentCommonActivity, condition: () -> Boolean) {
        repeat(450) {
            if (condition()) return
            if (it % 10 == 0) listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL).forEachIndexed { i, action ->
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200f, 600f - 60f * i, 0))
            }
            AppTestKit.idle(100)
        }
        throw AssertionError("not met while reading: " + texts(ring(page)))
    }

    private fun ring(page: ContentCommonActivity) = (page.findViewById<ViewGroup>(android.R.id.content))
        .let { content -> (0 until content.childCount).map(content::getChildAt).first { it is RewardScoreView } as RewardScoreView }

    private fun score() = answer(api.getUserInfo("read")).getOrThrow()!!.items!!.score

    @Test
    fun readingCirclesPayWithPlusNAndTheirEggIsClaimedOnce() {
        val controller = open("0001")
        val page = controller.get()
        read(page) { "+10" in texts(ring(page), all = true) }
        assertEquals("10", score())
        // the second circle fills the egg round (2 circles), the third shows the egg on the ring
        read(page) { "2/2" in texts(ring(page)) }
        assertEquals("20", score())
        read(page) { "金蛋" in texts(ring(page)) }
        assertEquals("30", score())

        ring(page).performClick()
        AppTestKit.waitFor { ShadowDialog.getLatestDialog() is RewardGoldEggAcquireDialog }
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.okBtn)
        assertEquals("立即使用", ok.text.toString()) // a double card
        ok.performClick()
        AppTestKit.waitFor { "1/2" !in texts(ring(page)) && "0/2" in texts(ring(page)) } // claimed: a new egg round
        assertEquals(10003, refused(api.rewardGoldEggAcquire(1)))
        assertEquals(200001, refused(api.rewardGoldEggOpen("0001")))
        // the card doubles the next circles, once
        assertEquals("20", answer(api.reward("0002", "0")).getOrThrow().items!!.read_score)
        assertEquals("50", score())
    }

    @Test
    fun atTheDailyCapACircleShowsTheCapTextAndPaysNothing() {
        // five articles read today (each a circle), and an article's circles are three
        (1..5).forEach { assertEquals("10", answer(api.reward("000$it", "0")).getOrThrow().items!!.read_score) }
        repeat(2) { answer(api.reward("0001", "0")) }
        val used = answer(api.reward("0001", "0")).getOrThrow().items!!
        assertEquals("0", used.read_score)
        assertEquals(1, used.complete)
        assertEquals("70", score())

        val page = open("0006").get()
        read(page) { CAP_TIPS in texts(ring(page)) }
        assertEquals("70", score())
        assertTrue(texts(ring(page), all = true).none { it.startsWith("+") })
    }

    @Test
    fun scrollingBeforeTheNewTaskCircleStartsPaysTheCircleOnce() {
        ReadRewardRoutes.of(server).redPacketSystem(null, 1) // the new-task scenes: the float window's circle (bonusComplete)
        var loaded = false
        AppConfigHelper.httpGetAppConfigVersion { loaded = true }
        AppTestKit.waitFor { loaded }
        RewardFloatWindowManager.rewardScene // set up at the app's start (LauncherHelper.initMainThreadService)
        val page = open("0001").get()
        AppTestKit.idle(500)
        // one scroll of two moves inside the circle's 5 s start delay (NewTaskScene.articleDetailPage), then the 30 s circle
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 200f, 600f - 60f * i, 0))
        }
        ShadowLooper.idleMainLooper(36, TimeUnit.SECONDS)
        AppTestKit.idle(1500)
        assertEquals("10", score()) // one circle, one bonusComplete
    }

    private companion object {
        const val CAP_TIPS = "今日阅读奖励已达上限，明天再来吧"

    }
}
