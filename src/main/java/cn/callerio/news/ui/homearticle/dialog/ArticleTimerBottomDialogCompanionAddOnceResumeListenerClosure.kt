/*
 * A lifecycle observer on HomeActivity. On the first ON_RESUME where currentInHomeFragment() is
 * true, it unregisters itself and shows a BrowseEarnEnterDialog built from
 * BrowseRedPacketDialog.browseEarnState. Resumes on other fragments leave it registered.
 */
package cn.callerio.news.ui.homearticle.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.view.dialog.BrowseEarnEnterDialog
import cn.callerio.news.view.dialog.BrowseRedPacketDialog

/**
 * 只监听一次Resume
 */
class ArticleTimerBottomDialogCompanionAddOnceResumeListenerClosure internal constructor(private val  homeActivity :HomeActivity) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && homeActivity.currentInHomeFragment()){
            homeActivity.lifecycle.removeObserver(this)
            BrowseEarnEnterDialog(homeActivity, null, 2, BrowseRedPacketDialog.browseEarnState).showDialog()
        }
    }
}
