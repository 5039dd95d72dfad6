/*
 * Shows a lottery board of eight prize icons around a pulsing draw button. A tap spends one
 * remaining draw: it disables the button, starts a highlight sweep, and after one second asks the
 * daily lottery API for the prize. The field selectIndex links the network callback to the sweep.
 * startLuckyDraw reads it on each step, and selectIndex(Int) draws the highlight. When no draws
 * are left, a tap opens LotteryRewardCompletedDialog or shows a toast instead.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.databinding.DialogLotteryRewardBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * 抽奖弹窗
 */

class LotteryRewardDialog(context: Context, private val itemModel: TaskCenterItemInfo) : BaseDialog(context) {

    private val binding: DialogLotteryRewardBinding by lazy { DialogLotteryRewardBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Pulses the draw button. It starts when the dialog opens, is stopped on each sweep step, and
     * restarts only when a draw fails.
     */
    private val animator: ObjectAnimator by lazy { AnimUtils.animScale(binding.image, 800, -1, 1f, 0.8f, 1f) }
    /**
     * null means the result is still pending, -1 means failure or a prize type that no cell
     * matches, and 0..7 is the cell the sweep must stop on.
     */
    private var selectIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        //神策数据 曝光埋点
        SensorPopWindowParam(pop_view_id = "be_lucky_draw_pop", pop_view_name = "奖励圈幸运大抽奖弹窗").track()

        val imageItemList: Array<ImageView> = arrayOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.image5, binding.image6, binding.image7, binding.image8)
        val list = YouthJsonUtils.fromJsonList(itemModel.param, LotteryRewardItemInfo::class.java)
        // Each of the eight image views reads list[i], so fewer than eight entries closes the
        // dialog before any listener is set.
        if (list.isNull() || list.size < 8) {
            dismiss()
            return
        }
        for (i in imageItemList.indices) {
            val imageView = imageItemList[i]
            ImageLoaderHelper.get().load(imageView, list[i].icon)
        }
        binding.close.setOnNotFastClickListener {
            dismiss()
        }
        binding.imageText.text = "还剩" + itemModel.left_num + "次"
        binding.tips.text = StringUtils.fromHtmlSafe(itemModel.dialog_tips)
        binding.tips.visibility = if (binding.tips.text.isNotNullOrEmpty()) View.VISIBLE else View.GONE

        animator.start()

        binding.image.setOnClickListener {
            //神策数据上报
            SensorElementClickParam("be_lucky_draw_pop", "be_lucky_draw_now", "立即抽奖").track()
            if (itemModel.left_num.isNullOrZero()) {
                if (itemModel.need_num.isNullOrZero()) {
                    ToastUtils.showToast("明日再来~")
                } else {
                    LotteryRewardCompletedDialog.showDialog(activity, itemModel)
                    dismiss()
                }
            } else {
                // Disabling the button stops a second tap from starting a parallel sweep and
                // request. Only the end branches of startLuckyDraw enable it again.
                binding.image.isEnabled = false
                startLuckyDraw(0)
                // The request waits 1000 ms and then allows a 2-second timeout. With 50 ms steps,
                // the sweep has already made about 20 moves, roughly 2.5 laps, before the request
                // is even sent.
                binding.image.postDelayed({
                    ApiService.instance.dailyLotteryReward().timeout(2, TimeUnit.SECONDS).youthSubscribe(success = {
                        if (it.isSuccess && it.items != null) {
                            // left_num was checked as non-zero before the draw started, so it is
                            // lowered here to count the spent draw. The label shows the new count
                            // once the sweep stops.
                            itemModel.left_num = itemModel.left_num!! - 1
                            var selectIndex = -1
                            // The first entry whose type equals the returned prize type wins. If
                            // none matches, the sweep treats -1 as a failure, even though the
                            // score dialog below still opens.
                            for ((index, info) in list.withIndex()) {
                                if (info.type == it.items.type) {
                                    selectIndex = index
                                    break
                                }
                            }
                            this.selectIndex = selectIndex
                            // The score dialog opens at once, while this sweep keeps running until
                            // it lands on the chosen cell.
                            LotteryRewardScoreDialog.showDialog(activity, itemModel, it.items)
                        } else {
                            this.selectIndex = -1
                            ToastUtils.showToast(it.message)
                        }
                    }, fail = {
                        this.selectIndex = -1
                        ToastUtils.showToast(it.message)
                    })
                }, 1000)

            }
        }
    }


    private fun startLuckyDraw(index: Int) {
        // Example: step 19 gives 19 % 8 = 3, so the fourth cell is lit. Once a target is known,
        // the sweep reaches it within 8 steps, about 400 ms.
        val endIndex = index % 8
        selectIndex(endIndex)
        // When the sweep reaches the target, it resets the board after 500 ms and closes this
        // dialog.
        if (selectIndex == endIndex) {
            animator.cancel()
            animator.end()
            binding.image.postDelayed({
                selectIndex = null
                binding.imageText.text = "还剩" + itemModel.left_num + "次"
                binding.image.isEnabled = true
                selectIndex(-1)
                dismiss()
            }, 500)
        } else if (selectIndex == -1) {
            animator.start()
            selectIndex = null
            selectIndex(-1)
            binding.image.isEnabled = true
        } else {
            animator.cancel()
            animator.end()
            // This branch covers both a pending result (null) and a target not yet reached, and
            // schedules the next step in 50 ms.
            binding.image.postDelayed({
                startLuckyDraw(index + 1)
            }, 50)
        }
    }

    /**
     * 选择格子
     */
    private fun selectIndex(index: Int) {
        // -1 hides the mask and shows every view at full opacity. Any index from 0 to 7 shows the
        // mask and dims the button and the other seven cells to half opacity.
        binding.imageMask.visibility = if (index != -1) View.VISIBLE else View.GONE
        binding.image.alpha = if (index == -1) 1f else 0.5f
        binding.image1.alpha = if (index == -1 || index == 0) 1f else 0.5f
        binding.image2.alpha = if (index == -1 || index == 1) 1f else 0.5f
        binding.image3.alpha = if (index == -1 || index == 2) 1f else 0.5f
        binding.image4.alpha = if (index == -1 || index == 3) 1f else 0.5f
        binding.image5.alpha = if (index == -1 || index == 4) 1f else 0.5f
        binding.image6.alpha = if (index == -1 || index == 5) 1f else 0.5f
        binding.image7.alpha = if (index == -1 || index == 6) 1f else 0.5f
        binding.image8.alpha = if (index == -1 || index == 7) 1f else 0.5f
    }


    companion object {
        /**
         * It takes a NavInfo and goes on only when that value is a TaskCenterItemInfo. In the
         * clean version, without a context, or for any other type, it returns without doing
         * anything.
         */
        fun showDialog(context: Context?, itemModel: NavInfo) {
            if (AppConfigHelper.isCleanVersion()) {
                return
            }
            if (context == null) {
                return
            }
            if (itemModel !is TaskCenterItemInfo) {
                return
            }
            LotteryRewardDialog(context, itemModel).show()
        }
    }

    /**
     * icon is loaded into the matching image view, and type is compared with the type of the prize
     * the API returns.
     */
    class LotteryRewardItemInfo(val icon: String, val type: String)
}
