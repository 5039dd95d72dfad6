/*
 * Shows a drink-water task dialog that lays out up to eight cup slots from a server config. The
 * companion fetches the config before building the dialog. The confirm button has two paths. With
 * status 1 it claims the reward directly, then re-fetches the config and redraws in place.
 * Otherwise it plays a rewarded video, closes, and opens the common reward dialog with the result.
 * Every dismissal posts a refresh event for the task center.
 */
package cn.callerio.news.ui.clonetask.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.databinding.DialogCloneTaskDrinkWaterBinding
import cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.CloneTaskCenterWaterConfigWrap
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.clonetask.CloneTaskHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils

class CloneTaskDrinkWaterDialog(
    context: Context,
    var config: CloneTaskCenterWaterConfigWrap
) : BaseDialog(context) {

    val binding by lazy { DialogCloneTaskDrinkWaterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog(binding.root)

        binding.textSure.setOnClickListener {
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        // This runs on every dismissal, including the one after a video reward, so the task center
        // gets a refresh event each time.
        setOnDismissListener {
            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
        }

        binding.textSure.setOnNotFastClickListener {

            // Status 1 means the reward can be claimed without an ad, and the dialog stays open to
            // show the updated cups.
            if (config.status == 1) {
                CloneTaskHelper.requestReward(
                    config.water_child?.rewardAction ?: "",
                    ""
                ) {
                    refresh()
                }
                return@setOnNotFastClickListener
            }
            // When the config has no position id, the helper's default one is used, and a missing
            // child config sends an empty reward action.
            CloneTaskHelper.showRewardVideo(
                activity = activity,
                pid = config.water_child?.youth_media_config?.media_mixed_position_id,
                rewardAction = config.water_child?.adRewardAction ?: ""
            ) {
                // Closing this dialog before the reward dialog opens also posts the refresh event.
                dismiss()

                CommonDoubleRewardDialog.showDialog(
                    activity,
                    CommonDoubleRewardReport(
                        popWindowName = "${it.dialogType}_reward_pop",
                        popWindowTitle = "公共奖励弹窗",
                        actionElementName = "common_reward_btn"
                    ), it
                ) {

                }

            }
        }

        initData()
    }

    /**
     * On failure, the old config and view stay as they are.
     */
    private fun refresh() {
        ApiService.instance.cloneTaskDrinkWaterConfig()
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                config = it.items
                initData()
            }, fail = {
                ToastUtils.showToast("请稍后重试")
            })
    }

    private fun initData() {
        binding.titleText.text = StringUtils.fromHtmlSafe(config.water_child?.title)
        binding.subTitleText.text = StringUtils.fromHtmlSafe(config.water_child?.desc)
        binding.textSure.text = StringUtils.fromHtmlSafe(config.water_child?.but)

        // Slots map to list entries by index, so the list must hold at most eight entries. Slots
        // beyond the list's length keep their layout defaults.
        val items = mutableListOf<DialogItemCloneTaskDrinkWaterBinding>(
            binding.item1Layout,
            binding.item2Layout,
            binding.item3Layout,
            binding.item4Layout,
            binding.item5Layout,
            binding.item6Layout,
            binding.item7Layout,
            binding.item8Layout,
        )

        config.water_child?.list?.let {
            // Ends as the slot just after the last claimed entry, or stays at -1 if nothing is
            // claimed.
            var lastChooseIndex = -1
            it.forEachIndexed { index, value ->
                items[index].signDayText1.text = "第${value.num}杯"
                items[index].rewardText.text = value.bean.toString()

                if (value.status == "1") {
                    // 已领取
                    items[index].statusIcon.setImageResource(R.drawable.icon_clone_task_drink_water_daka)
                    lastChooseIndex = index + 1
                } else {
                    items[index].statusIcon.setImageResource(R.drawable.icon_clone_task_drink_water_item)
                }
            }

            // For example, with six entries whose statuses are 1, 1, 0 and so on, the value is 2
            // and the third slot is highlighted. If the final entry is claimed, the value equals
            // the size and no slot is highlighted. Slot zero is never highlighted.
            if (lastChooseIndex > 0 && lastChooseIndex < it.size) {
                items[lastChooseIndex].contentLayout.delegate.strokeWidth = 0.8.dp2px
                items[lastChooseIndex].contentLayout.delegate.backgroundColor = Color.parseColor("#FFFFFF")
            }

        }

    }

    companion object {
        /**
         * The dialog is built only after the config arrives, and a failed fetch shows a toast and
         * no dialog.
         */
        fun showDialog(context: Context) {
            ApiService.instance.cloneTaskDrinkWaterConfig()
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    CloneTaskDrinkWaterDialog(context = context, it.items).show()
                }, fail = {
                    ToastUtils.showToast("请稍后重试")
                })
        }
    }

}
