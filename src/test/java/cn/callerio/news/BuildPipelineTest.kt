package cn.callerio.news

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.ui.splash.GrayUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {
    @Test
    fun appResourcesResolveUnderTheAppCompatThemeAndGrayModeAppliesToTheWindow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals("乐活头条", activity.getString(R.string.app_name))
        GrayUtil.setActivityGrey(activity.window)
        assertEquals(View.LAYER_TYPE_HARDWARE, activity.window.decorView.layerType)
    }
}
