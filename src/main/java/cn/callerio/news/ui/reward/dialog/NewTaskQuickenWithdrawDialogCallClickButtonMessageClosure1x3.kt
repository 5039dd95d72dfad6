/*
 * Reusable span lambda that applies a single fixed opaque text colour and nothing else.
 */
package cn.callerio.news.ui.reward.dialog

import android.graphics.Color

import cn.callerio.news.basic.utils.YouthSpan

internal object NewTaskQuickenWithdrawDialogCallClickButtonMessageClosure1x3 : (YouthSpan) -> Unit {

    override fun invoke(span: YouthSpan) {
        span.textColor(Color.parseColor("#FFFFE138"))
    }
}
