/*
 * Builds a new-user popup that shows progress toward an extra cash reward earned when friends read
 * shared content. The constructor supplies the reward data in itemInfo and a runnable. onCreate
 * inflates the binding, fills the progress bar and styled texts from itemInfo, and records a show
 * event. The close button only dismisses. The main button records a click, dismisses, and then
 * runs the runnable.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogNewcomerReadTipsBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils

class TaskCenterNewUserReadTipsDialog(
    context: Context,
    private val isOverlay: Boolean,
    private val itemInfo: TaskCenterItemInfo,
    private val runnable: Runnable
) : BaseDialog(context) {
    override fun isOverlay() = isOverlay

    /**
     * Inflated lazily on first access, which happens in onCreate through initDialog, so the
     * dialog's layoutInflater is ready by then.
     */
    private val binding: DialogNewcomerReadTipsBinding by lazy {
        DialogNewcomerReadTipsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        binding.lottieView.setAnimationFromUrl("https://res.example/app-res/1665460147435.zip")
        binding.btnClose.setOnNotFastClickListener {
            dismiss()
        }
        binding.button.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "new_user_additional_cash_rewards_pop",
                "new_user_additional_continue_share",
                "继续转发再提现",
                "0",
            )
            // The dialog is dismissed before the caller's runnable runs, so whatever the runnable
            // opens appears after the popup has closed.
            dismiss()
            runnable.run()
        }
        // progress ratio, never shown below 5%
        val max = itemInfo.title_num.toFloat() / itemInfo.title_total.toInt()
        // For example, title_num 3 and title_total 10 give 0.3, so the bar is set to 30. A
        // title_num of 0 gives 0.0, which is raised to 0.05, so the bar is set to 5.
        binding.progress.progress = (max.coerceAtLeast(0.05f) * 100).toInt()
        binding.title.text = YouthSpanString.apply {
            append("额外") {
                textColor(YouthResUtils.getColor(R.color.c333333))
            }
            append("现金奖励") {
                textColor(YouthResUtils.getColor(R.color.color_FF4940))
            }
        }
        binding.desc.text = YouthSpanString.apply {
            append("累计分享被") {
                textColor(YouthResUtils.getColor(R.color.c999999))
            }
            append("${itemInfo.title_total}位") {
                textColor(YouthResUtils.getColor(R.color.color_FF4940))
            }
            append("好友阅读可到账") {
                textColor(YouthResUtils.getColor(R.color.c999999))
            }
        }
        binding.iconLabel.text = "限时福利"
        binding.iconText.text = YouthSpanString.apply {
            // The score is divided by 10000 as a float. For example, a score of 5000 is shown as
            // "0.5", followed by the unit in larger 18dp text.
            append("${(itemInfo.score.toIntOrZero() / 10000f)}")
            append("元") {
                textSize(18.dp2px)
            }
        }

        binding.progressText.text = YouthSpanString.apply {
            append("¥") {
                textSize(12.dp2px)
            }
            append("${(itemInfo.score.toIntOrZero() / 10000f)}") {
                textSize(20.dp2px)
            }
        }
        binding.tips.text = YouthSpanString.apply {
            append("还差") {
                textColor(YouthResUtils.getColor(R.color.color_AC581D))
            }
            // diff_num is appended as given, without any formatting, between the two colored text
            // pieces.
            append(itemInfo.diff_num) {
                textColor(YouthResUtils.getColor(R.color.color_FF4940))
            }
            append("位") {
                textColor(YouthResUtils.getColor(R.color.color_AC581D))
            }
        }
        binding.button.text = "继续转发，再去提现"
        // Runs at the end of each onCreate, so one show event is recorded each time the dialog is
        // created.
        SensorsUtils.trackShowEventByPop("new_user_additional_cash_rewards_pop", "额外现金奖励弹窗", "")
    }
}
