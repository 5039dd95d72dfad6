package cn.callerio.news.ui.market

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.market.bean.MarketTaskReport
import com.youth.market.helper.FileHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The integral wall's app task: download, install, try the app for its trial time, claim the award once. */
@RunWith(RobolectricTestRunner::class)
class MarketActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val demo = "com.example.market.demo"
    private val report = toJson(MarketTaskReport("1001", "下载并试玩示例应用", "YYT", "2", "示例应用", demo))!!

    private fun score() = answer(ApiService.instance.getUserInfo(null)) { it.items!!.score }

    /** The request's answer ([read] of it, else "ok"), or its refusal's message. */
    private fun <T : cn.callerio.news.model.BaseResponseModel<*>> answer(request: io.reactivex.Observable<out T?>, read: (T) -> String = { "ok" }): String {
        var out: String? = null
        request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ out = if (it!!.success) read(it) else it.message }, { out = it.message })
        AppTestKit.waitFor { out != null }
        return out!!
    }

    @Test
    fun anAppTaskReportedInOrderPaysItsAwardOnce() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            FileHelper.loadCacheDownloadFile("http://127.0.0.1/market/demo.apk")!!.writeText("apk") // downloaded before
            val page = Robolectric.buildActivity(MarketActivity::class.java).setup()
            val list = page.get().findViewById<LinearLayout>(R.id.market_task_list)
            val action = { (((list.getChildAt(0) as LinearLayout).getChildAt(1)) as TextView) }
            AppTestKit.waitFor { list.childCount == 2 }
            assertEquals("去下载", action().text.toString())
            assertEquals("去浏览", ((list.getChildAt(1) as LinearLayout).getChildAt(1) as TextView).text.toString())

            action().performClick() // the installer opens
            val install = shadowOf(app).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            AppTestKit.idle(300)
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = demo })
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(demo),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = demo; name = "$demo.Main" } })
            page.pause().resume() // back from the installer: installed
            assertEquals("去体验", action().text.toString())
            AppTestKit.idle(300)

            action().performClick() // the app opens; back too early, the page asks to go on
            assertEquals(demo, shadowOf(app).nextStartedActivity.component?.packageName)
            page.pause().resume()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().dismiss()
            action().performClick()
            Thread.sleep(5100)
            page.pause().resume()
            AppTestKit.waitFor { action().text.toString() == "领取奖励" }

            action().performClick()
            AppTestKit.waitFor { action().text.toString() == "已领取" }
            assertEquals("恭喜获得500金币", (ShadowToast.getLatestToast().view as TextView).text.toString())
            assertEquals("500", score())
            assertEquals("奖励已领取", answer(ApiService.instance.requestMarketTaskAward(report)))
            assertEquals("500", score())
            page.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }

    @Test
    fun reportsOutOfOrderAreRefused() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val api = ApiService.instance
            assertFalse(answer(api.reportMarketTaskClick(report, "0")) == "ok") // never shown
            assertEquals("ok", answer(api.reportMarketTaskExposure(report)))
            assertFalse(answer(api.reportMarketTaskInstall(report)) == "ok") // installed before the click
            assertEquals("ok", answer(api.reportMarketTaskClick(report, "0")))
            assertEquals("任务未完成", answer(api.requestMarketTaskAward(report)))
            assertEquals("ok", answer(api.reportMarketTaskInstall(report)))
            assertEquals("试玩时间不足5秒", answer(api.reportMarketTaskComplete(report)))
            assertFalse(answer(api.reportMarketTaskBrowseComplete("1001")) == "ok") // not a browse task
            assertEquals("0", score())
        } finally {
            server.stop()
        }
    }
}
