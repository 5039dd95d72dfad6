package cn.callerio.news.ui.usercenter.activity

import android.content.DialogInterface
import android.view.View
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.model.UserInfo
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.splash.SplashActivity
import cn.callerio.news.ui.splash.UserAgreementDialog
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.UserUtil
import com.component.common.core.control.preference.preference.PrefernceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

/** Withdrawing privacy consent logs out, clears the data, relaunches, and the next start asks for consent again */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {

    @Test
    fun withdrawingConsentClearsDataAndTheNextStartAsksAgain() {
        val server = AppTestKit.startServer()
        val exits = ArrayList<Int>()
        val previous = System.getSecurityManager()
        try {
            PrefernceUtils.setBoolean(0, true) // consented at an earlier start, which then read the device ids
            DeviceInfoUtils.initPermissionDeviceInfo(RuntimeEnvironment.getApplication())
            UserUtil.setUserInfo(UserInfo())
            AppTestKit.registerAndLogin()
            assertTrue(MyApp.isLogin())
            val page = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
            // AppUtils.relaunchApp(true) ends the process with System.exit: observed here, the JVM goes on
            @Suppress("DEPRECATION")
            System.setSecurityManager(object : SecurityManager() {
                override fun checkPermission(perm: Permission) {}
                override fun checkExit(status: Int) {
                    exits += status
                    throw SecurityException("exit blocked")
                }
            })

            page.findViewById<View>(R.id.stvPrivacyCallBack).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppTestKit.idle(100)
            (ShadowDialog.getLatestDialog() as UserAgreementDialog).findViewById<View>(R.id.tv_cancel).performClick()
            AppTestKit.waitFor { exits.isNotEmpty() }

            assertEquals(listOf(0), exits)
            assertFalse(LauncherHelper.isPassUserAgreement())
            assertFalse(MyApp.isLogin())
            val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, relaunch.component!!.className)
            Robolectric.buildActivity(SplashActivity::class.java, relaunch).setup()
            assertTrue(ShadowDialog.getLatestDialog() is UserAgreementDialog)
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(previous)
            server.stop()
        }
    }
}
