/*
 * Confirm callback for an input field. The default implementation returns false.
 */
package cn.callerio.news.ui.usercenter.view

import android.widget.EditText

interface OnConfirmListener {
    fun onConfirm(inputView: EditText, content: CharSequence) = false
}
