/*
 * Shows the privacy-consent dialog, which only its two buttons can close. Agree dismisses, runs
 * okRun and records a tracking event; cancel dismisses and runs cancelRun. The description
 * combines string resources with four clickable document titles. Each title opens in an in-app web
 * page once the agreement is passed and in the system browser before that. showDialog builds and
 * shows the dialog in one call.
 */
package cn.callerio.news.ui.splash

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils
import com.component.common.utils.DeviceScreenUtils

/**
 * Either callback may be null, in which case its button only dismisses the dialog.
 */
class UserAgreementDialog(
    val fragmentActivity: FragmentActivity,
    val okRun: Runnable?,
    val cancelRun: Runnable?
) : HomeBaseDialog(fragmentActivity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(R.layout.dialog_agreement)
        // Blocks back-key and outside-touch dismissal, so tv_sure and tv_cancel are the only ways
        // to close the dialog.
        setCancelable(false)
        window?.let {
            // Color 0 is fully transparent, so the layout's own background shows, while a 0.3 dim
            // lightly shades the screen behind.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setDimAmount(0.3f)
        }
        findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            // Dismissal comes before the callback, so the callback runs with the dialog already
            // closed; cancel follows the same order.
            dismiss()
            sureClick()
        }
        findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
            cancelRun?.run()
        }
        // Each setClickSpan styles the segment appended just before it, colored and without
        // underline; create() then writes the built text into tv_desc.
        SpanUtils.with(findViewById(R.id.tv_desc))
            .append(DeviceScreenUtils.getStr(R.string.privacy_policy1))
            .append("《隐私政策》")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                // Consent is checked at click time, so a link goes to the system browser until the
                // agreement is passed; the other three spans follow this pattern.
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(getActivity(), URLConfig.YIN_SE)
                } else {
                    YouthPackageUtils.openSystemBrowse(getActivity(), URLConfig.YIN_SE)
                }
            }
            .append("、")
            .append("《用户协议》")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(getActivity(), URLConfig.USER_PROTOCOL)
                } else {
                    YouthPackageUtils.openSystemBrowse(getActivity(), URLConfig.USER_PROTOCOL)
                }
            }
            .append("、")
            .append("《应用权限说明》")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(getActivity(),
                        "https://api.example/html/app/yyqx.html")
                } else {
                    YouthPackageUtils.openSystemBrowse(getActivity(),
                        "https://api.example/html/app/yyqx.html")
                }
            }
            .append("和")
            .append("《第三方信息共享清单》")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(getActivity(),
                        "http://api.example/html/app/gxqd.html")
                } else {
                    YouthPackageUtils.openSystemBrowse(getActivity(),
                        "http://api.example/html/app/gxqd.html")
                }
            }
            .append(DeviceScreenUtils.getStr(R.string.privacy_policy2))
            .append(DeviceScreenUtils.getStr(R.string.privacy_policy3))
            .append(DeviceScreenUtils.getStr(R.string.privacy_policy4))
            .create()
    }

    private fun sureClick() {
        // okRun runs before the agree click is tracked with fixed popup, element, label and page
        // values.
        okRun?.run()
        SensorsUtils.track(SensorPopWindowElementClickParam(0,
            "privacy_authorization_pop",
            "privacy_agree_button",
            "同意", "开屏"))
    }

    companion object {
        @JvmStatic
        fun showDialog(
            activity: FragmentActivity,
            okRun: Runnable?,
            cancelRun: Runnable?
        ): UserAgreementDialog {
            val dialog = UserAgreementDialog(activity, okRun, cancelRun)
            dialog.show()
            return dialog
        }
    }
}
