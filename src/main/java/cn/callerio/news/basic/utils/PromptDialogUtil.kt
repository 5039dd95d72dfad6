package cn.callerio.news.basic.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * 提示弹窗：一段提示文字，确定执行 [DialogInterface.OnClickListener]，取消关闭弹窗
 */
object PromptDialogUtil {

    @JvmStatic
    fun showPromptDialog(context: Context, @StringRes message: Int, listener: DialogInterface.OnClickListener) {
        if (context is Activity && context.isFinishing) {
            return
        }
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, listener)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
