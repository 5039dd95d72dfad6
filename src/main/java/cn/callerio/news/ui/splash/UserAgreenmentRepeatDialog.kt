/*
 * Shows the follow-up consent dialog. Agree runs okRun, and cancel runs cancelRun. Tapping the
 * inline guide text closes this dialog and reopens the full UserAgreementDialog with the same
 * callbacks. Back-key and outside-touch dismissal are blocked.
 */
package cn.callerio.news.ui.splash

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils

class UserAgreenmentRepeatDialog(
    val fragmentActivity: FragmentActivity,
    val okRun: Runnable?,
    val cancelRun: Runnable?
) : HomeBaseDialog(fragmentActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_user_agreenment_repeat)
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setDimAmount(0.3f)
        }
        SpanUtils.with(findViewById(R.id.tv_desc))
            .append("如您不同意").append("个人信息保护指引")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf),
            false) {
                // Dismisses this dialog before opening the full agreement dialog, so only one is
                // on screen, and both share the same callbacks.
                dismiss()
                UserAgreementDialog.showDialog(fragmentActivity,
                    okRun,
                    cancelRun)
            }
            .append("，您仍能够在无注册/登录状态下使用每日快讯极速版APP基本功能。您也可以在后续使用服务过程中单独进行授权。")
            .create()
        findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            dismiss()
            okRun?.run()
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            // Unlike agree, cancel runs its callback before dismissing.
            cancelRun?.run()
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            okClick: Runnable? = null,
            closeClick: Runnable? = null
        ): UserAgreenmentRepeatDialog {
            val dialog = UserAgreenmentRepeatDialog(activity, okClick, closeClick)
            dialog.show()

            return dialog
        }
    }
}
