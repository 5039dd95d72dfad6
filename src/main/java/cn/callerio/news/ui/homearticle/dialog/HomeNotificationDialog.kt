/*
 * Prompts the user to turn on notification permission, and also acts as a DialogInterceptor.
 * handleRequest shows the dialog only while permission is off and at least the configured number
 * of days has passed since the stored last-show time. It returns whether it showed. Tapping the
 * background image opens the system notification settings if permission is still off, then
 * dismisses; the close icon just dismisses. The companion showDialog shows the dialog with no
 * permission or interval check.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogHomeNotificationBinding
import cn.callerio.news.model.config.NotificationDialogBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AppUtil
import com.bumptech.glide.Glide
import com.component.common.core.control.preference.preference.PrefernceUtils

class HomeNotificationDialog(context: Context) : HomeBaseDialog(context),DialogInterceptor {

    private val binding: DialogHomeNotificationBinding by lazy {
        DialogHomeNotificationBinding.inflate(layoutInflater)
    }
    companion object {
        /**
         * Bypasses handleRequest, so neither permission nor interval is checked and the stored
         * show time is not updated.
         */
        fun showDialog(activity: Activity) {
            val config = AppConfigHelper.getHomeStyleConfig().notice_switch_new
            HomeNotificationDialog(activity)
                .showDialog(config)
        }
    }
    init {
        initDialog(binding.root)
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        binding.ivDialogBg.setOnClickListener {
            openNotificationSetting()
            dismiss()
        }
    }


    private fun openNotificationSetting() {
        if (!AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())) {
            AppUtil.openNotificationSetting(mActivity)
        }
    }

    override fun handleRequest(): Boolean {
        val granted =
            AppUtil.isNotificationPermissionOpen(MyApp.getAppContext())
        var isInterval=false
        if (!granted) {
            val config = AppConfigHelper.getHomeStyleConfig().notice_switch_new
            // Interval is configured in days
            val interval=(config?.notice_interval?:1L)*24*60*60*1000
            val lastShowTime=PrefernceUtils.getLong(534)
            if (System.currentTimeMillis()-lastShowTime>=interval){
                isInterval=true
            }else{
               YouthLogger.d("HomeNotificationDialog","展示时间不满足条件")
            }
            if (isInterval) {
                showDialog(config)
                // Recording the current time here makes the next handleRequest measure its
                // interval from this showing.
                PrefernceUtils.setLong(534,System.currentTimeMillis())
            }
        } else {
            YouthLogger.d("HomeNotificationDialog","通知权限已经打开，不展示弹框")
        }
        // True only when the dialog was shown. It is false when permission is granted or when too
        // little time has passed.
        return isInterval
    }

    private fun showDialog(config: NotificationDialogBean?) {
        // A null notice_img is loaded as an empty string. The bundled background is used as the
        // placeholder and on load failure.
        Glide.with(MyApp.getAppContext())
            .load(config?.notice_img ?: "")
            .error(R.drawable.dialog_notification_bg)
            .placeholder(R.drawable.dialog_notification_bg)
            .into(binding.ivDialogBg)
        show()

    }
}
