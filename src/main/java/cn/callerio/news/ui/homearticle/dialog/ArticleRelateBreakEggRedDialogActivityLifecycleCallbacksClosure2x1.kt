/*
 * Keeps the egg dialog's resumed flag in step with activity lifecycle events, so the share reward
 * is requested whenever an activity comes back to the foreground. Started and stopped events are
 * only logged, and the created, destroyed and save-state callbacks do nothing.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * Tracks the foreground state of activities while the golden egg dialog is shown,
 * so a share reward can be requested when the user comes back.
 */
class ArticleRelateBreakEggRedDialogActivityLifecycleCallbacksClosure2x1 internal constructor(
    private val dialog: ArticleRelateBreakEggRedDialog
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        YouthLogger.e("ArticleRelateBreakEggRedDialog", "onActivityStarted ${activity.localClassName}")
    }

    /**
     * Each resume of any activity these callbacks are registered for sets the flag and then calls
     * getShareReward. A return from a share screen therefore reaches the dialog with isResumed
     * already true.
     */
    override fun onActivityResumed(activity: Activity) {
        dialog.isResumed = true
        dialog.getShareReward()
        YouthLogger.e("ArticleRelateBreakEggRedDialog", "onActivityResumed ${activity.localClassName}")
    }

    /**
     * Clearing the flag on pause lets the dialog tell that the user has left, for example to share
     * an article.
     */
    override fun onActivityPaused(activity: Activity) {
        dialog.isResumed = false
        YouthLogger.e("ArticleRelateBreakEggRedDialog", "onActivityPaused ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        YouthLogger.e("ArticleRelateBreakEggRedDialog", "onActivityStopped ${activity.localClassName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
