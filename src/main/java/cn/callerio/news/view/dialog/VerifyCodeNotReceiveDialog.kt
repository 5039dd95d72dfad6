/*
 * Shows a dialog for users who did not get a verification code, offering resend, skip and close,
 * and returns the choice to a CallBackListener<Int> as CB_RE_SEND or CB_SKIP_VERIFY. showDialog
 * inflates the layout, sets the send button's text and colour, attaches listeners, logs a popup
 * exposure event tagged with the source type, and then shows the dialog. While the dialog is
 * showing, bindData can replace the send button text. The close icon and the back key both log the
 * same close event, without calling the callback.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.widget.roundview.RoundTextView
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.utils.NClick

class VerifyCodeNotReceiveDialog(activity: Activity) : BaseDialog(activity) {

    /**
     * Stored so that onBackPressed, which receives no arguments, can tag its event. It is empty
     * until showDialog runs.
     */
    private var mSourceType: String = ""

    fun showDialog(
        callback: CallBackListener<Int>?,
        sourceType: String,
        sendTxt: String? = activity.getString(R.string.re_send)
    ) {
        initDialog(R.layout.dialog_verify_code_not_receive)
        // 重新发送按钮的默认状态由外面设置进来
        setTvSendStatus(sendTxt)
        mSourceType = sourceType
        val tvSend = findViewById<TextView>(R.id.tvSend)
        val tvSkip = findViewById<TextView>(R.id.tvSkip)
        // 关闭按钮
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        tvSend.setOnClickListener {
            // Taps that NClick flags as too fast are dropped, so the callback is not fired twice.
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }

            // 仅当按钮文案为“重新发送”时响应
            if (tvSend.text == activity.getString(R.string.re_send)) {
                // 重新发送
                callback?.onSuccess(CB_RE_SEND)
                dismiss()
                SensorsUtils.trackElementClickEvent(
                    WINDOW_NAME,
                    "my_phone_code_resend_button",
                    "重新发送",
                    "",
                    mSourceType
                )
            }
        }
        tvSkip.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            // 跳过本次认证
            callback?.onSuccess(CB_SKIP_VERIFY)
            dismiss()
            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_code_jump_approve_button",
                "跳过本次认证",
                "",
                mSourceType
            )
        }

        iv_close.setOnClickListener {
            dismiss()
            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_not_code_close_icon",
                "弹窗关闭",
                "",
                mSourceType
            )
        }
        SensorsUtils.track(
            SensorPopWindowParam(
                windowName = WINDOW_NAME,
                windowTitle = "收不到验证码弹窗",
                windowStyle = "1",
                businessSource = mSourceType
            )
        )
        show()
    }

    companion object {
        // 点击了重新发送
        const val CB_RE_SEND = 1

        // 点击了跳过本次认证
        const val CB_SKIP_VERIFY = 2

        const val WINDOW_NAME = "my_phone_not_get_code_pop"
    }

    /**
     * 刷新发送按钮的状态
     */
    fun bindData(sendTxt: String?) {
        // Calls made before showDialog or after dismissal are ignored, so the button is never
        // looked up in a dialog that is not shown.
        if (isShowing) {
            setTvSendStatus(sendTxt)
        }
    }

    override fun onBackPressed() {
        // super closes the dialog. The event that follows matches the close icon's event, so both
        // ways of closing are counted alike.
        super.onBackPressed()
        SensorsUtils.trackElementClickEvent(
            WINDOW_NAME,
            "my_phone_not_code_close_icon",
            "弹窗关闭",
            "",
            mSourceType
        )
    }

    private fun setTvSendStatus(sendTxt: String?) {
        findViewById<RoundTextView>(R.id.tvSend).apply {
            text = sendTxt
            // 默认是半透明绿色，文案为“重新发送”时变成绿色
            var bgColor = activity.resources.getColor(R.color.color_07C160_50)
            // The text is read back after it is set, so the green colour appears only when sendTxt
            // equals the re_send string exactly. A null value or any other text stays
            // half-transparent. This matches the guard in the send listener, so green marks the
            // only state in which a tap does anything.
            if (text == activity.getString(R.string.re_send)) {
                bgColor = activity.resources.getColor(R.color.color_07C160)
            }
            delegate.setBackgroundColor(bgColor)
        }
    }
}
