/*
 * Places a grid guide overlay around a highlighted rectangle, with the tips 44dp above it and an
 * animated head inside it.
 */
package cn.callerio.news.ui.taskcenter.view

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

import cn.callerio.news.databinding.LayoutTaskCenterGridGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getScreenWidth
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

class TaskCenterGridGuide(val context: Context) : GuideLayer {

    private val binding by lazy { LayoutTaskCenterGridGuideBinding.inflate(LayoutInflater.from(context)) }

    override fun getClickDismissIds(): Array<Int> {
        return arrayOf()
    }

    override fun getGuideView(): View = binding.root

    override fun initLocation(highLight: HighLight, rect: RectF) {
        binding.tipsLL.translationY = rect.top - dp2px(44)
        binding.ivHead.translationY = rect.top + dp2px(115)
        // Offset from the rectangle's right edge by three eighths of the screen width; e.g. right
        // 1000px on a 1080px screen gives 1000 - 405 = 595.
        binding.ivHead.translationX = rect.right - getScreenWidth() * 3 / 8
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, true)
    }
}
