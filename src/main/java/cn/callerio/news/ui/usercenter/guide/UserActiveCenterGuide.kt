/*
 * Supplies a guide overlay for the user page: a view with a fixed HTML title, placed relative to
 * the highlighted rect, that dismisses when its container is tapped. The binding is lazy, so
 * getGuideView, initLocation and getClickDismissIds all work on one inflated view.
 */
package cn.callerio.news.ui.usercenter.guide

import android.content.Context
import android.graphics.RectF
import android.view.View
import androidx.core.text.HtmlCompat
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.GuideUserActiveCenterBinding
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight
import android.view.LayoutInflater

/**
 * 我的页- 活动引导页
 *
 */
class UserActiveCenterGuide(context: Context) : GuideLayer {

    private val binding by lazy {
        GuideUserActiveCenterBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGuideView(): View {
        binding.tvTitle.text = HtmlCompat.fromHtml(
            "恭喜你解锁“高阶任务”<br>" +
                    "在这里可快速赚钱，<font color='#FFFC9E'>直接提现</font>", 0
        )
        return binding.root
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        // Raises the container above the highlight's top edge by the 116f offset converted to
        // pixels. For example, with rect.top of 800 and a converted offset of 348, translationY is
        // 452.
        binding.cslContainer.translationY = rect.top - getDp2px(116f)
    }

    override fun getClickDismissIds(): Array<Int> {
        // Only taps on the container dismiss the guide.
        return arrayOf(binding.cslContainer.id)
    }
}
