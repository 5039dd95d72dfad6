/*
 * Each time the surprise red packet animation starts, this logs one element-show event and makes
 * the view visible; end, cancel and repeat are ignored, so nothing here hides it again.
 */
package cn.callerio.news.ui.littlevideo

import android.animation.Animator
import androidx.core.view.isVisible
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * 惊喜红包动画开始
 */
class LittleVideoTabFragmentClosure2(
  private val fragment: LittleVideoTabFragment
) : Animator.AnimatorListener {
  override fun onAnimationStart(animator: Animator) {
    SensorsUtils.trackElementShowEvent(
      "little_video_page",
      "little_video_surprise_red_banner",
      "小视频惊喜红包"
    )
    // Visibility is switched on at start so the view can be seen while the animation runs.
    fragment.binding.surpriseRedPacket.isVisible = true
  }

  override fun onAnimationEnd(animator: Animator) {
  }

  override fun onAnimationCancel(animator: Animator) {
  }

  override fun onAnimationRepeat(animator: Animator) {
  }
}
