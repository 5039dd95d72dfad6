/*
 * Shows a follow-up reward dialog from a NavDialogInfo. It fills amount, prompt, description and
 * button text, starts a rotation on the light image, and on the button click navigates to
 * bean.button through NavHelper and dismisses; the close icon only dismisses.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayTomorrowBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.utils.AnimUtils

class HomeTaskCenter7DayTomorrowDialog(context: Activity) : BaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            HomeTaskCenter7DayTomorrowDialog(activity).showDialog(info)
        }
    }

    private val binding by lazy {
        DialogHomeTaskCenter7DayTomorrowBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(bean: NavDialogInfo) {
        // A null field keeps the layout's own text, so partly filled info still shows defaults.
        binding.tvAmount.text = bean.score ?: binding.tvAmount.text
        binding.tvMoneyFlag.text = bean.prompt ?: binding.tvMoneyFlag.text
        binding.tvDesc.text = bean.desc ?: binding.tvDesc.text
        AnimUtils.rotationAnimated(binding.ivBoxLight)
        binding.tvDialogEarnMore.text = bean.btnTitle ?: binding.tvDialogEarnMore.text
        binding.tvDialogEarnMore.setOnClickListener {
            NavHelper.nav(activity, bean.button)
            dismiss()
        }
        show()
    }


}
