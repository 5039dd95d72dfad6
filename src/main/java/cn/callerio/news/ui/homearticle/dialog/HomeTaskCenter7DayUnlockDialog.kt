/*
 * Shows an unlock reward dialog built from a NavDialogInfo whose confirm button navigates to
 * bean.button and then dismisses.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayUnlockBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper

class HomeTaskCenter7DayUnlockDialog(context: Activity) : BaseDialog(context) {


    companion object {
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            // Returns without creating a dialog while StaticVariable.isShowHomeDialog is true;
            // constructing the class directly skips this check.
            if (StaticVariable.isShowHomeDialog) return
            HomeTaskCenter7DayUnlockDialog(activity).showDialog(info)
        }
    }

    private val binding by lazy {
        DialogHomeTaskCenter7DayUnlockBinding.inflate(layoutInflater)
    }


    /**
     * No close view is wired here, so within this class the confirm button is the only view that
     * dismisses.
     */
    init {
        initDialog(binding.root)
    }


    fun showDialog(bean: NavDialogInfo) {
        binding.tvTitle.text = bean.title ?: binding.tvTitle.text
        binding.tvAmount.text = bean.score ?: binding.tvAmount.text
        binding.tvMoneyFlag.text = bean.prompt ?: binding.tvMoneyFlag.text
        binding.btnConfirm.text = bean.btnTitle ?: binding.btnConfirm.text
        binding.btnConfirm.setOnClickListener {
            NavHelper.nav(activity, bean.button)
            dismiss()
        }
        show()
    }
}
