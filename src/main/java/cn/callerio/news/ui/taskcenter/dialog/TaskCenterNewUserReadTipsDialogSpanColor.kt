/*
 * A function object that sets a span's text color to the R.color.color_AC581D resource, which
 * YouthResUtils resolves on each call.
 */
package cn.callerio.news.ui.taskcenter.dialog

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan

internal object TaskCenterNewUserReadTipsDialogSpanColor : (YouthSpan) -> kotlin.Unit {
    override fun invoke(span: YouthSpan) {
        span.textColor(YouthResUtils.getColor(R.color.color_AC581D))
    }
}
