/*
 * When the animation ends, commits the shown step count to the current one, clears the first-run
 * and animating flags, then runs the optional follow-up.
 */
package cn.callerio.news.ui.step

import android.animation.Animator

class StepExchangeActivityStartCircleAnimClosure1x2 internal constructor(
    private val activity: StepExchangeActivity,
    private val runnable: Runnable?
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        activity.mCurrentShowStep = activity.mCurrentStep
        activity.mIsFirst = false
        activity.mIsAnim = false
        runnable?.run()
    }

    /**
     * Empty on purpose; a cancelled platform Animator still calls onAnimationEnd, which resets the
     * flags.
     */
    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }

}
