package cn.callerio.news.service.download

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import cn.callerio.news.model.SpreadApp
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.AppTestKit.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** DownManager.downApkFile starts DownSerivce, which downloads from a local URL and fires the install intent */
@RunWith(RobolectricTestRunner::class)
class DownSerivceTest {

    @Test
    fun downloadFromLocalUrlEndsInInstallIntentWithContentUri() {
        val apk = ByteArray(20_000) { (it % 251).toByte() }
        val http = AppTestKit.serve("/app.apk", apk)
        try {
            val app = RuntimeEnvironment.getApplication()
            AppTestKit.online()
            val data = SpreadApp("local app", "http://127.0.0.1:${http.address.port}/app.apk").apply { id = 7 }

            DownManager.downApkFile(app, data)
            val started: Intent = shadowOf(app).nextStartedService
            assertEquals(DownSerivce::class.java.name, started.component?.className)
            Robolectric.buildIntentService(DownSerivce::class.java, started).create().handleIntent()

            var install: Intent? = null
            waitFor { install = shadowOf(app).nextStartedActivity; install != null }
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            val uri = install!!.data!!
            assertEquals("content", uri.scheme)
            assertEquals("cn.callerio.news.fileprovider", uri.authority)
            assertArrayEquals(apk, File(DownManager.getTargetPath(data.url)).readBytes())
        } finally {
            http.stop(0)
        }
    }
}
