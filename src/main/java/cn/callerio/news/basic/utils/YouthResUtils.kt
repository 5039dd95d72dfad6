/*
 * Exposes YouthResourcesWrap over the application's resources and reports window size from the
 * application's WindowManager, falling back to the base class's screenWidth and screenHeight when
 * no application exists.
 */
package cn.callerio.news.basic.utils

import android.view.WindowManager
import cn.callerio.news.basic.application.BaseApplication

/**
 * The resources argument is evaluated once, when the object is first accessed.
 */
object YouthResUtils : YouthResourcesWrap(BaseApplication.innerApplication?.resources) {

    /** 应用的WindowManager，应用未初始化时为null */
    private val applicationWM: WindowManager?
        get() = BaseApplication.innerApplication?.getWindowManager()

    fun getWindowWidth(): Int {
        val windowManager = applicationWM
        return if (windowManager == null) screenWidth else windowManager.getDefaultWidth()
    }

    fun getWindowHeight(): Int {
        val windowManager = applicationWM
        return if (windowManager == null) screenHeight else windowManager.getDefaultHeight()
    }
}
