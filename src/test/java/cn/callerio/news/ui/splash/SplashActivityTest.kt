package cn.callerio.news.ui.splash

import android.content.Intent
import android.net.Uri
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.model.UserInfo
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.usercenter.fragment.MessageFragment
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.utils.UserUtil
import com.component.common.core.control.preference.preference.PrefernceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.app.AppServer
import stubserver.app.SignKeys
import java.util.concurrent.TimeUnit

/** Consent gate on the first start, none on later starts, a lehuo:// link dispatched on entry */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun firstInstall() {
        PrefernceUtils.setBoolean(0, false)
        // Homes opened by earlier test classes in this JVM are never destroyed: ThirdStartAppHelper would find one in
        // the activity stack and hand the link to it instead of to the Home the splash opens
        AppTestKit.closeLeftPages()
    }

    private fun nextStarted(activity: SplashActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun firstStartAsksConsentThenInitsAndOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UserAgreementDialog)
        assertNull(nextStarted(splash))

        // the app server stand-in on 127.0.0.1:80, where ZQNetUtils points by default
        val server = AppServer.startForApp(SignKeys.fromSettings(), 80)
        try {
            dialog.findViewById<android.view.View>(R.id.tv_sure).performClick()
            assertTrue(LauncherHelper.isPassUserAgreement())
            // the device registers with the server, then Home opens
            var next: Intent? = null
            repeat(50) { if (next == null) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50); next = nextStarted(splash) } }
            assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
            assertTrue(UserUtil.getUser().uid!!.isNotEmpty())
            assertTrue(splash.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun disagreeAsksAgainAndDisagreeingTwiceLeaves() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        val repeat = ShadowDialog.getLatestDialog()
        assertTrue(repeat is UserAgreenmentRepeatDialog)

        repeat.findViewById<android.view.View>(R.id.tv_cancel).performClick()
        assertFalse(LauncherHelper.isPassUserAgreement())
        assertTrue(splash.isFinishing)
        assertNull(nextStarted(splash))
    }

    @Test
    fun laterStartSkipsConsent() {
        PrefernceUtils.setBoolean(0, true)
        UserUtil.setUserInfo(UserInfo().apply { uid = "10001" })

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(HomeActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun lehuoLinkReachesItsTabThroughThirdStartAppHelper() {
        PrefernceUtils.setBoolean(0, true)
        UserUtil.setUserInfo(UserInfo().apply { uid = "10001"; unionid = "wx-10001" })
        assertTrue(MyApp.isLogin())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lehuo://splash?action=35"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        ShadowLooper.idleMainLooper()

        val next = nextStarted(splash)!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        assertTrue(home.findViewById<android.view.View>(R.id.home_tab_bar).findViewWithTag<android.view.View>(HomeActivity.TabId.TASK).isSelected)
    }

    @Test
    fun messageCenterLinkWithPushExtrasOpensMyMessages() {
        PrefernceUtils.setBoolean(0, true)
        UserUtil.setUserInfo(UserInfo().apply { uid = "10001"; unionid = "wx-10001" })

        // action=3 (message center); content carries the push extras as JSON, as for every lehuo:// link
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lehuo://splash?action=3&content=" + Uri.encode("{\"msg_id\":\"m1\"}")))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        ShadowLooper.idleMainLooper()

        val page = generateSequence { nextStarted(splash) }.firstOrNull { it.component!!.className == MoreActivity::class.java.name }
        assertEquals(MessageFragment::class.java.name, page?.getStringExtra("more_fragment_class"))
    }
}
