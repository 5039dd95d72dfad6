package cn.callerio.news.third.pay

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthFileUtils
import cn.callerio.news.basic.widget.DownloadProgressButton
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.ServiceHost
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Without Alipay the payout asks to install it: the served APK downloads through FileDownloader's service into the installer, and the added package lets the payout go on */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceHost::class])
class AlipayDownloadDialogTest {

    @Test
    fun theServedApkDownloadsIntoTheInstallerAndTheAddedPackageGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val server = AppTestKit.startServer()
        try {
            ServiceHost.oneProcess(app)
            var loaded = false
            AppConfigHelper.httpGetAppConfigVersion { loaded = true }
            AppTestKit.waitFor { loaded }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            var wentOn = false
            assertFalse(checkDownLoadAlipay(activity, null) { wentOn = true })
            val dialog = ShadowDialog.getLatestDialog() as AlipayDownloadDialog
            val button = dialog.findViewById<DownloadProgressButton>(R.id.rewardTaskDownloadAction)
            assertEquals("立即下载 再发起提现", button.getPrompt())

            button.performClick()
            var installer: Intent? = null
            AppTestKit.waitFor { installer = shadowOf(app).nextStartedActivity; installer != null }
            assertEquals("application/vnd.android.package-archive", installer!!.type)
            assertEquals("去安装 再提现", button.getPrompt())
            val apk = AppConfigHelper.getConfig().alipay_config!!.apk
            assertEquals("alipay apk", YouthFileUtils.loadApplicationDownloadFile(apk)!!.readText())

            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.eg.android.AlipayGphone")))
            AppTestKit.waitFor { wentOn }
            assertFalse(dialog.isShowing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aConfigWithoutAnApkLetsThePayoutGoOnWithoutTheDialog() {
        val server = AppTestKit.startServer()
        try {
            var loaded = false
            AppConfigHelper.httpGetAppConfigVersion { loaded = true }
            AppTestKit.waitFor { loaded }
            AppConfigHelper.getConfig().alipay_config!!.apk = ""
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            var wentOn = false
            assertFalse(checkDownLoadAlipay(activity, null) { wentOn = true })
            assertTrue(wentOn)
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        } finally {
            server.stop()
        }
    }
}
