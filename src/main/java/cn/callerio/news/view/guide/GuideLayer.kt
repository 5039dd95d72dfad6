package cn.callerio.news.view.guide

import android.graphics.RectF
import android.view.View

import cn.callerio.news.view.guide.model.HighLight

/**
 * 向引导层中添加引导的view
 */
interface GuideLayer {

    /**
     * 引导层中需要添加的View
     *
     * @return View
     */
    fun getGuideView(): View

    /**
     * 依据HighLight，初始化引导View的位置
     *
     * @param h HighLight
     * @param bound Bound
     */
    fun initLocation(h: HighLight, bound: RectF)

    /**
     * 点击消失的View的id
     * @return id数组
     */
    fun getClickDismissIds(): Array<Int>
}
