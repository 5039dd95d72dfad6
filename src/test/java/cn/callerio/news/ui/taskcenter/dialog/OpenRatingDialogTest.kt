package cn.callerio.news.ui.taskcenter.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.model.PositiveReviewPopup
import cn.callerio.news.testing.AppTestKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Rewards (toGetReward): the rating reward is paid once a day; the second claim shows the server's refusal. */
@RunWith(RobolectricTestRunner::class)
class OpenRatingDialogTest {

    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun waitForToast(text: String) {
        try {
            AppTestKit.waitFor { latestToast() == text }
        } catch (e: AssertionError) {
            assertEquals(text, latestToast())
        }
    }

    @Test
    fun ratingRewardIsPaidOnceThenTheServersRefusalShows() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val popup = PositiveReviewPopup("好评", 300, null, "positive_review_reward")

            val dialog = OpenRatingDialog.showDialog(activity, popup)
            dialog.findViewById<View>(R.id.openRating).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9)) // in the market long enough
            dialog.onResumeCallBack()
            waitForToast("恭喜获得\n+300金币")
            assertFalse(dialog.isShowing)

            val again = OpenRatingDialog.showDialog(activity, popup)
            again.findViewById<View>(R.id.openRating).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
            again.onResumeCallBack()
            waitForToast("今日奖励已领完，明天再来吧")
            assertEquals(true, again.isShowing)
        } finally {
            server.stop()
        }
    }
}
