/*
 * Implements both OnGuideChangedListener callbacks as no-ops, so a subclass overrides only the
 * ones it needs.
 */
package cn.callerio.news.view.guide.listener

import cn.callerio.news.view.guide.GuideController

/**
 * OnGuideChangedListener 的适配器
 */
open class GuideChangedListenerAdapter : OnGuideChangedListener {

  override fun onShowed(controller: GuideController?) = Unit

  override fun onRemoved(controller: GuideController?) = Unit
}
