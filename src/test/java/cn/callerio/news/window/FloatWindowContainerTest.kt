package cn.callerio.news.window

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.callerio.news.databinding.FragmentDramaVideo2Binding
import cn.callerio.news.window.impl.FloatWindowContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FloatWindowContainerTest {

    @Test
    fun windowSitsBottomRightInsidePaddingMovesOffObstaclesAndSnapsToTheNearestEdge() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = FragmentDramaVideo2Binding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val container = binding.floatWindowContainer
        container.setPadding(10, 50, 10, 50)
        val window = View(activity)
        container.addView(window, ViewGroup.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idle()
        val w = container.width
        val h = container.height

        // default place: right edge, bottom of the padded area
        assertEquals(listOf(w - 110, h - 150), listOf(window.left, window.top))
        val lp = window.layoutParams as FloatWindowContainer.LayoutParams
        assertFalse(lp.position.alignLeft)
        assertNull(container.measureTargetPositionAnimator(window))

        // a bottom bar over the window's spot pushes it above the bar
        val bar = View(activity)
        (binding.root as FrameLayout).addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200, Gravity.BOTTOM))
        container.addObstaclesView(bar)
        shadowOf(Looper.getMainLooper()).idle()
        container.measureTargetPositionAnimator(window)!!.end()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(w - 110, h - 300), listOf(window.left, window.top))

        // dropped on the left half (right-aligned, but 20px from the left) it snaps to the left edge
        lp.position = FloatWindowContainer.Position(w - 120, 100, false)
        container.measureTargetPositionAnimator(window)!!.end()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lp.position.alignLeft)
        assertEquals(listOf(10, 100), listOf(window.left, window.top))
    }
}
