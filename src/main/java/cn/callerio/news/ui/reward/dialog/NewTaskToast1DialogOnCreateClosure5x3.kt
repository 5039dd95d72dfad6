/*
 * Sets only a text size on the YouthSpan it is given, using getDp2px(17) and no color change.
 */
package cn.callerio.news.ui.reward.dialog

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.getDp2px

internal object NewTaskToast1DialogOnCreateClosure5x3 : Function1<YouthSpan, Unit> {
  override fun invoke(span: YouthSpan) {
    span.textSize(getDp2px(17))
  }

}
