/*
 * Displays a full-screen, transparent loading overlay with a message and a close icon; the back
 * key and outside touches cannot dismiss it. onCreate builds the views and schedules when the
 * close icon appears. onStart then widens the window to fill the screen on each show. Tapping the
 * icon runs cancelListener and then dismisses the dialog.
 */
package cn.callerio.news.basic.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.basic.R

/**
 * Description: 加载数据提示挂件
 *
 */
class LoadingPromptDialog(context: Context, val prompt: String = "加载中...", private val countDownTime: Long? = null) : Dialog(context) {

    /**
     * Runs before dismiss when the close icon is tapped; it is not called on any other dismiss
     * path in this class.
     */
    var cancelListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basic_loading_prompt)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                dimAmount = 0.8f
                gravity = Gravity.CENTER
                format = PixelFormat.TRANSPARENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        val container = findViewById<FrameLayout>(R.id.cv_loading_prompt_container)
        val tvPromptMessage = container.findViewById<TextView>(R.id.tv_loading_prompt_message)
        val ivClose = container.findViewById<ImageView>(R.id.iv_loading_prompt_close)
        ivClose.setOnClickListener {
            cancelListener?.invoke()
            dismiss()
        }
        // An empty prompt falls back to the default text, so passing "" still shows a message.
        if (prompt.isEmpty()) {
            tvPromptMessage.text = "加载中..."
        } else {
            tvPromptMessage.text = prompt
        }
        // With a countDownTime of 3000, the icon appears after 3 seconds. With null it stays
        // INVISIBLE for the life of the dialog, which keeps its layout space.
        if (null != countDownTime) {
            ivClose.visibility = View.INVISIBLE
            container.postDelayed({ ivClose.visibility = View.VISIBLE }, countDownTime)
        } else {
            ivClose.visibility = View.INVISIBLE
        }
    }

    override fun onStart() {
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // This runs after onCreate on each show and replaces the WRAP_CONTENT size set there
            // with MATCH_PARENT, so the window covers the screen.
            setAttributes(attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            })
            setWindowAnimations(R.style.AppDialogTheme_Custom)
            // The transparent decor background lets only the dim and the layout's own container
            // show.
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
