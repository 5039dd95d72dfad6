/*
 * Shows a non-cancelable agreement dialog whose description text holds two tappable policy links.
 * The agree and disagree buttons each track a click event, close the dialog and then run their
 * callback. Callers go through the companion showDialog, which builds a new dialog and passes the
 * callbacks to the instance showDialog. That method stores the callbacks before show() and then
 * tracks a popup-shown event.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthPackageUtils
import cn.callerio.news.network.URLConfig
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.NClick

import com.component.common.utils.DeviceScreenUtils

class WxLoginAgreementDialog(context: Activity) : HomeBaseDialog(context){
    /**
     * Set by showDialog(okRun, cancelRun) and run after dismiss() when the agree button is tapped;
     * while null, a tap only closes the dialog.
     */
    private var mOkClickListener: Runnable? = null
    private var mCancelClickListener: Runnable? = null
    override fun isOverlay(): Boolean {
        return true
    }

    companion object{
        fun showDialog(activity:Activity,okRun: Runnable? = null){
            showDialog(activity,okRun,null)
        }

        /**
         * Either callback may be null, and each call builds a fresh dialog, so callbacks from an
         * earlier call never carry over.
         */
        fun showDialog(activity:Activity,okRun: Runnable? = null,cancelRun: Runnable? = null){
            WxLoginAgreementDialog(activity).showDialog(okRun,cancelRun)
        }
    }
    init {
        initDialog(R.layout.dialog_wx_login_agreement)
        // With cancel disabled, back presses and outside taps cannot close the dialog, so only the
        // two buttons below dismiss it.
        setCancelable(false)
        setDesc()
        findViewById<View>(R.id.btn_comm_dialog_cancel).setOnClickListener {
            // The tracking, dismiss and callback run only when NClick.isNotFastClick() returns
            // true.
            if(NClick.isNotFastClick()) {
                SensorsUtils.track(SensorPopWindowElementClickParam(
                    0,
                    "one_click_login_authorization_pop",
                    "login_authorization_disagree_button",
                    "不同意",
                    "首页"
                ))
                // dismiss() runs before the callback, so anything the callback opens appears after
                // this dialog is gone.
                dismiss()
                mCancelClickListener?.run()
            }
        }
        findViewById<View>(R.id.btn_comm_dialog_ok).setOnClickListener {
            if(NClick.isNotFastClick()) {
                SensorsUtils.track(
                    SensorPopWindowElementClickParam(
                    0,
                    "one_click_login_authorization_pop",
                    "login_authorization_agree_button",
                    "同意",
                    "首页"
                )
                )
                dismiss()
                mOkClickListener?.run()
            }
        }
    }

    /**
     * Each bracketed title gets its own ClickableSpan, running from the title's indexOf in the
     * constant text to that index plus the title's length, brackets included.
     */
    private fun setDesc(){
        val content = "为了您更好地体验每日快讯极速版服务，请查看并同意《用户协议》、《隐私政策》"

        val spannableStringBuilder = SpannableStringBuilder(content)
        val textColor: Int = DeviceScreenUtils.getResourcesColor(R.color.color_507daf)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Once LauncherHelper.isPassUserAgreement() is true, the page opens in-app through
                // NavHelper.toWeb; before that, it opens in the system browser.
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.USER_PROTOCOL)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.USER_PROTOCOL)
                }
            }

            // Draws the link in color_507daf with no underline instead of the default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, content.indexOf("《用户协议》"), content.indexOf("《用户协议》") + "《用户协议》".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (LauncherHelper.isPassUserAgreement()) {
                    NavHelper.toWeb(activity, URLConfig.YIN_SE)
                } else {
                    YouthPackageUtils.openSystemBrowse(activity, URLConfig.YIN_SE)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + "《隐私政策》".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val descView = findViewById<TextView>(R.id.tv_desc)
        // If tv_desc is missing from the layout, the text is not set. LinkMovementMethod routes
        // taps to the ClickableSpans; without it they would draw but not respond.
        descView?.let {
            it.text = spannableStringBuilder
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The listeners must be stored before show(), because the buttons read them when tapped; the
     * popup-shown event is tracked after show().
     */
    fun showDialog(okRun: Runnable?, cancelRun: Runnable?) {
        mOkClickListener = okRun
        mCancelClickListener = cancelRun
        show()
        SensorsUtils.track(
            SensorPopWindowParam(
            0,
            "one_click_login_authorization_pop",
            "一键登录隐私授权弹窗",
            "0",
            "首页"
        )
        )

    }
}
