/*
 * A Runnable that, when run, shows text tips on the reward float window's view through
 * ChildWindowManager.
 */
package cn.callerio.news.ui.reward

import android.view.ViewGroup
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * <pre>
 *     desc  : 文字浮动窗口
 * </pre>
 */
internal class RewardFloatWindowManagerShowTextTipsClosure1x1(
    private val text: CharSequence,
    private val abortIfDiff: Boolean,
    private val runnable: Runnable?
) : Runnable {

    override fun run() {
        try {
            // A failed cast of rewardView, or any other exception, is only logged, so no tips
            // appear.
            ChildWindowManager.showTextTips(RewardFloatWindowManager.rewardView as ViewGroup, text, abortIfDiff, runnable)
        } catch (e: Exception) {
            YouthLogger.e("RewardFloatWindowManager", e)
        }
    }
}
