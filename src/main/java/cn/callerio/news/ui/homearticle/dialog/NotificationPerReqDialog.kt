/*
 * Asks the user to enable notifications in a dialog that cannot be cancelled. Both of its buttons
 * call AppUtil.openNotificationSetting and then dismiss it, and every call to show reports a
 * popup-exposure event.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context

import cn.callerio.news.databinding.DialogHomeNotfPermissionReqBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.AppUtil

class NotificationPerReqDialog(context: Context) : HomeBaseDialog(context) {

    companion object {
        @JvmStatic
        fun createDialog(context: Context): NotificationPerReqDialog {
            return NotificationPerReqDialog(context)
        }
    }

    private val binding by lazy {
        DialogHomeNotfPermissionReqBinding.inflate(layoutInflater)
    }

    init {
        // Reading binding here triggers its lazy inflation, so the dialog's content is
        // binding.root.
        initDialog(binding.root)
    }

    /**
     * Use this instead of plain show(), which would leave both buttons without click handlers.
     */
    fun showDialog() {
        setCancelable(false)
        addListener()
        show()
    }

    override fun show() {
        super.show()
        SensorPopWindowParam(
                popcode = "open_award_inform_pop",
                popName = "开启奖励通知弹窗"
        ).track()
    }

    private fun addListener() {
        binding.goView.setOnNotFastClickListener {
            AppUtil.openNotificationSetting(mActivity)
            dismiss()
        }
        binding.close.setOnNotFastClickListener {
            AppUtil.openNotificationSetting(mActivity)
            dismiss()
        }
    }

}
