package cn.callerio.news.ui.taskcenter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.mob.module.profitable.BrowseProfitableActivity
import cn.callerio.news.model.browse.BrowseEarnActivity
import cn.callerio.news.model.Article
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.HomeTaskCenter7DayBottomDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerShareExtractDialog
import cn.callerio.news.ui.homearticle.dialog.NewcomerTaskRewardDialog
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.newtask.dialog.CheckInDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.view.dialog.BrowseRedPacketDialog
import com.calsalio.sdk.CalsaLioMainActivity
import com.calsalio.sdk.SdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.app.AppServer

/** The 任务 tab's list, claims, sign-in, newcomer red packet, reward video, reading-task SDK */
@RunWith(RobolectricTestRunner::class)
class TaskCenterFragmentTest {

    private lateinit var server: AppServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        AppTestKit.closeLeftPages() // pages of earlier test classes would otherwise be the top activity the ad shows on
        server = AppTestKit.startServer()
        AppTestKit.registerAndLogin()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun openTaskCenter(): TaskCenterFragment {
        val fragment = TaskCenterFragment()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, TaskCenterFragment::class.java.name).commitNow()
        return fragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Each row as the list's adapter creates and binds it, followed by the rows of its child list (video list). */
    private fun rows(fragment: TaskCenterFragment): List<View> = rows(fragment.requireView().findViewById<RecyclerView>(R.id.taskcenter_recyclerView))

