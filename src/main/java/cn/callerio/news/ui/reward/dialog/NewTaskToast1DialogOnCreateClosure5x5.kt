/*
 * Sets two styles on the YouthSpan it is handed: a parsed text color, then a getDp2px(26) text
 * size.
 */
package cn.callerio.news.ui.reward.dialog

import android.graphics.Color
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.getDp2px

internal object NewTaskToast1DialogOnCreateClosure5x5 : Function1<YouthSpan, Unit> {
    override fun invoke(span: YouthSpan) {
        // Color.parseColor throws IllegalArgumentException if this string is malformed.
        span.textColor(Color.parseColor("#FFFFE138"))
        span.textSize(getDp2px(26))
    }

}
