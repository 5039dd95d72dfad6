/*
 * Builds a guide layer around a highlighted area: a colored tip line placed at the area's bottom,
 * and an animated head image near its right side. The head image is also the only tap target that
 * dismisses the guide.
 */
package cn.callerio.news.ui.homearticle.guide

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.HtmlCompat

import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

class HomeArticleReadGuide(context: Context) : GuideLayer {

    private val binding: LayoutHomeArticleReadGuideBinding by lazy {
        LayoutHomeArticleReadGuideBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Flag 0 uses legacy HTML parsing, and the font tag gives the whole tip its color.
        binding.tvTips.text = HtmlCompat.fromHtml(
            "<font color='#FFF3B4'>阅读文章越多，金币奖励越多</font>",
            0,
            null,
            null
        )
    }

    override fun getGuideView(): View {
        return binding.root
    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        // Offsets come from the highlight rect. The tips sit at its bottom, and the head sits 30dp
        // above that bottom at 4/5 of its width, so a 500px-wide rect puts the head at x 400.
        binding.tvTips.translationY = rect.bottom
        binding.ivHead.translationY = rect.bottom - 30.dp2px()
        binding.ivHead.translationX = rect.width() * 4 / 5
        AnimUtils.showGuideHeadAnim(binding.ivHead, 10, true)

    }

    override fun getClickDismissIds(): Array<Int> {
        return arrayOf(binding.ivHead.id)
    }

}
