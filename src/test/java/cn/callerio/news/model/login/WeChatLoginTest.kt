package cn.callerio.news.model.login

import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.UserInfo
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.WeChatStandIn
import cn.callerio.news.model.ZqModel
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.dialog.LogoutCancelDialog
import cn.callerio.news.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.app.OtherUser

/** WeChat login from the login drawer; WeChat's answer comes back through WXEntryActivity */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The drawer's login with the agreement ticked; WeChat answers [ok] with its own code or [code]. */
    private fun loginFromDrawer(page: BaseActivity, ok: Boolean, code: String? = null): String {
        var result = ""
        val drawer = AppTestKit.openLoginDrawer(page) { result = it }
        drawer.findViewById<View>(R.id.iv_dialog_agreement_selector).apply { if (!isSelected) performClick() }
        drawer.findViewById<View>(R.id.ll_dialog_login).performClick()
        val request = generateSequence { shadowOf(app).nextStartedActivity }.first(WeChatStandIn::isRequest)
        WeChatStandIn.answer(app, request, ok, code = code)
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        if (ok) AppTestKit.waitFor { result.isNotEmpty() }
        AppTestKit.idle(600) // past the drawer's fast-click guard
        return result
    }

    @Test
    fun weChatCodeLogsInAndTheCallerGoesOn_cancelOrABadCodeDoesNot() {
        val server = AppTestKit.startServer()
        try {
            UserUtil.setUserInfo(UserInfo())
            AppTestKit.register()
            WeChatStandIn.install(app)
            var events = 0
            RxStickyBus.getInstance().toObservable(LoginEvent::class.java) { events++ }
            val page = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

            assertEquals("", loginFromDrawer(page, ok = false)) // the drawer passes on no cancel
            assertEquals("fail", loginFromDrawer(page, ok = true, code = "0forged"))
            assertFalse(MyApp.isLogin())
            assertEquals(0, events)

            assertEquals("success", loginFromDrawer(page, ok = true))
            assertTrue(MyApp.isLogin())
            assertTrue(UserUtil.getUser().unionid!!.isNotEmpty())
            assertEquals(1, events)
        } finally {
            server.stop()
        }
    }

    private fun toastAfter(action: () -> Unit): String {
        val shown = ShadowToast.shownToastCount()
        action()
        AppTestKit.waitFor { ShadowToast.shownToastCount() > shown }
        return (ShadowToast.getLatestToast().view as android.widget.TextView).text.toString()
    }

    /** A login of an account in its cooling-off period offers to revoke the cancel; revoked, it logs in again */
    @Test
    fun cancelledAccountRevokesFromTheDialogAndLogsInAgain_anUnknownCancelFails() {
        val server = AppTestKit.startServer()
        try {
            UserUtil.setUserInfo(UserInfo())
            AppTestKit.register()
            WeChatStandIn.install(app)
            val page = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
            // past the fast-click guard's last click, which an earlier test of this JVM may have left (its clock ran on)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10))
            assertEquals("success", loginFromDrawer(page, ok = true))
            OtherUser.applyCancel(server, UserUtil.getUser().uid) // what the account cancel page submits
            ZqModel.getLoginModel().logout() // its accountCancel call (WebJSManager.logoutV2)
            AppTestKit.register()

            assertEquals("fail", loginFromDrawer(page, ok = true))
            assertFalse(MyApp.isLogin())
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<LogoutCancelDialog>().last()
            assertEquals("取消成功，请重新登录", toastAfter { dialog.binding.textBtn.performClick() })
            assertEquals("success", loginFromDrawer(page, ok = true))
            assertTrue(MyApp.isLogin())

            val unknown = LogoutCancelDialog(page, "unknown").apply { showLogOutDialog() }
            assertEquals("取消失败，请联系客服人员", toastAfter { unknown.binding.textBtn.performClick() })
        } finally {
            server.stop()
        }
    }
}
