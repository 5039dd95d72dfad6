/*
 * Writes the share dialog's prompt into a given span string as three segments, with only the
 * middle one colored.
 */
package cn.callerio.news.ui.homearticle.dialog

import cn.callerio.news.basic.utils.YouthSpanString

/**
 * 分享弹窗提示文案
 */
internal object ShareDialogInitViewClosure4 : (YouthSpanString) -> Unit {

    override fun invoke(spanString: YouthSpanString) {
        spanString.append("好内容分享给好友\n")
        // 高亮部分
        spanString.append("被打开阅读") {
            textColor(0xFFFECE7B)
        }
        spanString.append("再得现金, 多分多赚！")
    }
}
