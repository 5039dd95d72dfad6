/*
 * Shows a non-cancelable popup with a withdrawal item's amount, its two steps, and the user's
 * experience progress toward its target. show() builds and shows the dialog. onCreate tracks the
 * popup, blocks back and outside-touch cancel, fills views from task, and wires the underlined
 * link, close icon and button. The link closes this dialog and opens MyExpDialog with the current
 * user's exp.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.databinding.DialogWithDrawExpBinding
import cn.callerio.news.model.NewWithDrawItem
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.usercenter.dialog.MyExpDialog
import cn.callerio.news.utils.UserUtil

/**
 * task is read only in initDialogViews during onCreate, so changes made to it afterwards are not
 * shown.
 */
class WithDrawExpDialog(context: Activity, var task: NewWithDrawItem) :
    BaseMobMediaDialog(
        context
    ) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SensorPopWindowParam(popup_id = "withdraw_task_pop", popup_name = "提现任务弹窗", popup_type = "").track()
        // With both cancel paths off, only the close icon, the main button or the link can
        // dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initDialog(binding.root)
        initDialogViews()
        // ORs in the underline flag so the paint's existing flags are kept.
        binding.howToGetExpText.paint.flags = binding.howToGetExpText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.howToGetExpText.setOnClickListener {
            dismiss()
            MyExpDialog.showDialog(activity, UserUtil.getUser().user_exp.toString())
        }
        binding.dialogCheckClose.setOnClickListener { dismiss() }
        binding.dialogWithDrawButton.setOnClickListener { onDialogClick() }
    }

    private fun onDialogClick() {
        dismiss()
    }

    private val binding by lazy { DialogWithDrawExpBinding.inflate(layoutInflater) }

    fun initDialogViews() {
        binding.withdrawMoney.text = task.money.toString()
        binding.firstDayTaskDesc.text = "第一步：余额达到${task.money}元"
        binding.secondTaskDesc.text = "第二步：经验值达到${task.total_exp}"
        binding.titleText.text = "我的经验值6000，还差14000"
        // A null user_exp counts as 0, and a null total_exp as 1.
        val hasExp = task.user_exp ?: 0
        val targetExp = task.total_exp ?: 1
        binding.titleText.text = YouthSpanString().apply {
            append("我的经验值${hasExp},还差")
            // Remaining experience, target minus current, drawn in its own color.
            append((targetExp - hasExp).toString()) {
                textColor(0xFFE02020)
            }
        }

        // Integer percentage. For example, 6000 of 20000 gives 600000 / 20000 = 30. A zero target
        // is replaced by 1 to avoid division by zero.
        binding.progress.setProgress1((hasExp * 100) / (targetExp.takeIf { it != 0 } ?: 1))
    }

    companion object {

        fun show(activity: Activity, task: NewWithDrawItem): WithDrawExpDialog {
            val dialog = WithDrawExpDialog(activity, task)
            dialog.show()
            return dialog
        }
    }

}
