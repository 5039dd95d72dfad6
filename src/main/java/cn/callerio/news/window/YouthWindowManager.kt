package cn.callerio.news.window

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.window.impl.YouthWindowManagerImpl

/**
 * 全局悬浮窗管理：悬浮窗 View 挂在当前页面内容区的悬浮窗容器里，随页面切换跟随到新的页面
 */
interface YouthWindowManager {

    companion object {

        private val INSTANCE: YouthWindowManager by lazy { YouthWindowManagerImpl() }

        @JvmStatic
        fun getInstance(): YouthWindowManager = INSTANCE

        /**
         * 页面恢复时是否默认不显示悬浮窗：只有首页、通用承载页与文章详情页带悬浮窗
         */
        @JvmStatic
        fun defaultHideWindow(activity: Activity): Boolean {
            return activity !is HomeActivity
                    && activity !is MoreActivity
                    && activity !is ContentCommonActivity
        }
    }

    /** 悬浮窗当前所在的页面 */
    fun getTargetActivity(view: View): Activity?

    fun addOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks?)

    fun removeOnWindowLifecycleCallbacks(callback: OnWindowLifecycleCallbacks?)

    fun contains(view: View): Boolean

    /**
     * 登记悬浮窗 [view]，[addToWindow] 为 false 时只登记、从 [activity] 上移除
     */
    fun addFloatWindowView(activity: Activity, view: View, addToWindow: Boolean)

    fun removeFloatWindowView(view: View)

    /** 以 [tag] 隐藏全部悬浮窗，所有 tag 都恢复后才重新显示 */
    fun hideAllWindowView(tag: Any)

    fun restoreAllWindowView(tag: Any)

    fun fetchChildren(): List<View>

    fun hideWindowView(child: View)

    fun restoreWindowView(child: View)

    /** 登记障碍视图：悬浮窗不会停靠在这些视图上，随 [lifecycleOwner] 的 resume / pause 登记与移除 */
    fun addObstaclesView(lifecycleOwner: LifecycleOwner?, list: List<View>)

    fun addObstaclesView(lifecycleOwner: LifecycleOwner?, view: View) {
        addObstaclesView(lifecycleOwner, listOf(view))
    }
}
