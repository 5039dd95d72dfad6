/*
 * Shows a small centred loading popup with an optional prompt line and a close icon that can
 * appear after a delay. Callers go through showDialog, which stores the text, cancelability and
 * timeout option in fields and then calls show. onCreate reads those fields to build the view.
 * Dialog.onCreate runs only on the first show of an instance, so the values given at that first
 * show are the ones applied.
 */
package cn.callerio.news.basic.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import cn.callerio.news.basic.R
import cn.callerio.news.basic.ext.isActFinishOrNull

/**
 * Description: 数据加载挂件
 *
 */

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "unused")
class LoadingDialog(
    context: Context, themeResId: Int = R.style.AppDialogTheme_Loading
) : Dialog(context, themeResId) {

    /**
     * A null or empty value hides the prompt TextView in onCreate.
     */
    private var loadingText: String? = null
    private var loadingTimeoutClose: Boolean = false
    private var loadingCanCancel: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basic_loading_view)
        setCanceledOnTouchOutside(false)
        setCancelable(loadingCanCancel)
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
            with(attributes) {
                dimAmount = 0.8f
                gravity = Gravity.CENTER
                format = PixelFormat.TRANSPARENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Changes to these params reach the window only when they are passed back through
                // the attributes setter.
                attributes = this
            }
        }

        val tvPrompt = findViewById<TextView>(R.id.prompt)
        val ivClose = findViewById<View>(R.id.close)
        tvPrompt.text = loadingText
        // setText(null) leaves the text empty, so both the default "" from showDialog and a null
        // value end up as GONE.
        tvPrompt.visibility = if (tvPrompt.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (loadingTimeoutClose) {
            ivClose.setOnClickListener { this@LoadingDialog.dismiss() }
            ivClose.visibility = View.GONE
            // The close icon stays hidden for 10000 ms and then appears, so the user can dismiss a
            // long wait.
            ivClose.postDelayed({ ivClose.visibility = View.VISIBLE }, 10000L)
        } else {
            ivClose.visibility = View.GONE
        }
    }

    fun showDialog(text: String? = "", isCancel: Boolean = true, addTimeoutClose: Boolean = false): Boolean {
        //加载框loading
        return if (context.isActFinishOrNull() == false) {
            this.loadingText = text
            this.loadingCanCancel = isCancel
            this.loadingTimeoutClose = addTimeoutClose
            show()
            true
        } else {
            false
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context): LoadingDialog {
            // This builds the dialog with the default loading theme.
            return LoadingDialog(context)
        }
    }
}
