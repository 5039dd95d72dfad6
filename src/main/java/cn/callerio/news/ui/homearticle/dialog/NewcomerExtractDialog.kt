/*
 * Shows a popup with today's withdrawable amount and the current user's avatar and nickname, and
 * reports its display and button taps to SensorsUtils. Callers build it with createDialog and then
 * call showDialog, which fills the views, wires the withdraw button and shows the dialog. The
 * isNext flag links the withdraw handler and dismiss: once it is set, dismissing no longer records
 * the "later" click.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerExtractBinding
import cn.callerio.news.model.HomeExitWithdraw
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.NClick

class NewcomerExtractDialog(context: Context) : HomeBaseDialog(context) {

    private val binding by lazy { DialogNewcomerExtractBinding.inflate(layoutInflater) }

    /**
     * Set by the withdraw button before dismiss runs, so dismiss can tell a withdraw exit from any
     * other close.
     */
    private var isNext: Boolean = false

    init {
        initDialog(binding.root)
        binding.btnClose.setOnClickListener { dismiss() }
    }

    fun showDialog(model: HomeExitWithdraw?) {
        // With a null model the text is set to null, which a TextView shows as empty.
        binding.textMoney.text = model?.today_withdraw
        binding.btnWithDraw.setOnClickListener {
            isNext = true
            // isNext is already true here, so even when the tap is rejected as too fast, a later
            // close is not logged as "later".
            if (NClick.isNotFastClick()) {
                track("new_user_balance_withdraw", "余额提现")
                NavHelper.toWithDrawPage(mActivity)
                dismiss()
            }
        }
        ImageLoaderHelper.get()
                .loadCircle(binding.imgHeader, MyApp.user_2.avatar, R.drawable.default_user_cover_filter, false)
        binding.textName.text = MyApp.user_2.nickname
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(SensorPopWindowParam(
                pop_id = "new_user_balance_remind_pop",
                pop_name = "新人余额提醒弹窗"
        ))
    }

    override fun dismiss() {
        // Checked before super.dismiss; covers the close button and any other dismiss while isNext
        // is still false.
        if (isNext.not()) {
            track("new_user_balance_later", "明天再来")
        }
        super.dismiss()
    }

    private fun track(id: String, title: String) {
        SensorsUtils.trackElementClickEvent("new_user_balance_remind_pop", id, title)
    }

    companion object {
        fun createDialog(context: Context): NewcomerExtractDialog {
            return NewcomerExtractDialog(context)
        }
    }

}
