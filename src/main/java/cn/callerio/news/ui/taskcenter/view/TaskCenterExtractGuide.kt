/*
 * Shows an extract guide overlay beside a highlighted rectangle and dismisses it on its own after
 * five seconds by clicking the head view, whose id is the only one returned for click dismissal.
 * initLocation positions the views, starts the head animation and schedules the timed click,
 * waiting for attachment when the view is not yet in a window. A detach listener cancels the
 * pending click so that it does not fire after the overlay is removed.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ViewCompat

import cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

class TaskCenterExtractGuide(val context: Context) : GuideLayer {

    private val binding by lazy { LayoutTaskCenterExtractGuideBinding.inflate(LayoutInflater.from(context)) }

    // Clicks the head view to dismiss the guide automatically
    private val dismissTask by lazy {
        Runnable {
            binding.ivHead.performClick()
        }
    }

    override fun getClickDismissIds(): Array<Int> = arrayOf(binding.ivHead.id)

    override fun getGuideView(): View = binding.root

    override fun initLocation(highLight: HighLight, rect: RectF) {
        binding.tvTips.translationY = rect.bottom + dp2px(39)
        binding.ivStar.translationY = rect.bottom + dp2px(39)
        binding.ivHead.translationY = rect.top + dp2px(30)
        binding.ivHead.translationX = rect.right - dp2px(20f)
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, true)
        binding.ivHead.apply {
            if (!ViewCompat.isAttachedToWindow(this)) {
                // Not yet attached, so this drops any click already queued on this view.
                removeCallbacks(dismissTask)
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {}

                    override fun onViewDetachedFromWindow(view: View) {
                        // Unregisters itself first, so the listener runs only once per
                        // registration.
                        this@apply.removeOnAttachStateChangeListener(this)
                        removeCallbacks(dismissTask)
                    }
                })
            }
        }
        binding.ivHead.apply {
            if (ViewCompat.isAttachedToWindow(this)) {
                postDelayed(dismissTask, 5000)
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(view: View) {}

                    override fun onViewAttachedToWindow(view: View) {
                        this@apply.removeOnAttachStateChangeListener(this)
                        // Posting waits for attachment, so the 5000 ms count starts once the head
                        // view is in a window.
                        postDelayed(dismissTask, 5000)
                    }
                })
            }
        }
    }
}
