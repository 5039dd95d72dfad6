package cn.callerio.news.ui.homearticle.articledetail

import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.service.db.ArticleDetailDao
import cn.callerio.news.service.db.ArticleRecordDao
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.ServiceHost
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleRescouresHelper
import cn.callerio.news.ui.homearticle.dialog.ShareSuccessDialog
import cn.callerio.news.ui.homearticle.fragment.HomeFragment
import cn.callerio.news.ui.usercenter.activity.FavoriteActivity
import cn.callerio.news.ui.usercenter.activity.MyReadedActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.app.AppServer
import stubserver.app.ArticleRoutes

/** Feed → article page (body, related, like, favorite) → share → read record */
@RunWith(RobolectricTestRunner::class)
class ContentCommonActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        AppTestKit.registerAndLogin()
        ArticleRescouresHelper.copyArticleDetailResourcceToCache()
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    private fun View.clickText(text: String) {
        var view = find(this, text) ?: throw AssertionError("no '$text' in ${texts(this)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        AppTestKit.idle(100)
    }

    /** 首页 (HomeFragment) in a page of its own */
    private fun openHome(): ActivityController<AppCompatActivity> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment(), HomeFragment::class.java.name).commitNow()
        return controller
    }

    /** 首页 lists the 推荐 feed; a click opens the article page */
    private fun openFirstArticle(host: AppCompatActivity = openHome().get()): ActivityController<ContentCommonActivity> {
        val root = host.window.decorView
        try {
            AppTestKit.waitFor { texts(root).containsAll(listOf("推荐", "热点", "推荐新闻第1篇", "推荐新闻第2篇")) }
        } catch (e: AssertionError) {
            throw AssertionError("feed: " + texts(root), e)
        }
        root.clickText("推荐新闻第1篇")
        return Robolectric.buildActivity(ContentCommonActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    @Test
    fun feedOpensArticleWithBodyAndRelatedAndRecordsTheRead() {
        val controller = openFirstArticle()
        val page = controller.get()
        val webView = webViewIn(page.findViewById(R.id.fl_web_container))!!
        AppTestKit.waitFor { shadowOf(webView).lastLoadedUrl == ArticleRescouresHelper.getArticleLoalRealUrl() }
        val js = shadowOf(webView).getJavascriptInterface(ContentCommonActivity.JS_NAME) as ContentCommonActivity.PageJsCallback
        assertTrue(js.articleContent().contains("推荐新闻第1篇的正文"))
        assertTrue(js.pageQuery().contains("uid"))
        val list = page.findViewById<View>(R.id.lv_home_list)
        AppTestKit.waitFor { texts(list).containsAll(listOf("相关推荐", "推荐新闻第2篇")) }

        controller.pause().stop().destroy()
        AppTestKit.waitFor { ArticleRecordDao.selectById("0001").isNotEmpty() }
        assertTrue(ArticleDetailDao.selectById("0001")!!.content!!.contains("推荐新闻第1篇的正文"))

        // 最近阅读 lists the read article; 清空 empties it
        val history = Robolectric.buildActivity(MyReadedActivity::class.java).setup().get().window.decorView
        AppTestKit.waitFor { texts(history).any { it.startsWith("推荐新闻第1篇\n") } }
        history.clickText("清空")
        AppTestKit.waitFor { texts(history).contains("暂无内容") }
    }

    @Test
    fun readRewardHintShowsTheServedTextAndCountsTheReads() {
        val home = openHome()
        val hint = home.get().findViewById<TextView>(R.id.tv_read_reward)
        AppTestKit.waitFor { hint.isShown && hint.text.toString() == "阅读文章领金币，快去读第一篇吧" }
        openFirstArticle(home.get()).pause().stop().destroy()
        home.pause().resume()
        AppTestKit.waitFor { hint.text.toString() == "今日已读1篇，继续阅读领金币" }
    }

    @Test
    fun dislikeReportsAndRemovesTheRow() {
        AppConfigHelper.init(false) // as the splash does: the content config brings the reasons
        AppTestKit.waitFor { AppConfigHelper.getNewsContentConfig().report_data != null }
        val root = openHome().get().window.decorView
        AppTestKit.waitFor { find(root, "推荐新闻第1篇") != null }
        var row = find(root, "推荐新闻第1篇")!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        AppTestKit.idle(100)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.clickText("不感兴趣")
        AppTestKit.waitFor { ArticleRoutes.of(server).reported(MyApp.getUser().userId, "0001") && find(root, "推荐新闻第1篇") == null }
        assertTrue(find(root, "推荐新闻第2篇") != null)
    }

    @Test
    fun likeAndFavoriteFlipOnTheServer() {
        val page = openFirstArticle().get()
        val uid = MyApp.getUser().userId
        val articles = ArticleRoutes.of(server)
        val list = page.findViewById<View>(R.id.lv_home_list)
        AppTestKit.waitFor { find(list, "点赞") != null }
        list.clickText("点赞")
        AppTestKit.waitFor { articles.likes(uid, "0001") && find(list, "已赞") != null }
        list.clickText("已赞")
        AppTestKit.waitFor { !articles.likes(uid, "0001") }

        val collect = page.findViewById<TextView>(R.id.tv_collect)
        collect.performClick()
        AppTestKit.waitFor { articles.favorite(uid, "0001") && collect.text == "已收藏" }
        // 我的收藏 lists it while it is favorited
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        AppTestKit.waitFor { texts(favorites.get().window.decorView).any { it.startsWith("推荐新闻第1篇\n") } }
        collect.performClick()
        AppTestKit.waitFor { !articles.favorite(uid, "0001") && collect.text == "收藏" }
        favorites.pause().resume()
        AppTestKit.waitFor { texts(favorites.get().window.decorView).contains("暂无内容") }
    }

    @Test
    fun shareToWeChatRecordsOnceAndShowsSuccess() {
        shadowOf(MyApp.getAppContext().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_SIGNATURE))
        })
        val controller = openFirstArticle()
        val uid = MyApp.getUser().userId
        repeat(2) {
            controller.get().findViewById<View>(R.id.tv_share).performClick()
            AppTestKit.idle(100)
            val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gvShare)
            val position = (0 until grid.adapter.count).first { grid.adapter.getView(it, null, grid).let { v -> find(v, "微信好友") != null } }
            grid.performItemClick(grid, position, 0)
            AppTestKit.idle(3500)
            // the user comes back from WeChat: the share's answer as WeixinImpl receives it
            controller.pause().resume()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is ShareSuccessDialog }
            assertNotNull(find(ShadowDialog.getLatestDialog().window!!.decorView, "内容被好友点击阅读，你马上得0.1元/位")) // the article's share money
            ShadowDialog.getLatestDialog().dismiss()
            ShadowDialog.reset()
        }
        assertEquals(1, ArticleRoutes.of(server).shares(uid))
    }

    @Test
    @Config(shadows = [ServiceHost::class])
    fun aNewArticleTemplateIsUnpackedAndTheCallerWhoAskedHearsOfIt() {
        val app = RuntimeEnvironment.getApplication()
        ServiceHost.oneProcess(app)
        val zip = app.assets.open(ArticleRescouresHelper.LOCAL_ARTICLE_ZIP_NAME).readBytes()
        val http = AppTestKit.serve("/article.zip", zip)
        try {
            var answer: String? = null
            ArticleRescouresHelper.downloadRescoures(25, "http://127.0.0.1:${http.address.port}/article.zip", object : CallBackListener<Any?> {
                override fun onSuccess(t: Any?) { answer = "unpacked" }
                override fun onErr(msg: String) { answer = msg }
            })
            AppTestKit.waitFor { answer != null }
            assertEquals("unpacked", answer)
            assertEquals(25, ArticleRescouresHelper.getArticleRescouresVersionCode())
        } finally {
            http.stop(0)
        }
    }

    private companion object {
        /** WeChat's signing certificate, as the WeChat SDK checks it */
        const val WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
