/*
 * Provides a reward-value check and a way to run code when an activity reaches the CREATED state.
 * The code runs at once if the activity is already there, or else through a one-shot lifecycle
 * observer that removes itself on ON_CREATE.
 */
@file:JvmName("RewardFloatWindowManagerKt")

package cn.callerio.news.ui.reward

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.callerio.news.basic.ext.getLifecycleOrNull

fun String?.isValidReward(): Boolean {
    return this != null && this != "" && this != "0"
}

fun Activity.doOnCreate(runnable: (Activity) -> Unit) {
    // Without a lifecycle the callback is never run.
    val lifecycle = this.getLifecycleOrNull() ?: return
    if (lifecycle.currentState == Lifecycle.State.CREATED) {
        runnable.invoke(this)
        return
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                lifecycle.removeObserver(this)
                runnable.invoke(this@doOnCreate)
            }
        }
    })
}
