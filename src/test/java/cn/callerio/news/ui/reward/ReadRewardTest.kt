package cn.callerio.news.ui.reward

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.littlevideo.answer
import cn.callerio.news.ui.littlevideo.refused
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
import stubserver.app.AppServer
import stubserver.app.ReadRewardRoutes

/** J23 the article page's reading ring (v5/article/complete) and its daily cap; J24 the gold egg it brings */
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
        shadowOf(MyApp.getAppContext().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_SIGNATURE))
        })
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
        val dialog = ShadowDialog.getLatestDialog() as RewardGoldEggAcquireDialog
        val ok = dialog.findViewById<TextView>(R.id.okBtn)
        assertEquals("分享此文领取", ok.text.toString())
        ok.performClick()
        AppTestKit.idle(1500)
        controller.pause().resume() // back from WeChat: the share counts, the egg is claimed
        AppTestKit.waitFor { score() == "80" }
        assertEquals(10003, refused(api.rewardGoldEggAcquire(1)))
        assertEquals(200001, refused(api.rewardGoldEggOpen("0001")))
        assertEquals("80", score())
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

    private companion object {
        const val CAP_TIPS = "今日阅读奖励已达上限，明天再来吧"

        /** WeChat's signing certificate, as the WeChat SDK checks it */
        const val WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
