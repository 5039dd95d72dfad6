package cn.callerio.news.mob.agent

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.testing.AppTestKit
import com.baidu.mobads.sdk.api.AIAgentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The task's nav opens the Baidu AI-agent page; closing it after an ad click and the trial time claims the reward. */
@RunWith(RobolectricTestRunner::class)
class AiAgentManagerTest {

    private val nav = NavInfo.getNativeInfo("task_start_ai_agent_page",
        """{"completeCount":1,"agentInfo":{"appSid":"sid","componentId":"c1","taId":"ta1","securityKey":"s","accessKey":"a","queryList":["推荐一本书"]}}""")
        .apply { reward_action = "task_ai_agent"; fromType = "1"; is_login = "1" }

    /** Opens the agent page from the task's nav, clicks its ad if [click], stays [stayMillis], closes it (关闭). */
    private fun trial(from: Activity, click: Boolean, stayMillis: Long) {
        NavHelper.nav(from, nav)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AIAgentActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(AIAgentActivity::class.java, started).setup()
        val texts = (page.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        assertEquals("推荐一本书", (texts.getChildAt(1) as TextView).text.toString())
        if (click) (texts.getChildAt(2) as View).performClick()
        Thread.sleep(stayMillis)
        (texts.getChildAt(0) as TextView).performClick() // 关闭
        page.pause().stop().destroy()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun score(): String {
        var out: String? = null
        ApiService.instance.getUserInfo(null).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ out = it!!.items!!.score }, { out = "failed: $it" })
        AppTestKit.waitFor { out != null }
        return out!!
    }

    @Test
    fun aTrialWithAClickAndEnoughTimeRewardsOnceOnClose() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val from = Robolectric.buildActivity(Activity::class.java).setup()
            trial(from.get(), click = false, stayMillis = 0)
            AppTestKit.idle()
            assertEquals("未按要求点击广告，无法发放奖励~", toast())
            assertEquals("0", score())

            trial(from.get(), click = true, stayMillis = 2100)
            AppTestKit.waitFor { score() == "100" }

            trial(from.get(), click = true, stayMillis = 2100) // the day's reward is paid already
            AppTestKit.waitFor { toast()?.startsWith("奖励发放失败") == true }
            assertEquals("100", score())
            from.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
