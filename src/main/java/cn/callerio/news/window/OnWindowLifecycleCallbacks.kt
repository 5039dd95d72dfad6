package cn.callerio.news.window

import android.app.Activity

/**
 * 悬浮窗生命周期回调：页面 onResume 时，悬浮窗管理器恢复完已有悬浮窗后依次回调（后注册的先回调），
 * 由各业务决定在该页面上添加或移除自己的悬浮窗
 */
interface OnWindowLifecycleCallbacks {

    fun onResumedIntercept(manager: YouthWindowManager, activity: Activity)
}
