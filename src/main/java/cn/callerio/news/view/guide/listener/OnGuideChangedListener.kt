package cn.callerio.news.view.guide.listener

import cn.callerio.news.view.guide.GuideController

/**
 * 引导层显示、移除的监听
 */
interface OnGuideChangedListener {

  fun onShowed(controller: GuideController?)

  fun onRemoved(controller: GuideController?)
}
