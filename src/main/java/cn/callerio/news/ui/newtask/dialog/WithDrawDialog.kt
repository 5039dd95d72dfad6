/*
 * Shows one of several withdrawal-status popups, with the layout picked by dialogType.
 * tryShowDialog builds the dialog, sets dialogType and dialogText, then shows it. onCreate then
 * tracks the popup, inflates the binding, fills titles, texts and extra images for that type, and
 * wires the two buttons. The main button tracks a click and, for some types, navigates away and
 * finishes the host activity.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogWithDrawBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.StringUtils

class WithDrawDialog(context: Context) : BaseDialog(context) {
    /**
     * Must be set before show(), because onCreate reads it for tracking and layout. It takes one
     * of the WITHDRAW_ constants; 0 or any unknown value matches no branch, so the layout keeps
     * its inflated defaults and the button only dismisses.
     */
    var dialogType = 0
    /**
     * Its role depends on the type. SHARE_SUCCESS and FAIL_HINT render it as HTML. MORE_MONEY_HOME
     * and MORE_MONEY insert it into red markup. TOMORROW and SUCCESS ignore it.
     */
    var dialogText: String = ""
    /**
     * Inflated on first access, which happens in onCreate through binding.root.
     */
    private val binding by lazy { DialogWithDrawBinding.inflate(layoutInflater) }

    private fun onDialogClick() {
        // The tracked label is the button's current text, which initDialogViews set for the chosen
        // type.
        SensorElementClickParam("withdraw_state_pop", "withdraw_state_click",
            binding.dialogWithDrawButton.text.toString()).track()
        dismiss()
        // TOMORROW opens the task center, and three types open the home page; both paths finish
        // the host activity. SHARE_SUCCESS, FAIL_HINT and other values only dismiss.
        when (dialogType) {
            WITHDRAW_DIALOG_TOMORROW -> {
                NavHelper.gotoTaskCenter(activity)
                activity.finish()
            }
            WITHDRAW_DIALOG_MORE_MONEY_HOME, WITHDRAW_DIALOG_SUCCESS, WITHDRAW_DIALOG_MORE_MONEY -> {
                NavHelper.toHomePage(activity)
                activity.finish()
            }
        }
    }

    private fun initDialogViews() {
        // Extra views such as topImgBg, shareSuccessHandGif and middleImg are made visible only in
        // the branches that use them. Other types keep the layout's default visibility for these
        // views.
        when (dialogType) {
            WITHDRAW_DIALOG_TOMORROW -> {
                binding.dialogWithDrawTitle.text = "明日可提现"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe(
                    "完成<font color='#FF5539'>任务越多</font>" +
                            "，提现<font color='#FF5539'>金额越高</font> ")
                binding.dialogWithDrawButton.text = "做任务赚更多"
            }
            WITHDRAW_SHARE_DIALOG_SUCCESS -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(binding.topImgBg, "http://res.callerio.cn/app-res/img_guang.png")
                binding.shareSuccessHandGif.visibility = View.VISIBLE
                binding.dialogWithDrawTitle.text = "提现成功"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe(dialogText)
                binding.dialogWithDrawButton.text = "继续阅读赚钱"
            }
            WITHDRAW_DIALOG_MORE_MONEY_HOME -> {
                binding.dialogWithDrawTitle.text = "看文章赚现金"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("再赚" +
                        "<font color='#FF5539'>${dialogText}</font>可微信提现")
                binding.dialogWithDrawButton.text = "继续阅读赚钱"
                binding.middleImg.visibility = View.VISIBLE
                binding.dialogWithDrawDesTop.visibility = View.VISIBLE
                binding.dialogWithDrawDesBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(binding.middleImg, "http://res.callerio.cn/app-res/img_20yuan.webp")
            }
            WITHDRAW_DIALOG_SUCCESS -> {
                binding.topImgBg.visibility = View.VISIBLE
                ImageLoaderHelper.get().load(binding.topImgBg, "http://res.callerio.cn/app-res/img_guang.png")
                binding.shareSuccessHandGif.visibility = View.VISIBLE
                binding.dialogWithDrawTitle.text = "提现成功"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("继续阅读" +
                        "<font color='#FF5539'>提现20元</font>")
                binding.dialogWithDrawButton.text = "继续阅读赚钱"
            }
            WITHDRAW_DIALOG_MORE_MONEY -> {
                binding.dialogWithDrawTitle.text = "余额不足"
                // Example: with dialogText "10", the description becomes 满 followed by a red 10元
                // and then 即可提现.
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe("满" +
                        "<font color='#FF5539'>${dialogText}元</font>即可提现")
                binding.dialogWithDrawButton.text = "继续赚钱"
            }
            WITHDRAW_DIALOG_FAIL_HINT -> {
                binding.dialogWithDrawTitle.text = "提示"
                binding.dialogWithDrawDes.text = StringUtils.fromHtmlSafe(dialogText)
                binding.dialogWithDrawButton.text = "好的"
            }
        }
    }

    companion object {
        /**
         * Always creates and shows a new dialog. Type and text are assigned before show() so that
         * onCreate sees them.
         */
        fun tryShowDialog(activity: Activity, type: Int = 0, text: String = ""): WithDrawDialog {
            val dialog = WithDrawDialog(activity)
            dialog.dialogType = type
            dialog.dialogText = text
            dialog.setOnDismissListener {  }
            dialog.show()
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // popup_type is the numeric type as a string, for example "3" for WITHDRAW_DIALOG_SUCCESS.
        SensorPopWindowParam(popup_id = "withdraw_state_pop", popup_name = "提现状态弹窗", popup_type = dialogType.toString()).track()
        // Installs the binding's root view before initDialogViews fills it.
        initDialog(binding.root)
        initDialogViews()
        binding.dialogCheckClose.setOnClickListener { dismiss() }
        binding.dialogWithDrawButton.setOnClickListener { onDialogClick() }
    }
}
