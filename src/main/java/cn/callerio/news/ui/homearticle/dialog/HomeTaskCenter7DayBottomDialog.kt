/*
 * Shows a bottom dialog filled from a NavDialogInfo; its confirm button navigates through
 * NavHelper and then dismisses, while the close icon only dismisses.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.TextUtils
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBottomBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.utils.StringUtils

class HomeTaskCenter7DayBottomDialog(context: Activity) : BaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            HomeTaskCenter7DayBottomDialog(activity).showDialog(info)
        }
    }


    /**
     * This is first read in init, so the layout is inflated when the dialog is built, before
     * showDialog sets any text.
     */
    private val binding: DialogHomeTaskCenter7DayBottomBinding by lazy {
        DialogHomeTaskCenter7DayBottomBinding.inflate(layoutInflater)
    }

    init {
        initBottomDialog(binding.root)
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(bean: NavDialogInfo) {
        // A null or empty title clears the text; otherwise any HTML in the title is rendered.
        if (!TextUtils.isEmpty(bean.title)) {
            binding.tvDialogTitle.text = StringUtils.fromHtmlSafe(bean.title)
        } else {
            binding.tvDialogTitle.text = ""
        }
        // A null desc or btnTitle keeps the text already in the layout instead of blanking it.
        binding.tvDialogDesc.text = bean.desc ?: binding.tvDialogDesc.text
        binding.tvConfirm.text = bean.btnTitle ?: binding.tvConfirm.text
        binding.tvConfirm.setOnClickListener {
            NavHelper.nav(activity, bean.button)
            dismiss()
        }
        show()
    }
}
