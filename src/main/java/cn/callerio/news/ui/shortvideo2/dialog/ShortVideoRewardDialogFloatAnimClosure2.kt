/*
 * Returns a new, empty AnimatorSet on every call, with no animators added.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.animation.AnimatorSet

/**
 * 金币的浮动动画
 */
internal object ShortVideoRewardDialogFloatAnimClosure2 : () -> AnimatorSet {
    override fun invoke(): AnimatorSet {
        return AnimatorSet()
    }
}
