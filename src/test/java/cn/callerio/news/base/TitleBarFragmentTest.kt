package cn.callerio.news.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleBarFragmentTest {

    class RankPage : TitleBarFragment() {
        override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(context).apply { text = "content" }
    }

    private fun open(): Pair<AppCompatActivity, RankPage> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = RankPage()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun titleShowsAndBackFinishesThePageByDefault() {
        val (activity, page) = open()
        page.titleBar.setTitle("我的视频")

        assertEquals("我的视频", page.titleBar.titleView.text.toString())
        page.titleBar.getBackView().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backListenerReplacesTheDefault() {
        val (activity, page) = open()
        var clicks = 0
        page.titleBar.setBackListener { clicks++ }

        page.titleBar.backView.performClick()
        assertEquals(1, clicks)
        assertFalse(activity.isFinishing)
    }
}
