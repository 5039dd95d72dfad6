package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import cn.callerio.news.R
import cn.callerio.news.utils.PromptUtils

/**
 * 提示弹窗：一段提示文字，确定执行 [DialogInterface.OnClickListener]，取消关闭弹窗
 */
object PromptDialogUtil {

    @JvmStatic
    fun showPromptDialog(context: Context, @StringRes message: Int, listener: DialogInterface.OnClickListener) {
        if (context is Activity && context.isFinishing) {
            return
        }
        PromptUtils.showMessage(context, R.string.basic_prompt_title, message, R.string.cancel, R.string.ok, listener, null)
    }
}
