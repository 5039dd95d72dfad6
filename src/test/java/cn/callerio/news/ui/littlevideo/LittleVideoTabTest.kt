package cn.callerio.news.ui.littlevideo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.R
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.model.Article
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.littlevideo.dialog.BindPhoneDialog
import cn.callerio.news.ui.littlevideo.dialog.LittleCommentDialog
import cn.callerio.news.ui.littlevideo.dialog.LittleProductDialog
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.callerio.news.testing.answer
import cn.callerio.news.testing.refused
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import io.reactivex.Observable
import java.time.Duration

/** The video tab plays the server's little videos and pays a watched circle; product, comment prompts; to_drama_page opens it */
@RunWith(RobolectricTestRunner::class)
class LittleVideoTabTest {

    private fun openHome(tab: HomeActivity.TabId): ActivityController<HomeActivity> {
        // a user who has had the new-user red packet: its first pop-up would move Home to the news tab (to_home_page)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HomeActivity.newInstance(host, tab)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    private fun loginWithConfig() {
        AppTestKit.registerAndLogin()
        var loaded = false
        AppConfigHelper.httpGetAppConfigVersion { loaded = true }
        AppTestKit.waitFor { loaded }
    }

    private fun View.findTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findTexts() }
        else -> emptyList()
    }

    @Test
    fun watchingACircleSendsKyCompleteForThePlayingVideoAndPays() {
        val server = AppTestKit.startServer()
        try {
            loginWithConfig()
            val home = openHome(HomeActivity.TabId.SHORT_VIDEO).get()
            val ring = home.findViewById<ShortVideoRewardView>(R.id.reward_view)
            AppTestKit.waitFor { ring.contentItem != null }
            assertEquals("7001", ring.contentItem)
            assertEquals("7001", TTPlayerUtil.currentLittleVideoBean?.id)
            assertTrue(ring.isShown)

            // one circle of 30 s, then the claim for the playing video
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
            AppTestKit.waitFor { ring.findTexts().contains("+10") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun kyCompletePaysEachVideoOnceAndOnlyKnownVideosOfASignedInUser() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val api = ApiService.instance
            assertEquals(200401, refused(api.rewardCompleteKs("7001")))

            AppTestKit.registerAndLogin()
            val first = answer(api.rewardCompleteKs("7002")).getOrThrow().items!!
            assertEquals("10", first.read_score)
            assertEquals(1, first.complete)
            val again = answer(api.rewardCompleteKs("7002")).getOrThrow().items!!
            assertEquals("0", again.read_score)
            assertEquals(1, again.complete)
            assertEquals(200001, refused(api.rewardCompleteKs("no-such-video")))
            assertEquals("10", answer(api.getUserInfo("little_video")).getOrThrow()!!.items!!.score)
        } finally {
            server.stop()
        }
    }

    @Test
    fun fromAVideoTheProductShowsItsCommentsAndCommentingAsksToBindAPhone() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val home = openHome(HomeActivity.TabId.SHORT_VIDEO).get()
            val pager = home.findViewById<ViewPager2>(R.id.little_video_view_pager)
            AppTestKit.waitFor { TTPlayerUtil.currentLittleVideoBean?.id == "7001" }
            AppTestKit.idle(1000)
            pager.setCurrentItem(2, false)
            AppTestKit.waitFor { TTPlayerUtil.currentLittleVideoBean?.id == "7003" }
            val item = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView

            item.findViewById<View>(R.id.little_video_product).performClick()
            val page = home.supportFragmentManager.findFragmentByTag(ShortVideoFragment::class.java.name)!!
                .childFragmentManager.fragments.first { it is LittleVideoFragment }
            AppTestKit.waitFor { page.childFragmentManager.findFragmentByTag("LittleProductDialog")?.view != null }
            val sheet = page.childFragmentManager.findFragmentByTag("LittleProductDialog")!!.requireView()
            AppTestKit.waitFor { sheet.findTexts().containsAll(listOf("照着做一次就成功了", "锅很好用，不粘")) }
            assertFalse(sheet.findTexts().contains("网络不给力，点击重试"))

            item.findViewById<View>(R.id.little_video_comment).performClick()
            val bind = ShadowDialog.getLatestDialog() as BindPhoneDialog
            bind.findViewById<View>(R.id.textBtn).performClick()
            assertEquals(BindPhone1Activity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aTurnedScreenKeepsTheProductAndCommentSheets() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            LittleProductDialog("p3001").show(controller.get().supportFragmentManager)
            LittleCommentDialog(Article().apply { id = "7003" }, ArticleDetailConfigInfo()).show(controller.get().supportFragmentManager)
            AppTestKit.idle()

            val turned = controller.recreate().get()
            val product = turned.supportFragmentManager.findFragmentByTag("LittleProductDialog")!!
            AppTestKit.waitFor { product.view?.findTexts()?.contains("照着做一次就成功了") == true }
            // the comment list comes back once, not twice
            assertEquals(1, turned.supportFragmentManager.findFragmentByTag("LittleCommentDialog")!!.childFragmentManager.fragments.size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun toDramaPageShowsTheVideoTab() {
        val home = openHome(HomeActivity.TabId.HOME).get()
        NavHelper.nav(home, NavInfo().apply { action = "to_drama_page" })
        assertTrue(home.supportFragmentManager.findFragmentByTag(ShortVideoFragment::class.java.name)!!.isVisible)
    }
}
