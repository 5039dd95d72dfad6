package cn.callerio.news.ui.homearticle

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.mob.ui.dialog.QuitForceShowAdLoadingDialog
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.homearticle.helper.HomeExitHelp
import cn.callerio.news.ui.huodong.HuoDongWebViewFragment
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterNewLoginDialog
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.ui.usercenter.fragment.UserCenterFragment
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The tab bar hosts each page under its class name; the first resume shows the server's pop-up;
 * Back asks once more, or plays the configured exit ad and pays it; a push arriving while Home runs opens its target
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val opened = mutableListOf<ActivityController<HomeActivity>>()

    private fun openHome(tab: HomeActivity.TabId): HomeActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HomeActivity.newInstance(host, tab)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { opened += it }.get()
    }

    /** Closes the pages, so their event subscriptions end with the test */
    @After
    fun closeHome() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private inline fun <reified T> HomeActivity.page() = supportFragmentManager.findFragmentByTag(T::class.java.name)!!

    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun tabBarHostsEachPageUnderItsClassName() {
        val home = openHome(HomeActivity.TabId.HOME)
        assertTrue(home.page<HomeFragment>().isResumed)

        home.findViewById<View>(R.id.home_tab_bar).findViewWithTag<View>(HomeActivity.TabId.TASK).performClick()
        assertTrue(home.page<TaskCenterFragment>().isResumed)
        assertFalse(home.page<TaskCenterFragment>().isHidden)
        assertTrue(home.page<HomeFragment>().isHidden)
        assertFalse(home.currentInHomeFragment())

        home.switchTab(HomeActivity.TabId.MINE)
        assertTrue(home.page<UserCenterFragment>().isResumed)
        assertTrue(home.page<TaskCenterFragment>().isHidden)
        home.switchTab(HomeActivity.TabId.EXTRA)
        assertTrue(home.page<HuoDongWebViewFragment>().requireView() is ViewGroup)
        assertEquals(home, HomeActivity.gHomeActivity)
    }

    @Test
    fun theActivityTabShowsTheConfiguredPageOnTheJsBridge() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            AppConfigHelper.init(false) // as the splash does: the style config brings huodong_url
            AppTestKit.waitFor { AppConfigHelper.getHomeStyleConfig().huodong_url != null }
            val web = (openHome(HomeActivity.TabId.EXTRA).page<HuoDongWebViewFragment>() as HuoDongWebViewFragment).webView
            assertEquals("http://127.0.0.1/h5/huodong.html", shadowOf(web).lastLoadedUrl)

            // the page's callHandler("islogin"): signal, then hand over the queue
            val client = shadowOf(web).webViewClient!!
            client.shouldOverrideUrlLoading(web, "wkd://__QUEUE_MESSAGE__/")
            client.shouldOverrideUrlLoading(web, """wkd://return/_fetchQueue/[{"handlerName":"islogin","data":"","callbackId":"cb_1"}]""")
            AppTestKit.waitFor { shadowOf(web).lastLoadedUrl!!.replace("\\", "").contains(""""responseId":"cb_1","responseData":"1"""") }
        } finally {
            server.stop()
        }
    }

    @Test
    fun backTwiceLeavesHome() {
        HomeExitHelp.exitModel = null
        val home = openHome(HomeActivity.TabId.HOME)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theNewUserRedPacketClosedWithoutALoginIsRememberedAsShown() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            TaskCenterHelper.showLoginDialog(host)
            AppTestKit.waitFor { (ShadowDialog.getLatestDialog() as? TaskCenterNewLoginDialog)?.isShowing == true }
            ShadowDialog.getLatestDialog().onBackPressed()
            AppTestKit.idle(100)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertTrue(YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value)
        } finally {
            server.stop()
        }
    }

    @Test
    fun firstResumeShowsThePopUpTheServerConfigured() {
        val server = AppTestKit.startServer()
        try {
            server.state().putConfig("popups", JsonParser.parseString("""{"list":[{"id":"9","title":"周末活动",
                "image":"http://127.0.0.1/weekend.png","show_pos":1,"pop_type":1,"action":{"action":"tab_task_center"}}]}""").asJsonObject)
            AppTestKit.registerAndLogin()
            YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true // the newcomer red packet, first in the queue, was shown
            val home = openHome(HomeActivity.TabId.HOME)
            AppTestKit.waitFor { (ShadowDialog.getLatestDialog() as? HomePromptDialog)?.isShowing == true }

            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_activity).performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertTrue(home.page<TaskCenterFragment>().isResumed)
            assertFalse(home.page<TaskCenterFragment>().isHidden)
        } finally {
            server.stop()
        }
    }

    @Test
    fun backWithTheExitAdConfiguredPlaysItAndPaysTheReward() {
        val server = AppTestKit.startServer()
        try {
            server.state().putConfig("quit_notice", JsonParser.parseString("""{"dialog_type":0,"quit_force_ad":{
                "reward_video_position_id":"447","interstitial_position_id":"448","reward_action":"quit_force_ad_reward",
                "count_down":1,"loop_count":1,"show_loading":1}}""").asJsonObject)
            HomeExitHelp.exitModel = null
            AppTestKit.registerAndLogin()
            val home = openHome(HomeActivity.TabId.HOME)
            AppTestKit.waitFor { HomeExitHelp.exitModel?.quit_force_ad != null }

            home.onBackPressed()
            assertTrue(ShadowDialog.getLatestDialog() is QuitForceShowAdLoadingDialog)
            assertFalse(home.isFinishing)
            AppTestKit.waitFor { latestToast() == "观看广告奖励\n+50金币" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aPushArrivingWhileHomeRunsOpensItsTarget() {
        val home = openHome(HomeActivity.TabId.HOME)
        val push = PushBean().apply { action = ThirdStartAppHelper.HTTP; content = "http://127.0.0.1/h5/news.html" }
        ThirdStartAppHelper.getInstance().loadPushData(home, push, "")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/h5/news.html", started.getBundleExtra("more_fragment_args")!!.getString("url"))
    }
}
