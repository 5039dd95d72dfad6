/*
 * Provides the guide overlay for step exchange. getGuideView inflates and stores the layout and
 * must run before initLocation. initLocation finds the container and moves it down by the
 * highlight's top plus the container's measured height.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 步数兑换引导
 */
class StepExchangeGuide(val activity: FragmentActivity) : GuideLayer {

    private lateinit var rootView: View
    private lateinit var guideView: View

    override fun getGuideView(): View {
        // Stored for initLocation. Calling initLocation first would fail on the uninitialized
        // lateinit property.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_guide_step_exchange, null)
        return rootView
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        val appScreenHeight = getAppScreenHeight()
        guideView = rootView.findViewById(R.id.ll_container)
        val realHeight = SizeUtils.getMeasuredHeight(guideView)
        // Example: a rect.top of 300 px and a measured height of 120 px give a translationY of 420
        // px.
        val targetH = rect.top + realHeight
        guideView.translationY = targetH
    }

    private fun getAppScreenHeight(): Int {
        val windowManage = ActivityUtils.getTopActivity()?.getSystemService(Context.WINDOW_SERVICE)
        // Returns -1 when there is no top activity or the service is not a WindowManager.
        if (windowManage !is WindowManager) {
            return -1
        }
        val point = Point()
        windowManage.defaultDisplay.getSize(point)
        return point.y
    }

    /**
     * Returns an empty array, so no view id is registered for dismiss on click.
     */
    override fun getClickDismissIds(): Array<Int> = arrayOf()
}
