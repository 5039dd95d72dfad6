/*
 * Shows a dialog that cannot be cancelled and asks for a passphrase, and runs a caller-supplied
 * Runnable only when the typed text matches a fixed string. The companion showDialog builds the
 * dialog and passes the Runnable to the instance showDialog, which stores it and then calls
 * show(). Later, the OK button dismisses the dialog and reads that stored Runnable.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.utils.NClick

class DebugPassDialog(context: Activity) : HomeBaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity, okRun: Runnable? = null) {
            DebugPassDialog(activity).showDialog(okRun)
        }
    }

    init {
        initDialog(R.layout.debug_pass_layout)
        setCancelable(false)
        //取消
        findViewById<View>(R.id.btn_comm_dialog_cancel).setOnClickListener {
            // The tap is ignored unless NClick.isNotFastClick() returns true.
            if (NClick.isNotFastClick()) {
                dismiss()
            }
        }
        //确定
        findViewById<View>(R.id.btn_comm_dialog_ok).setOnClickListener {
            if (NClick.isNotFastClick()) {
                dismiss()
                val input = findViewById<EditText>(R.id.debug_pass_input)
                val text = input.text.toString()
                // Only an exact, case-sensitive match runs the callback, while empty or any other
                // input shows the error toast; with no callback stored, a match does nothing.
                if (!TextUtils.isEmpty(text) && text == "zq1234!") {
                    mOkClickListener?.run()
                } else {
                    YouthToastUtils.showToast("密码错误！！！")
                }
            }
        }
    }

    /**
     * This null initializer runs after the init block, so the listener is only ever set through
     * showDialog.
     */
    private var mOkClickListener: Runnable? = null

    override fun isOverlay(): Boolean {
        return true
    }

    fun showDialog(okRun: Runnable?) {
        mOkClickListener = okRun
        this.show()
    }
}
