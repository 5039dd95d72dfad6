/*
 * Reuses the withdrawal-result layout with a title, an HTML description and a button label that
 * the caller supplies. The task-center link is hidden, and the button runs the caller's Runnable
 * and then dismisses. This dialog sends no tracking events.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogWithdrawResultBinding
import cn.callerio.news.utils.StringUtils

class WithdrawWarnDialog(
    context: Context,
    val title: String,
    val desc: String,
    val button: String,
    val buttonRunnable: Runnable
) : BaseDialog(context) {

    private val binding: DialogWithdrawResultBinding by lazy {
        DialogWithdrawResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.textTitle.text = title
        binding.textDesc.text = StringUtils.fromHtml(desc)
        binding.textBtn.text = button
        // The shared layout has a task-center link, which is hidden here so only the close icon
        // and the single button respond.
        binding.textGoTaskCenter.isVisible = false
        binding.textBtn.setOnClickListener {
            // Runs before dismiss, so the action executes while the dialog is still showing.
            buttonRunnable.run()
            dismiss()
        }
    }

}
