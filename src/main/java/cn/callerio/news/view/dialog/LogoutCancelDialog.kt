/*
 * Shows an overlay dialog that asks to cancel a pending logout for the given id. The confirm
 * button sends the request through ApiService and reports the result with a toast: success shows
 * toastMsg, or a default message when toastMsg is null, while a failed response and an error both
 * show the same failure toast. The dialog dismisses itself in all three outcomes, and the cancel
 * button only dismisses it.
 */
package cn.callerio.news.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogLogOutCancelBinding
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils

class LogoutCancelDialog(context: Context, val id: String?, val toastMsg: String? = null) : BaseDialog(context) {

    /**
     * Inflated on first access; onCreate touches it first and hands its root to initDialog before
     * wiring listeners to views inside that root.
     */
    val binding by lazy { DialogLogOutCancelBinding.inflate(LayoutInflater.from(context)) }

    override fun isOverlay(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.textCancel.setOnClickListener { dismiss() }
        binding.textBtn.setOnClickListener {
            ApiService.instance.logoutCancel(id)
                .subscribe({
                    if (it.success) {
                        ToastUtils.toast(toastMsg ?: "取消成功，请重新登录")
                    } else {
                        ToastUtils.toast("取消失败，请联系客服人员")
                    }
                    dismiss()
                }, {
                    it.printStackTrace()
                    ToastUtils.toast("取消失败，请联系客服人员")
                    dismiss()
                })
        }
    }

    fun showLogOutDialog() {
        show()
    }

    override fun isSingleIns(): Boolean {
        return true
    }
}
