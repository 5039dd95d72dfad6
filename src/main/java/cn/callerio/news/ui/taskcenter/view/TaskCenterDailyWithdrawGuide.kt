/*
 * Positions a withdraw guide overlay around a highlighted rectangle: the tips and the star sit
 * 39dp below it, and the animated head is placed relative to its top-right corner.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

class TaskCenterDailyWithdrawGuide(val context: Context) : GuideLayer {

    /**
     * Lazy, so the view returned by getGuideView and the one positioned in initLocation are the
     * same inflated instance.
     */
    private val binding by lazy { LayoutTaskCenterDailyWithdrawGuideBinding.inflate(LayoutInflater.from(context)) }

    override fun getClickDismissIds(): Array<Int> {
        return arrayOf()
    }

    override fun getGuideView(): View = binding.root

    override fun initLocation(highLight: HighLight, rect: RectF) {
        binding.tipsLL.translationY = rect.bottom + dp2px(39)
        binding.ivStar.translationY = rect.bottom + dp2px(39)
        binding.ivHead.translationY = rect.top + dp2px(55)
        binding.ivHead.translationX = rect.right - dp2px(58f)
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, true)
    }
}
