/*
 * Centered, non-focusable popup that shows an HTML-formatted message with either a tick animation
 * or a score icon, then dismisses itself. Callers chain isScore, setMsg and setTime, then call
 * show with an anchor view. show fills the views and schedules the auto-dismiss, and it only
 * displays the popup when the message is non-empty.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.SuccessTickView

/**
 * 分享文章
 */
class ArticleDetailsShareToastPopupWindow(private val mContext: Context) : PopupWindow(mContext) {

    private var msg: String = ""
    private var mTextView: TextView? = null
    private var ivTick: SuccessTickView? = null
    private var ivQingDou: ImageView? = null
    private var hasScore = false
    /**
     * Seconds the popup stays visible; it defaults to 5.
     */
    private var showTime = 5


    init {
        initView()

    }

    private fun initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.prompt_item, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = false
        // A ColorDrawable with color 0 gives a transparent background.
        setBackgroundDrawable(ColorDrawable(0))
        mTextView = contentView?.findViewById(R.id.tv_text)
        ivTick = contentView?.findViewById(R.id.iv_icon)
        ivQingDou = contentView?.findViewById(R.id.iv_cold)
    }

    fun isScore(srore: Boolean): ArticleDetailsShareToastPopupWindow {
        hasScore = srore
        return this
    }

    fun setMsg(msg: String): ArticleDetailsShareToastPopupWindow {
        this.msg = msg
        return this
    }

    /**
     * A time of 0 leaves the current value unchanged, so setTime(0) keeps 5 seconds.
     */
    fun setTime(time: Int): ArticleDetailsShareToastPopupWindow {
        if (time == 0) {
            return this
        }
        this.showTime = time
        return this
    }


    /**
     * setData runs even for an empty message, so the delayed dismiss is still posted when nothing
     * is shown.
     */
    fun show(view: View) {
        setData()
        try {
            // Any exception thrown while showing is caught and ignored.
            if (!TextUtils.isEmpty(msg)) {
                showAtLocation(view, Gravity.CENTER, 0, 0)
            }
        } catch (e: Exception) {
        }
    }


    private fun setData() {
        // When hasScore is true, the score icon replaces the tick and the tick animation does not
        // start.
        if (hasScore) {
            ivTick?.visibility = View.GONE
            ivQingDou?.visibility = View.VISIBLE
            ivQingDou?.setImageResource(R.drawable.ic_qingdou)
        } else {
            ivTick?.visibility = View.VISIBLE
            ivQingDou?.visibility = View.GONE
            ivTick?.startTickAnim()
        }

        mTextView?.textSize = 19f

        mTextView?.text = StringUtils.fromHtmlSafe(msg)

        // The delay is in milliseconds, so showTime 5 gives 5000 ms.
        contentView?.postDelayed(
                {
                    dismiss()
                },
                showTime * 1000L
        )
    }

    /**
     * Exceptions from the base dismiss are swallowed, because the delayed call can fire after the
     * popup's window has gone.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

}
