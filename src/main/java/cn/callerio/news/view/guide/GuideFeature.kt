package cn.callerio.news.view.guide

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * 新手引导（高亮蒙层）的入口：GuideFeature.with(activity).addGuidePage(page).show()
 */
object GuideFeature {

    @JvmStatic
    fun with(activity: Activity): GuideBuilder = GuideBuilder(activity)

    @JvmStatic
    fun with(fragment: Fragment): GuideBuilder = GuideBuilder(fragment.requireActivity())
}
