package cn.callerio.news.view.guide.model

import android.view.View
import cn.callerio.news.view.guide.GuideLayer

/**
 * 引导的一页：若干高亮区域和一个引导层
 */
class GuidePage {

    val highLights = mutableListOf<HighLight>()

    //点击任意位置关闭
    private var everywhereCancelable = true

    //返回键关闭
    private var backPressedCancelable = true

    //点击高亮区域关闭
    private var heightLightCancelable = false

    private var guideLayer: GuideLayer? = null

    fun isEverywhereCancelable(): Boolean = everywhereCancelable

    fun isBackPressedCancelable(): Boolean = backPressedCancelable

    fun isHeightLightCancelable(): Boolean = heightLightCancelable

    fun getGuideLayer(): GuideLayer? = guideLayer

    fun addHighLight(view: View, round: Int): GuidePage =
        addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, round)

    fun addHighLight(view: View, shape: HighLight.Shape, round: Int): GuidePage =
        addHighLight(view, shape, round, 0)

    fun addHighLight(view: View, shape: HighLight.Shape, round: Int, padding: Int): GuidePage =
        addHighLightWithOptions(view, shape, round, padding, null)

    fun addHighLightWithOptions(
        view: View,
        shape: HighLight.Shape,
        round: Int,
        padding: Int,
        options: HighlightOptions?
    ): GuidePage = apply {
        highLights.add(HighlightView(view, shape, round, padding).also { it.setOptions(options) })
    }

    fun setEverywhereCancelable(cancelable: Boolean): GuidePage = apply {
        everywhereCancelable = cancelable
    }

    fun setBackPressedCancelable(cancelable: Boolean): GuidePage = apply {
        backPressedCancelable = cancelable
    }

    fun setHeightLightCancelable(cancelable: Boolean): GuidePage = apply {
        heightLightCancelable = cancelable
    }

    fun setGuideLayer(guideLayer: GuideLayer?): GuidePage = apply {
        this.guideLayer = guideLayer
    }

    fun isEmpty(): Boolean = highLights.isEmpty() && guideLayer == null

    companion object {
        @JvmStatic
        fun newInstance(): GuidePage = GuidePage()
    }
}
