/*
 * Shows a timed task view on one target activity, chosen by simple class name through bindData. It
 * watches every activity's lifecycle from an app-wide callback registered when the object is first
 * used. A target resumed within 2 seconds of binding gets the view shown with the bound data, and
 * later resumes of that same instance resume it. Pausing pauses the view, and finishing or
 * destruction dismisses it. After destruction the binding is kept for another 2 seconds, so a new
 * instance can show it again.
 */
package cn.callerio.news.ui.reward

import android.app.Activity
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.ui.reward.bean.TimerComBean
import cn.callerio.news.ui.reward.impl.TimerComTaskView
import cn.callerio.news.window.impl.FullActivityLifecycleCallbacks

object TimerComTaskManager {

    private val TAG = javaClass.simpleName
    private val context = BaseApplication.application
    private val mTimerComTaskView = TimerComTaskView(context)
    private var mTargetActivity: String = ""
    private var mBindingTime: Long = 0
    private var mCurrentData: TimerComBean? = null
    private var mCurrentActivity: Activity? = null

    init {

        BaseApplication.application.registerActivityLifecycleCallbacks(object : FullActivityLifecycleCallbacks() {

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)

                // Example: bindData at 0 ms and the target resumed at 1500 ms shows the view,
                // while a first resume at 2500 ms instead drops the binding.
                if (System.currentTimeMillis() - mBindingTime > 2000L &&
                    mCurrentActivity == null &&
                    activity.javaClass.simpleName == mTargetActivity
                ) {
                    YouthLogger.i(TAG, "onActivityResumed   $mTargetActivity")
                    mTargetActivity = ""
                    mCurrentData = null
                } else if (activity.javaClass.simpleName == mTargetActivity && mCurrentData.isNotNull()) {

                    // Another instance of the target class, resumed while one instance holds the
                    // view, gets nothing.
                    if (mCurrentActivity == activity) {
                        mTimerComTaskView.resume(activity)
                    } else if (mCurrentActivity == null) {
                        mCurrentActivity = activity
                        mTimerComTaskView.show(activity, mCurrentData)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)

                if (mCurrentActivity == activity) {
                    YouthLogger.i(TAG, "onActivityPaused1111     $mTargetActivity")

                    // A finishing activity clears the whole binding here, so the later destroy
                    // callback finds no current activity.
                    if (mCurrentActivity?.isFinishing == true) {

                        YouthLogger.i(TAG, "onActivityDestroyed2222     $mTargetActivity")
                        mTimerComTaskView.dismiss()
                        mTargetActivity = ""
                        mCurrentData = null
                        mCurrentActivity = null
                    } else {
                        mTimerComTaskView.pause()
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)

                YouthLogger.i(TAG, "onActivityDestroyed     $mTargetActivity")
                if (mCurrentActivity == activity) {
                    mTimerComTaskView.dismiss()
                    mCurrentActivity = null
                    // Restarting the 2-second window lets a recreated target pick up the same
                    // data.
                    mBindingTime = System.currentTimeMillis()
                }
            }
        })
    }

    /**
     * 赋值数据 当前需要展示的 bean
     */
    fun bindData(bean: TimerComBean?) {
        if (bean == null) return
        mTargetActivity = bean.targetActivity.orEmpty()
        mCurrentData = bean
        mBindingTime = System.currentTimeMillis()

        YouthLogger.i(TAG, "bindData     $mBindingTime   $mTargetActivity")
    }
}
