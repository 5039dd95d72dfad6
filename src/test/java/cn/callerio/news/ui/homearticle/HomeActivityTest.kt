package cn.callerio.news.ui.homearticle

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J04: tabs switch the page they host; J08: Back on home asks once more before leaving */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun openHome(tab: HomeActivity.TabId): HomeActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HomeActivity.newInstance(host, tab)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun HomeActivity.tabPage(tab: HomeActivity.TabId) =
        supportFragmentManager.findFragmentByTag("home_tab_" + tab.name)

    @Test
    fun tabBarSwitchesTheHostedPage() {
        val home = openHome(HomeActivity.TabId.TASK)
        assertTrue(home.tabPage(HomeActivity.TabId.TASK)!!.isVisible)
        assertFalse(home.currentInHomeFragment())

        home.findViewById<View>(R.id.home_tab_bar).findViewWithTag<View>(HomeActivity.TabId.MINE).performClick()

        assertTrue(home.tabPage(HomeActivity.TabId.TASK)!!.isHidden)
        assertTrue(home.tabPage(HomeActivity.TabId.MINE)!!.isVisible)
        assertEquals(home, HomeActivity.gHomeActivity)

        home.switchTab(HomeActivity.TabId.HOME)
        assertTrue(home.currentInHomeFragment())
    }

    @Test
    fun backTwiceLeavesHome() {
        val home = openHome(HomeActivity.TabId.HOME)
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
