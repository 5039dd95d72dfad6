package cn.callerio.news.ui.notify

import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.model.Article
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.third.mobpush.YouthPushIntentService
import cn.callerio.news.ui.appwidget.NewsAppWidget
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.notify.permanent.ResidentTimer
import cn.callerio.news.ui.splash.SplashActivity
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.usercenter.activity.FavoriteActivity
import cn.callerio.news.utils.UserUtil
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.google.gson.JsonObject
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.app.AppServer
import stubserver.app.SystemRoutes

/** Widget, push, resident notification: the ways into the app from outside it */
@RunWith(RobolectricTestRunner::class)
class OutsideEntryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        AppTestKit.register()
        PrefernceUtils.setBoolean(0, true) // the user agreed to the privacy policy
    }

    @After
    fun tearDown() = server.stop()

    private val uid get() = UserUtil.getUser().uid!!

    /** Collects the started activities until one of [target] is among them. */
    private fun started(target: Class<*>): Intent {
        val seen = mutableListOf<Intent>()
        AppTestKit.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { seen += it }
            seen.any { it.component?.className == target.name }
        }
        return seen.last { it.component?.className == target.name }
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun widgetShowsTheServedArticleAndTodaysCoinsAfterEachUpdate() {
        server.state().credit(uid, 25, 0)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // the launcher puts the pinned widget on the home screen and the system updates it (APPWIDGET_UPDATE)
        val id = manager.createWidget(NewsAppWidget::class.java, R.layout.news_widget_layout)
        AppTestKit.waitFor { text(manager.getViewFor(id), R.id.title) == "推荐新闻第1篇" }
        assertEquals("今日已赚25金币", text(manager.getViewFor(id), R.id.user_score))
        assertEquals("+10", text(manager.getViewFor(id), R.id.label_score))
        assertEquals("签到", text(manager.getViewFor(id), R.id.button_text)) // not signed in today

        // the refresh job's update asks the server again
        server.state().credit(uid, 5, 0)
        NewsAppWidget.updateOnceAppWidget(app)
        AppTestKit.waitFor { text(manager.getViewFor(id), R.id.user_score) == "今日已赚30金币" }
    }

    @Test
    fun pushPayloadDeliveredOnAColdStartOpensItsArticle() {
        LauncherHelper.initZqService() // the start's services: Getui registers, ZQJPushClient binds its client id
        AppTestKit.waitFor { SystemRoutes.cid(server, uid) != null }
        assertEquals(PushManager.getInstance().getClientid(app), SystemRoutes.cid(server, uid))

        var info: NotifyInfo? = null
        ApiService.instance.getPushContent("1").subscribe({ info = it!!.items!!.first() }, { throw AssertionError(it) })
        AppTestKit.waitFor { info != null }
        val payload = JsonObject().apply {
            addProperty("action", 0)
            addProperty("content", info!!.article.toJson())
            addProperty("msg_id", "m1")
            addProperty("push_title", info!!.title)
        }.toString()
        val message = GTTransmitMessage().apply {
            messageId = "gt-1"
            this.payload = Base64.encode(payload.toByteArray(), Base64.DEFAULT)
        }
        Robolectric.buildService(YouthPushIntentService::class.java, Intent().putExtra(GTIntentService.EXTRA_MESSAGE, message))
            .create().startCommand(0, 1)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        val article = started(ContentCommonActivity::class.java).getSerializableExtra("article") as Article
        assertEquals(info!!.article!!.id, article.id)
        splash.pause().stop().destroy()
    }

    @Test
    fun noticeConfigPostsTheResidentNotificationWithTheMoney() {
        server.state().credit(uid, 0, 150)
        ResidentTimer.refreshConfig()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        AppTestKit.waitFor { manager.getNotification(ResidentTimer.PERMANENT_NOTIFY_ID) != null }
        val notification = manager.getNotification(ResidentTimer.PERMANENT_NOTIFY_ID)
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("账户余额: 1.50", text(view, R.id.accountMoneyText))
        assertEquals("累计提现: 0.00", text(view, R.id.withdrawText))

        // its button goes through OutsideDispatcherActivity and the splash to the withdraw page
        view.findViewById<View>(R.id.toWithdrawBtn).performClick()
        Robolectric.buildActivity(OutsideDispatcherActivity::class.java, started(OutsideDispatcherActivity::class.java)).setup()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started(SplashActivity::class.java)).setup()
        val page = started(cn.callerio.news.base.MoreActivity::class.java)
        assertEquals(cn.callerio.news.ui.usercenter.withdraw.WithDrawFragment::class.java.name, page.getStringExtra("more_fragment_class"))
        splash.pause().stop().destroy()
    }

    @Test
    fun eachActivityPushOpensItsOwnTarget() {
        // two activity pushes (type != "0") of one poll, each with its own button target
        LiveTimerHelper.pushNotify(NotifyInfo(type = "1", title = "活动一", btn = "{\"but\":\"去收藏\",\"action\":\"collect\"}"))
        LiveTimerHelper.pushNotify(NotifyInfo(type = "1", title = "活动二", btn = "{\"but\":\"去搜索\",\"action\":\"search_page\"}"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val first = posted.single { it.contentView.apply(app, FrameLayout(app)).let { v -> text(v, R.id.accountMoneyText) == "活动一" } }

        // tapping the older one opens its own target, not the newer one's
        first.contentIntent.send()
        Robolectric.buildActivity(OutsideDispatcherActivity::class.java, started(OutsideDispatcherActivity::class.java)).setup()
        assertEquals(FavoriteActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
