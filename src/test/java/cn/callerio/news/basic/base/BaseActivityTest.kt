package cn.callerio.news.basic.base

import android.widget.TextView
import cn.callerio.news.basic.R
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun loadingDialogShowsItsTextAndHides() {
        val page = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

        page.showLoading("正在登录", false)
        val dialog = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(dialog.isShowing)
        assertEquals("正在登录", dialog.findViewById<TextView>(R.id.prompt).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)

        page.hideLoading()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun finishingPageShowsNoLoading() {
        val page = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        page.finish()

        page.showLoading()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
