/*
 * Shows a failure dialog saying the phone number is already bound to another account. It offers to
 * bind another number or to skip, and reports the choice to the callback as CLICK_BIND or
 * CLICK_SKIP. showDialog inflates the layout, builds the phone message, wires the buttons with
 * fast-click filtering, logs a popup exposure event with sourceType, and then shows the dialog.
 * The close icon only dismisses, with no callback and no event.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.articledetail.Interface.CallBackListener
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

/**
 * sourceType is fixed at construction and tags every tracking event. SOURCE_TYPE_JG and
 * SOURCE_TYPE_MANUAL are the values the companion offers.
 */
class VerifyErrorDialog(activity: Activity, val sourceType: String) : BaseDialog(activity) {

    fun showDialog(callback: CallBackListener<Int>?, phone: String?) {
        initDialog(R.layout.dialog_verify_error)
        val tvPhone = findViewById<TextView>(R.id.tvPhone)
        val tvBind = findViewById<TextView>(R.id.tvBind)
        val tvSkip = findViewById<TextView>(R.id.tvSkip)
        val iv_close = findViewById<View>(R.id.iv_close)
        // The message is built only for a non-null phone: the prefix text, then the number in
        // color_FF8600, then the suffix. create applies the result to tvPhone. For a null phone,
        // tvPhone keeps its layout text.
        phone?.let {
            val span = SpanUtils.with(tvPhone)
            span.append("手机号")
            span.append(it).setClickSpan(UiUtil.getColor(R.color.color_FF8600), false) {

            }
            span.append("已绑定其他账号")
            span.create()
        }
        tvBind.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            // The callback runs before dismiss, so the caller gets the choice while the dialog is
            // still up.
            callback?.onSuccess(CLICK_BIND)
            dismiss()
            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_fail_other_phone_button",
                "绑定其它手机号",
                "",
                sourceType
            )
        }
        tvSkip.setOnClickListener {
            if (NClick.isFastClick(it)) {
                return@setOnClickListener
            }
            callback?.onSuccess(CLICK_SKIP)
            dismiss()
            SensorsUtils.trackElementClickEvent(
                WINDOW_NAME,
                "my_phone_fail_jump_approve_button",
                "跳过本次认证",
                "",
                sourceType
            )
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        SensorsUtils.track(
            SensorPopWindowParam(
                windowName = WINDOW_NAME,
                windowTitle = "手机认证失败弹窗",
                windowStyle = "1",
                businessSource = sourceType
            )
        )
        show()
    }

    companion object {
        const val WINDOW_NAME = "my_phone_approve_fail_pop"
        /**
         * These values differ from VerifyCodeNotReceiveDialog, where skip is 2. A shared callback
         * must compare against the constants of the dialog that raised it.
         */
        const val CLICK_SKIP = 1
        const val CLICK_BIND = 2
        const val SOURCE_TYPE_JG = "1"
        const val SOURCE_TYPE_MANUAL = "2"
    }
}
