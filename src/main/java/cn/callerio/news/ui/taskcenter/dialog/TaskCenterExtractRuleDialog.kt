/*
 * Fetches rule text from the rule_notice address in the app config when the dialog is created and
 * shows it as HTML with tappable links. A failed request shows the error message as a toast, and
 * the confirm button only closes the dialog.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBinding
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.StringUtilsExt

class TaskCenterExtractRuleDialog(context: Context) : BaseDialog(context) {
    private val binding by lazy { DialogTaskCenterExtractDescBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)

        // This is set before the text arrives so that links in the fetched HTML respond to taps
        // and are not just styled text.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        // When rule_notice is null, no request is made and the text stays as the layout defines
        // it.
        AppConfigHelper.getConfig().rule_notice?.let {
            ApiService.getInstance().directRequest(it).youthSubscribe(success = { resultData ->
                binding.tvDesc.text = StringUtilsExt.fromHtmlWithWeb(activity, resultData.items)
            }, fail = { t ->
                YouthToastUtils.showToast(t.message)
            })
        }
        binding.btnComfirm.setOnClickListener {
            dismiss()
        }
    }
}
