package cn.callerio.news.view.guide

import android.app.Activity
import cn.callerio.news.view.guide.model.GuidePage

/**
 * 引导的配置：引导页、显示位置和回调，[show] 后由 [GuideController] 控制
 */
class GuideBuilder(val activity: Activity) {

    internal val guidePages = mutableListOf<GuidePage>()

    //true 加在窗口 decorView 上（盖住状态栏和导航栏），false 加在页面内容区域上
    internal var window = false

    //已有引导在显示时仍然叠加显示
    internal var overlay = false

    //窗口模式下高亮区域按状态栏高度修正
    internal var fixTopOffset = true
    internal var onPageChangedListener: ((Int) -> Unit)? = null
    internal var onGuideDismissListener: (() -> Unit)? = null

    fun isWindow(window: Boolean): GuideBuilder = apply { this.window = window }

    fun isOverlay(overlay: Boolean): GuideBuilder = apply { this.overlay = overlay }

    fun fixTopOffset(fix: Boolean): GuideBuilder = apply { fixTopOffset = fix }

    /**
     * 切换到下一页引导时回调（参数为新的页码）
     */
    fun setOnPageChangedListener(listener: (Int) -> Unit): GuideBuilder = apply { onPageChangedListener = listener }

    /**
     * 全部引导页移除后回调
     */
    fun setOnGuideDismissListener(listener: () -> Unit): GuideBuilder = apply { onGuideDismissListener = listener }

    fun addGuidePage(page: GuidePage): GuideBuilder = apply { guidePages.add(page) }

    fun show(): GuideController = GuideController(this).also { it.show() }
}
