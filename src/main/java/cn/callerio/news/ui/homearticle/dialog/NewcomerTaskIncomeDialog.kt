/*
 * Shows a newcomer task reward dialog built from a NavDialogInfo. It fills the prompt, amount,
 * description and button text, and keeps the layout's own text for any null field. The background
 * is loaded through a Glide target that reveals the content group only once the image is ready.
 * The close icon and the confirm button both just dismiss.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 新人任务收益弹窗
 */
class NewcomerTaskIncomeDialog(context: Context, bean: NavDialogInfo) :
    HomeBaseDialog(context) {
    private val binding: DialogNewcomerTaskIncomeBinding by lazy { DialogNewcomerTaskIncomeBinding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
        //确认按钮文字加粗
        binding.btnConfirm.paint.isFakeBoldText = true
        binding.ivDialogClose.setOnClickListener { v: View? -> dismiss() }

        // The Elvis keeps the layout's default text when prompt is null, and desc and btnTitle
        // below are handled the same way.
        binding.tvMoneyFlag.text = bean.prompt ?: binding.tvMoneyFlag.text
        // The amount is built as three spans sized 40, 50 and 20 with the size flag true, so a
        // score of 5 shows as "+ 5元".
        SpanUtils.with(binding.tvIncome)
            .append("+ ").setFontSize(40, true)
            .append(bean.score.toString()).setFontSize(50, true)
            .append("元").setFontSize(20, true).create()

        // Overriding onResourceReady makes viewGroup VISIBLE only after the drawable is set, so a
        // failed load leaves the group as the layout declared it.
        ImageLoaderHelper.get().load(context, NewcomerGuideHelper.getTaskIncomeBg(),R.drawable.transparent_bg,
            object : DrawableImageViewTarget(binding.ivBg) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    super.onResourceReady(resource, transition)
                    binding.viewGroup.visibility = View.VISIBLE
                }
            })

        binding.tvDesc.text = bean.desc ?: binding.tvDesc.text

        binding.btnConfirm.text = bean.btnTitle ?: binding.btnConfirm.text

        // Confirm does nothing besides dismiss, the same as the close icon.
        binding.btnConfirm.setOnClickListener { v ->
            dismiss()
        }
    }

    companion object {
        /**
         * 显示弹窗
         */
        @JvmStatic
        fun showDialog(activity : Activity,info : NavDialogInfo){
            NewcomerTaskIncomeDialog(activity, info).show()
        }
    }
}
