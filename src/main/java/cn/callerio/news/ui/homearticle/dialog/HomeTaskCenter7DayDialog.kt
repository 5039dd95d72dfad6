/*
 * Shows a reward dialog filled from a NavDialogInfo whose confirm button navigates through
 * NavHelper. Callers either use the companion showDialog, which attaches no listeners, or
 * construct the dialog, chain setOnOkClickListener and setOnDismissListener, then call showDialog.
 * The isJump flag links the confirm click to the overridden dismiss, so the dismiss listener
 * learns whether the user confirmed or only closed the dialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.utils.StringUtils

class HomeTaskCenter7DayDialog(context: Activity) : BaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            HomeTaskCenter7DayDialog(activity).showDialog(info)
        }
    }

    /**
     * Set only by the confirm click and never reset, so a dismiss after confirming reports true
     * and a close-icon dismiss reports false.
     */
    private var isJump = false

    private var mOkListener: Runnable? = null
    private var mDismissListener: OnDismissListener? = null

    fun setOnOkClickListener(listener: Runnable?): HomeTaskCenter7DayDialog {
        mOkListener = listener
        return this
    }

    fun setOnDismissListener(listener: OnDismissListener?): HomeTaskCenter7DayDialog {
        mDismissListener = listener
        return this
    }

    /**
     * Inflated on first access, which happens in init through initDialog.
     */
    private val binding by lazy {
        DialogHomeTaskCenter7DayBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(bean: NavDialogInfo) {
        if (!TextUtils.isEmpty(bean.title)) {
            binding.tvTitle.text = StringUtils.fromHtmlSafe(bean.title)
        } else {
            binding.tvTitle.text = binding.tvTitle.text
        }

        // Style 1 shows the plus sign and blanks the money flag when prompt is empty; other styles
        // hide the plus sign and keep the layout's text when prompt is null.
        if (bean.dialog_style_type == 1) {
            binding.tvPlus.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.prompt)) {
                binding.tvMoneyFlag.text = ""
            } else {
                binding.tvMoneyFlag.text = bean.prompt
            }
        } else {
            binding.tvPlus.visibility = View.GONE
            binding.tvMoneyFlag.text = bean.prompt ?: binding.tvMoneyFlag.text
        }
        // Each null field leaves the text already defined in the layout.
        binding.tvAmount.text = bean.score ?: binding.tvAmount.text
        binding.tvDesc.text = bean.desc ?: binding.tvDesc.text
        binding.btnConfirm.text = bean.btnTitle ?: binding.btnConfirm.text
        binding.btnConfirm.setOnClickListener {
            NavHelper.nav(activity, bean.button)
            // Set before dismiss() because the overridden dismiss reads it; the OK listener runs
            // after navigation and before dismissal.
            isJump = true
            if (mOkListener != null) {
                mOkListener!!.run()
            }
            dismiss()
        }
        show()
    }


    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss on both the close and confirm paths.
        mDismissListener?.dismiss(isJump)
    }

    interface OnDismissListener {

        fun dismiss(isJump: Boolean)
    }

}
