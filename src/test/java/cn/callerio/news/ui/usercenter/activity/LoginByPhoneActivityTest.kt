package cn.callerio.news.ui.usercenter.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.model.BaseResponseModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone login (SMS code) from the login drawer, and binding a phone to the signed-in account */
@RunWith(RobolectricTestRunner::class)
class LoginByPhoneActivityTest {

    private fun <T : View> BaseActivity.view(id: Int): T = findViewById(id)

    @Test
    fun phoneLoginFromTheDrawerLogsInAndTheGatedActionRuns() {
        val server = AppTestKit.startServer()
        try {
            UserUtil.setUserInfo(UserInfo())
            AppTestKit.register()
            var events = 0
            RxStickyBus.getInstance().toObservable(LoginEvent::class.java) { events++ }
            var gatedActionRan = false
            val home = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
            AppTestKit.openLoginDrawer(home) { gatedActionRan = it == "success" }
                .findViewById<View>(R.id.home_dialog_other_lay).performClick()
            val page = Robolectric.buildActivity(LoginByPhoneActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

            page.view<EditText>(R.id.et_phone).setText("13800001111")
            val sendCode = page.view<TextView>(R.id.tv_send_code)
            sendCode.performClick()
            AppTestKit.waitFor { sendCode.text.endsWith("s") } // the 60 s countdown runs
            assertFalse(sendCode.isEnabled)

            page.view<EditText>(R.id.et_code).setText("000000")
            val toasts = ShadowToast.shownToastCount()
            page.view<TextView>(R.id.btn_login).performClick()
            AppTestKit.waitFor { ShadowToast.shownToastCount() > toasts } // the server's refusal
            assertFalse(MyApp.isLogin())

            page.view<EditText>(R.id.et_code).setText("123456") // callerio.sms.code
            page.view<TextView>(R.id.btn_login).performClick()
            AppTestKit.waitFor { gatedActionRan }
            assertTrue(MyApp.isLogin())
            assertEquals(1, events)
            assertTrue(page.isFinishing)
        } finally {
            server.stop()
        }
    }

    /** The SMS rules: a bad mobile, a resend within 60 s, and a code sent for login used to bind are refused. */
    @Test
    fun smsCodeRulesAndBindingAPhone() {
        val server = AppTestKit.startServer()
        try {
            UserUtil.setUserInfo(UserInfo())
            AppTestKit.registerAndLogin()
            fun succeeds(request: Observable<out BaseResponseModel<*>?>): Boolean {
                var answer: Boolean? = null
                request.subscribeOn(Schedulers.io()).subscribe({ answer = it?.success == true }, { answer = false })
                AppTestKit.waitFor { answer != null }
                return answer!!
            }
            assertFalse(succeeds(ApiService.instance.sendSms("1380000", "bind", "0", "")))
            assertTrue(succeeds(ApiService.instance.sendSms("13900002222", "login", "0", "")))
            assertFalse(succeeds(ApiService.instance.sendSms("13900002222", "login", "0", "")))
            assertFalse(succeeds(ApiService.instance.bindMobile("13900002222", "123456")))

            val page = Robolectric.buildActivity(BindPhone1Activity::class.java).setup().get()
            page.view<EditText>(R.id.et_phone).setText("13900002222")
            page.view<TextView>(R.id.tv_send_code).performClick()
            AppTestKit.waitFor { page.view<TextView>(R.id.tv_send_code).text.endsWith("s") }
            page.view<EditText>(R.id.et_code).setText("123456")
            page.view<TextView>(R.id.btn_login).performClick()
            AppTestKit.waitFor { page.isFinishing }
            assertTrue(UserUtil.getUser().isBindPhone)
            assertTrue(MyApp.isLogin())
        } finally {
            server.stop()
        }
    }
}
