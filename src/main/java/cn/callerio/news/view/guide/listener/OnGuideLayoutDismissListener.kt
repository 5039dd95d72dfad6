package cn.callerio.news.view.guide.listener

import cn.callerio.news.view.guide.GuideLayout

/**
 * 引导层dismiss监听
 */
interface OnGuideLayoutDismissListener {

  /**
   * GuideLayout dismiss回调
   */
  fun onGuideLayoutDismiss(guideLayout: GuideLayout?)
}
