package cn.callerio.news.ui.littlevideo.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.testing.answer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My uploads lists and deletes the user's own videos, page after page; the income rank lists the top earners */
@RunWith(RobolectricTestRunner::class)
class MyUploadLittleVideoTest {

    private fun open(page: Class<out Fragment>): MoreActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MoreActivity.toActivity(host, page)
        return Robolectric.buildActivity(MoreActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it) }.sortedBy { getChildAdapterPosition(it) }
        .map { it.findViewById<TextView>(R.id.titleText).text.toString() }

    @Test
    fun myUploadsListsAndDeletesOwnVideos() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            for (n in 1..12) {
                answer(ApiService.instance.publish("视频$n", "", "clip$n.mp4", "15")).getOrThrow()
            }
            assertEquals(MyUploadLittleVideoFragment::class.java, MyUploadLittleVideoFragment.newInstance().javaClass)
            val page = open(MyUploadLittleVideoFragment::class.java)
            val list = page.findViewById<RecyclerView>(R.id.recycler_view)
            AppTestKit.waitFor { list.adapter!!.itemCount == 10 }
            assertEquals("视频12", list.titles().first())

            // scrolled to the end, the second page is added under the first
            list.scrollBy(0, 10_000)
            AppTestKit.waitFor { list.adapter!!.itemCount == 12 }

            list.scrollToPosition(0)
            AppTestKit.idle(200)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deleteIcon).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppTestKit.waitFor { list.adapter!!.itemCount == 10 && list.titles().first() == "视频11" }
        } finally {
            server.stop()
        }
    }

    @Test
    fun incomeRankListsTheTopEarners() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.register()
            val list = open(CreativeIncomeRankFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
            AppTestKit.waitFor { list.adapter!!.itemCount == 3 }
        } finally {
            server.stop()
        }
    }
}