    private fun rows(list: RecyclerView): List<View> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            listOf(row) + (row.findViewById<RecyclerView>(R.id.childTaskRecyclerView)?.let { rows(it) } ?: emptyList())
        }
    }

    /** The view showing exactly [text] in the list. */
    private fun shown(fragment: TaskCenterFragment, text: String): TextView {
        var found: TextView? = null
        AppTestKit.waitFor {
            found = rows(fragment).flatMap { all(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            found != null
        }
        return found!!
    }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun row(fragment: TaskCenterFragment, title: String, button: String): View {
        var found: View? = null
        AppTestKit.waitFor {
            found = rows(fragment).firstOrNull { texts(it).contains(title) && texts(it).contains(button) }
            found != null
        }
        return found!!
    }

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    private fun header(fragment: TaskCenterFragment) = texts(fragment.requireView().findViewById(R.id.accountCeilingLayout))

    @Test
    fun listsTheServedTasksAndAFinishedTaskIsClaimedOnce() {
        val fragment = openTaskCenter()
        val titles = listOf("看视频领金币", "幸运抽奖", "走路赚金币", "阅读微信文章", "每日签到", "试玩赚钱")
        AppTestKit.waitFor { rows(fragment).flatMap(::texts).containsAll(titles) }
        // the video task is finished by watching the ad (V17/NewTask/recordNum), then claimable
        row(fragment, "看视频领金币", "去观看").performClick()
        val claimable = row(fragment, "看视频领金币", "领奖励")
        claimable.performClick()
        AppTestKit.waitFor { header(fragment).contains("金币 100") }
        AppTestKit.idle(1500)
        claimable.performClick()
        AppTestKit.waitFor { toast() == "奖励已领取" }
        AppTestKit.idle(500)
        assertTrue(header(fragment).contains("金币 100"))
    }

    @Test
    fun browseRowOpensItsTaskPageWhichCountsTheReadsAndPays() {
        val fragment = openTaskCenter()
        row(fragment, "浏览赚金币", "去浏览").performClick()
        val page = Robolectric.buildActivity(BrowseProfitableActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        AppTestKit.idle(200)
        val web = page.findViewById<ViewGroup>(R.id.webview_container).getChildAt(0) as WebView
        val hint = page.findViewById<TextView>(R.id.article_record_hint_text)
        val url = shadowOf(web).lastLoadedUrl
        shadowOf(web).webViewClient!!.onPageFinished(web, url) // the task's list page: the rule
        AppTestKit.waitFor { hint.text.toString() == "看2篇可得30金币" }
        shadowOf(web).webViewClient!!.onPageFinished(web, "$url?page=1") // an article, then the one the server gives
        AppTestKit.waitFor { hint.text.toString() == "恭喜，获得30金币奖励" }
        TaskCenterHelper.requestSignInfo(null, null)
        AppTestKit.waitFor { header(fragment).contains("金币 30") }
    }

    @Test
    fun browseEarnRowComesWithHomesSwitchesAndItsPagePaysOnceAndNotBeforeItsTime() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup() // Home's start loads the switches
        AppTestKit.waitFor { BrowseRedPacketDialog.getTaskCenterBrowseState() }
        row(openTaskCenter(), "浏览看看赚", "去浏览").performClick()
        val page = Robolectric.buildActivity(BrowseEarnActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        fun shows(text: String) = AppTestKit.waitFor { texts(page.get().window.decorView).contains(text) }
        fun open() {
            shows("浏览资讯页")
            val title = all(page.get().window.decorView).first { it is TextView && it.text.toString() == "浏览资讯页" }
            (title.parent as View).performClick()
        }
        open()
        AppTestKit.waitFor { shadowOf(page.get()).nextStartedActivity?.component?.className == MoreActivity::class.java.name }
        page.pause().resume() // back from the task's web page at once
        shows("未获得奖励：浏览时间不足")
        open()
        AppTestKit.idle(5500) // the task's 5 seconds on its page
        page.pause().resume()
        shows("恭喜获得20金币")
        shows("已完成")
        open()
        AppTestKit.waitFor { toast() == "今日任务已完成" }
        home.pause().stop().destroy()
    }

    @Test
    fun checkInDialogSignsOnceADay() {
        val dialog = CheckInDialog(host)
        dialog.show()
        val button = dialog.findViewById<TextView>(R.id.dialogCheckButton)
        AppTestKit.waitFor { button.text == "立即领今日打款" }
        button.performClick()
        AppTestKit.waitFor { dialog.findViewById<TextView>(R.id.notificationText).text.contains("0.30元") }
        assertEquals("明天继续领钱", button.text)
        fun cash(): Int {
            var account = -1
            TaskCenterHelper.requestSignInfo({ account = TaskCenterHelper.getHttpSignInfo()!!.user.red_packet }, null)
            AppTestKit.waitFor { account >= 0 }
            return account
        }
        assertEquals(3000, cash())
        // the day is signed: a second sign is refused and pays nothing
        var second: Boolean? = null
        ApiService.instance.newSign().subscribe({ second = it.success }, { second = false })
        AppTestKit.waitFor { second != null }
        assertFalse(second!!)
        assertEquals(3000, cash())
    }

    @Test
    fun signAndNewcomerDialogsShowTheirTextsAndTheirButtonsAct() {
        // the server's to_show_dialog, style 0: the 7-day sign-in's bottom dialog
        NavHelper.nav(host, NavInfo().apply {
            action = "to_show_dialog"
            param = """{"dialog_style_type":0,"title":"连续签到第7天","desc":"明天签到领0.5元","btnTitle":"去签到","button":{"action":"to_home_page"}}"""
        })
        val sheet = ShadowDialog.getLatestDialog() as HomeTaskCenter7DayBottomDialog
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("连续签到第7天", "明天签到领0.5元", "去签到")))
        sheet.findViewById<View>(R.id.tvConfirm).performClick()
        assertFalse(sheet.isShowing)
        assertEquals(HomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        NewcomerTaskRewardDialog.showDialog(host, TaskCenterItemInfo().apply { score = "50" })
        val reward = ShadowDialog.getLatestDialog() as NewcomerTaskRewardDialog
        assertTrue(texts(reward.window!!.decorView).contains("已获取 50 金币"))
        reward.findViewById<View>(R.id.btnNegative).performClick()
        assertFalse(reward.isShowing)
    }

    @Test
    fun newcomerRedPacketIsPaidOnce() {
        val fragment = openTaskCenter()
        val redPacket = row(fragment, "领新人红包", "立即领取").findViewById<View>(R.id.taskAction)
        redPacket.performClick()
        AppTestKit.waitFor { ShadowDialog.getLatestDialog() is CommonDoubleRewardDialog }
        // the claim answers red_packet in 1/10000 yuan; the dialog shows it in 元, as its label says
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("+0.30", "红包(元)")))
        TaskCenterHelper.requestSignInfo(null, null)
        AppTestKit.waitFor { header(fragment).contains("现金 0.30元") }
        AppTestKit.idle(1500)
        redPacket.performClick()
        AppTestKit.waitFor { toast() == "新人红包已领取" }
    }

    @Test
    fun rewardVideoRowRunsTheAdAndShowsTheReward() {
        val fragment = openTaskCenter()
        // the reward-video task's row lists one child per video of the day (TaskCenterVideoListViewHolder)
        row(fragment, "第1个视频", "+50").findViewById<View>(R.id.button).performClick()
        AppTestKit.waitFor { ShadowDialog.getLatestDialog() is CommonDoubleRewardDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("50") })
    }

    @Test
    fun readingTaskRowOpensTheSdkWhenItHasStock() {
        val sdk = SdkHost.startServer(articles = 0)
        try {
            val fragment = openTaskCenter()
            row(fragment, "阅读微信文章", "去阅读").performClick()
            AppTestKit.waitFor { toast()?.startsWith("任务库存不足") == true }
            sdk.addArticle(SdkHost.APP_ID, "https://mp.weixin.qq.com/s/a", 8)
            row(fragment, "阅读微信文章", "去阅读").performClick()
            var next: android.content.Intent? = null
            AppTestKit.waitFor { next = shadowOf(host).nextStartedActivity; next != null }
            assertEquals(CalsaLioMainActivity::class.java.name, next!!.component!!.className)
        } finally {
            sdk.stop()
        }
    }

    @Test
    fun boxOpensOnceAndOnlyAfterEnoughTasks() {
        val fragment = openTaskCenter()
        shown(fragment, "已完成0个任务，再完成3个可开宝箱")
        val zero = shown(fragment, "5金币 开启")
        zero.performClick()
        AppTestKit.waitFor { header(fragment).contains("金币 5") }
        shown(fragment, "5金币 已开启")
        AppTestKit.idle(1500)
        zero.performClick()
        AppTestKit.waitFor { toast() == "宝箱已开启" }
        shown(fragment, "188金币 还差3个").performClick()
        AppTestKit.waitFor { toast() == "再完成3个任务可开启" }
        assertTrue(header(fragment).contains("金币 5"))
    }

    @Test
    fun readingAnArticleRaisesTheReadTasksProgress() {
        val fragment = openTaskCenter()
        fun progress() = row(fragment, "阅读文章", "去阅读").findViewById<ProgressBar>(R.id.progress)
        assertEquals(0, progress().progress)
        assertEquals(5, progress().max)
        val article = Article().apply { id = "0001"; title = "推荐新闻第1篇"; catid = "0" }
        val page = Robolectric.buildActivity(ContentCommonActivity::class.java,
            Intent(host, ContentCommonActivity::class.java).putExtra("article", article)).setup()
        AppTestKit.idle(1000)
        page.pause().stop().destroy()
        // back on the 任务 tab
        AppTestKit.waitFor { fragment.onTabClick(HomeActivity.TabId.TASK, HomeActivity.TabId.HOME); AppTestKit.idle(300); progress().progress == 1 }
    }

    @Test
    fun newcomerGuideGetsItsConfigAndTheShareRewardIsPaidOnce() {
        var loaded = false
        NewcomerGuideHelper.requestGuidConfig({ loaded = true })
        AppTestKit.waitFor { loaded }
        assertEquals(3000, NewcomerGuideHelper.getShareFinish()!!.score)
        assertEquals(3000, NewcomerGuideHelper.getTodayShareReward()!!.score)
        fun reward(): Boolean {
            var paid: Boolean? = null
            NewcomerGuideHelper.requestShareReward(NewcomerGuideHelper.SHARE_REWARD_SCORE_TYPE, { paid = true }, { paid = false })
            AppTestKit.waitFor { paid != null }
            return paid!!
        }
        assertTrue(reward())
        assertFalse(reward())
        assertEquals("奖励已领取", toast())
        var score = -1
        TaskCenterHelper.requestSignInfo({ score = TaskCenterHelper.getHttpSignInfo()!!.user.score }, null)
        AppTestKit.waitFor { score >= 0 }
        assertEquals(3000, score)
    }

    @Test
    fun shareExtractWithoutTodaysShareRewardClosesInsteadOfCrashing() {
        // a newcomer whose guide config is not loaded (its request has not answered): no share rewards, no todayReward
        ReflectionHelpers.setStaticField(NewcomerGuideHelper::class.java, "guideConfig", null) // an earlier case may have loaded it
        NewcomerGuideHelper.showShareExtract(host) // as after a share reward (NewcomerShareFinishDialog, NewcomerInviteFriendsDialog)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getShownDialogs().any { it is NewcomerShareExtractDialog && it.isShowing })
    }
}
