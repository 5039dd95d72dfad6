package cn.callerio.news.utils

import android.view.View
import android.widget.TextView

/**
 * 奖励数值旁的角标文字(服务端下发，支持 html)：有内容时显示，没有时隐藏
 */
object ScoreLabelUtils {

    /** 有角标时显示文字，否则占位隐藏(INVISIBLE) */
    @JvmStatic
    fun convertStyle(textView: TextView?, label: String?) {
        textView ?: return
        textView.text = StringUtils.fromHtmlSafe(label)
        textView.visibility = if (label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /** 按钮上的角标：有内容时显示，否则不占位隐藏(GONE) */
    @JvmStatic
    fun convertButtonStyle(textView: TextView?, label: String?) {
        textView ?: return
        textView.text = StringUtils.fromHtmlSafe(label)
        textView.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
