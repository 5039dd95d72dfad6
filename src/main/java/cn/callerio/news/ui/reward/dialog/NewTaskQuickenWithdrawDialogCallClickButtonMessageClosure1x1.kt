/*
 * Styles a YouthSpan segment with a 26dp text size converted to pixels and a fixed opaque ARGB
 * text colour.
 */
package cn.callerio.news.ui.reward.dialog

import android.graphics.Color

import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.getDp2px

internal object NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x1 : (YouthSpan) -> Unit {

    override fun invoke(span: YouthSpan) {
        span.textSize(26.getDp2px())
        span.textColor(Color.parseColor("#FFFFE138"))
    }
}
