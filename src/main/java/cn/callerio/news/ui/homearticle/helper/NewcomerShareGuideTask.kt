/*
 * Shows the share-guide dialog for one article at most once, either after a 30-second main-thread
 * delay or when run directly. It holds the activity weakly, and a lifecycle observer drops the
 * delayed post once the activity stops.
 */
package cn.callerio.news.ui.homearticle.helper

import android.app.Activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.dialog.NewcomerShareGuideDialog

import java.lang.ref.WeakReference

class NewcomerShareGuideTask constructor(
        activity: ComponentActivity,
        private val article: Article
) : Runnable {

    private val activity: WeakReference<Activity> = WeakReference(activity)
    private var isShowed = false

    init {
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_STOP) {
                    // The observer is removed too, so a later restart does not reschedule the
                    // task.
                    RunUtils.removeByMainThread(this@NewcomerShareGuideTask)
                    activity.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun run() {
        /** 必须在文章详情页的持有弱引用 */
        if (activity.get() != null && !isShowed && !NewcomerGuideHelper.shareGuideShowed) {
            // Clears any delayed post of this task, for when it runs early through showShareGuide.
            RunUtils.removeByMainThread(this)
            NewcomerShareGuideDialog.showDialog(activity.get()!!, article)
            // Limits each task instance to one dialog.
            isShowed = true
        }
    }

    fun start30Delayed() {
        RunUtils.runByMainThreadDelayed(this, 30 * 1000L)
    }

}
