package cn.callerio.news.basic.utils

import com.blankj.utilcode.util.ClipboardUtils

/**
 * 复制文字到剪贴板
 */
object YouthCopyUtils {

    /** 复制，不提示 */
    @JvmStatic
    fun copyText(text: CharSequence?) {
        ClipboardUtils.copyText(text ?: "")
    }

    /** 复制后提示 [prompt]，提示为空时不提示 */
    @JvmStatic
    fun copyText(text: CharSequence?, prompt: String?) {
        copyText(text)
        YouthToastUtils.showToast(prompt)
    }
}
