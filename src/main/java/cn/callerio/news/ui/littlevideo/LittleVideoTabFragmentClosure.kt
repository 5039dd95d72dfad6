/*
 * Resets and hides the surprise red packet view once its animation ends; start, cancel and repeat
 * do nothing, so a cancelled animation leaves the view where it stopped.
 */
package cn.callerio.news.ui.littlevideo

import android.animation.Animator
import androidx.core.view.isVisible
import cn.callerio.news.basic.utils.dp2px

/**
 * 惊喜红包动画结束后移出并隐藏
 */
class LittleVideoTabFragmentClosure(
  private val fragment: LittleVideoTabFragment
) : Animator.AnimatorListener {
  override fun onAnimationStart(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    // The offset is set before hiding, so the view sits at -210 dp on X, converted to pixels, when
    // it is next shown.
    fragment.binding.surpriseRedPacket.translationX = -210f.dp2px.toFloat()
    fragment.binding.surpriseRedPacket.isVisible = false
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationRepeat(animator: Animator) {
  }

}
