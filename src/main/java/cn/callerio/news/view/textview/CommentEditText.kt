package cn.callerio.news.view.textview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 评论输入框：输入法弹出时按返回键，先收起输入法，同时关闭所在的评论弹窗（[setHideDialog]）。
 */
class CommentEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var hideDialog: Runnable? = null

    fun setHideDialog(hideDialog: Runnable?) {
        this.hideDialog = hideDialog
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            hideDialog?.run()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
