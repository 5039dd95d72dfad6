/*
 * Shows a popup after a withdrawal, built from a WithDrawResult.WithDrawPopup: HTML body text, a
 * button label and an optional banner image. It reports its display and taps to SensorsUtils.
 * Callers create it with createDialog and then call showDialog, which binds the views, wires the
 * action button and shows the dialog. The action button sets isNext before dismissing, which keeps
 * dismiss from recording the "later" click. It then navigates with the popup info when the tap is
 * not too fast.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.text.Html
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBinding
import cn.callerio.news.model.WithDrawResult
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.NClick

class NewcomerExtractSuccessDialog(context: Context) : HomeBaseDialog(context) {

    private val binding by lazy { DialogNewcomerExtractSuccessBinding.inflate(layoutInflater) }

    private var isNext: Boolean = false

    init {
        initDialog(binding.root)
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }

    fun showDialog(info: WithDrawResult.WithDrawPopup) {
        // A null text becomes an empty string before parsing, so the body is left blank.
        binding.textContent.text = Html.fromHtml(info.text ?: "")
        binding.btnWithDraw.text = info.button_text
        // The banner is loaded only when a URL is present; otherwise imgContent keeps what its
        // layout gives it.
        if (info.banner_url.isNullOrEmpty().not()) {
            ImageLoaderHelper.get().load(binding.imgContent, info.banner_url)
        }
        binding.btnWithDraw.setOnClickListener {
            isNext = true
            // dismiss runs before the fast-click check, so even a rejected fast tap closes the
            // dialog, and with isNext already true it is not logged as "later".
            dismiss()
            if (NClick.isNotFastClick()) {
                track("withdraw_success_making_money", "继续赚钱")
                NavHelper.nav(mActivity, info)
            }
        }
        show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(SensorPopWindowParam(
                pop_id = "withdraw_success_guide_pop",
                pop_name = "提现完成引导弹窗"
        ))
    }

    override fun dismiss() {
        // The "later" click is tracked after the window is dismissed, and only for closes that did
        // not come from the action button.
        super.dismiss()
        if (isNext.not()) {
            track("withdraw_success_later", "稍后再去")
        }
    }

    private fun track(id: String, title: String) {
        SensorsUtils.trackElementClickEvent("withdraw_success_guide_pop", id, title)
    }

    companion object {
        fun createDialog(context: Context): NewcomerExtractSuccessDialog {
            return NewcomerExtractSuccessDialog(context)
        }
    }

}
