/*
 * Shows a dialog, which the back key and outside taps cannot close, with the user's avatar,
 * nickname and an animation in which a placeholder number is replaced by the item's need_num.
 * Callers go through showDialog, which does nothing in the clean version or without a context.
 * Otherwise it posts a task-center refresh event on the sticky bus before showing the dialog.
 * Tapping the whole dialog or its close button both go to the home page and dismiss it, but only
 * the whole-dialog tap reports a click event.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogLotteryRewardCompletedBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper

/**
 * 奖励圈幸运大抽奖提示弹窗
 */
class LotteryRewardCompletedDialog(context: Context, private val itemModel: TaskCenterItemInfo) : BaseDialog(context) {

    // 读取动画资源的第一行 JSON
    private val lotRewardReceiveNewTask by lazy {
        // Only the first line of the raw resource is kept, so the animation JSON must sit on one
        // line. The use block closes the reader once it has been read.
        this.context.resources.openRawResource(R.raw.lot_lottery_reward_completed).bufferedReader().use { it.readLine() }
    }

    private val binding: DialogLotteryRewardCompletedBinding by lazy { DialogLotteryRewardCompletedBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // With cancel and outside-touch closing both off, the two click listeners below are the
        // only ways to leave the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        //神策数据  弹窗曝光埋点
        SensorPopWindowParam(pop_view_id = "be_lucky_draw_prompt_pop", pop_view_name = "奖励圈幸运大抽奖提示弹窗").track()

        binding.root.setOnNotFastClickListener {
            //神策数据上报
            SensorElementClickParam("be_lucky_draw_prompt_pop", "be_lucky_draw_prompt_make_money_now", "立即去赚钱").track()
            NavHelper.nav(activity, NavInfo.getNativeInfo("to_home_page"))
            dismiss()
        }

        // The close button takes the same route to the home page as the root tap, but sends no
        // click tracking.
        binding.close.setOnNotFastClickListener {
            NavHelper.nav(activity, NavInfo.getNativeInfo("to_home_page"))
            dismiss()
        }
        binding.nickname.text = itemModel.nickname
        ImageLoaderHelper.get().load(binding.avatar, itemModel.avatar)

        // 用需要的次数替换动画中的占位数字
        binding.lottie.setAnimationFromJson(lotRewardReceiveNewTask.replace("1234567890", "${itemModel.need_num}"))
    }

    companion object {
        fun showDialog(context: Context?, itemModel: TaskCenterItemInfo) {
            // In the clean version the method returns before the refresh event is posted, so
            // neither the event nor the dialog happens.
            if (AppConfigHelper.isCleanVersion()) {
                return
            }
            if (context == null) {
                return
            }
            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
            LotteryRewardCompletedDialog(context, itemModel).show()
        }
    }
}
