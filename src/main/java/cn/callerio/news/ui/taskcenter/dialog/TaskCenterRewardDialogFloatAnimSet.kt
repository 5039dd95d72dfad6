/*
 * A function object that returns a new, empty AnimatorSet on each call.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.AnimatorSet

private object TaskCenterRewardDialogFloatAnimSet : () -> AnimatorSet {
    override fun invoke(): AnimatorSet = AnimatorSet()
}
