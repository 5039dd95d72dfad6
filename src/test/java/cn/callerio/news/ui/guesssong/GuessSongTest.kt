package cn.callerio.news.ui.guesssong

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.guesssong.dialog.GuessSongResultDialog
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.testing.answer
import cn.callerio.news.testing.refused
import cn.callerio.news.ui.splash.helper.LauncherHelper
import com.bytedance.sdk.dp.DPSdk
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The quiz feed of the content SDK starts with the app; a right answer shows the reward dialog and pays */
@RunWith(RobolectricTestRunner::class)
class GuessSongTest {

    private fun openHome(tab: HomeActivity.TabId): HomeActivity {
        // a user who has had the new-user red packet: its first pop-up would move Home to the news tab (to_home_page)
        YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        HomeActivity.newInstance(host, tab)
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun aRightAnswerShowsTheRewardDialogAndPays() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            LauncherHelper.initialYouthMobMedia()
            AppTestKit.waitFor { DPSdk.isStartSuccess() }
            val home = openHome(HomeActivity.TabId.GUESS_SONG)
            AppTestKit.waitFor { home.findViewById<View>(R.id.quiz_option0)?.isShown == true }
            // Home's pop-up of the day (新人福利) comes first: the result dialog would wait behind it in the dialog queue
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is HomePromptDialog }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()

            // the first quiz's answer is its first option
            home.findViewById<View>(R.id.quiz_option0).performClick()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is GuessSongResultDialog }
            val dialog = ShadowDialog.getLatestDialog() as GuessSongResultDialog
            assertEquals("20", dialog.findViewById<TextView>(R.id.rewardScoreText).text.toString())
            assertEquals("20", answer(ApiService.instance.getUserInfo()).getOrThrow()!!.items!!.score)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theExtraRedPacketIsDueAfterThreeRightAnswersAndPaysOnce() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val api = ApiService.instance
            assertEquals(200001, refused(api.toGetReward2("guess_song_extra")))
            repeat(3) { answer(api.toGetReward2("guess_song_right")).getOrThrow() }
            assertEquals(1, answer(api.guessSongConfig(null)).getOrThrow()!!.items!!.status)
            assertEquals("3000", answer(api.toGetReward2("guess_song_extra")).getOrThrow().items!!.red_packet)
            assertEquals(2, answer(api.guessSongConfig(null)).getOrThrow()!!.items!!.status)
            assertEquals(200001, refused(api.toGetReward2("guess_song_extra")))
        } finally {
            server.stop()
        }
    }
}
