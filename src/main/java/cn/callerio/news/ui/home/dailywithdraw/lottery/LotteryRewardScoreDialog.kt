/*
 * Shows the result of a lottery draw as a modal dialog, with one of two layouts chosen by the
 * reward type. A coin reward leads on to a follow-up reward dialog. A cash reward adds a sliding
 * top banner and a shortcut to the withdraw screen. The companion entry point posts a sticky
 * refresh event before it builds the dialog; onCreate then fills every view from resultModel and
 * wires the exits. For cash results, showAnim measures the banner after layout and schedules it to
 * slide in and back out.
 */
package cn.callerio.news.ui.home.dailywithdraw.lottery

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogLotteryRewardScoreBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardNewDialog
import cn.callerio.news.utils.AndroidSound
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

class LotteryRewardScoreDialog(context: Context,
                               private val itemModel: TaskCenterItemInfo,
                               private val resultModel: HttpDialogRewardInfo
) : BaseDialog(context) {

    companion object {
        /**
         * Returns early, without posting the refresh event, for the clean version or a null
         * context. Otherwise the event is posted before the dialog exists, so listeners refresh
         * even when onCreate later rejects an unknown type with a toast.
         */
        fun showDialog(context: Context?,
                       itemModel: TaskCenterItemInfo,
                       resultModel: HttpDialogRewardInfo) {
            if (AppConfigHelper.isCleanVersion()) return
            if (context == null) return
            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
            LotteryRewardScoreDialog(context, itemModel, resultModel).show()
        }
    }

    /**
     * Inflated lazily with the dialog's context on first access, which is the initDialog call in
     * onCreate; every later use shares that same view tree.
     */
    private val binding: DialogLotteryRewardScoreBinding by lazy {
        DialogLotteryRewardScoreBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Assigned only inside the posted layout callback in showAnim, so it stays null for coin
     * results and until the banner has been measured.
     */
    private var endAnim: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        initNotificationBar(binding.notification)
        // Back-press and outside taps are both turned off, so the only ways out are the button and
        // the close view, which run the per-type follow-up.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // Types are matched as exact strings. Any other value shows a toast containing the type
        // and dismisses at once, with no tracking or binding.
        when (resultModel.type) {
            "score_small", "score_large" -> {
                SensorPopWindowParam(null, "be_lucky_draw_winning_coin_pop", "幸运抽中金币弹窗").track()

                ImageLoaderHelper.get()
                    .load(
                        binding.content,
                        "http://res.cdn.example/app-res/img_1721821985996.webp"
                    )

                binding.price.text = resultModel.score
                binding.priceUnit.text = "金币"
                binding.desc.text = StringUtils.fromHtmlSafe("金币已存入账户")
                binding.button.text = "开心收下"
                binding.button.setBackgroundResource(R.drawable.bg_common_btn)

                // Both coin exits dismiss and then open TaskCenterRewardNewDialog with the same
                // score, so closing never skips the follow-up dialog; only the button records a
                // click event.
                binding.button.setOnNotFastClickListener {
                    SensorElementClickParam("be_lucky_draw_winning_coin_pop", "be_lucky_draw_winning_coin_receive", "开心收下").track()
                    dismiss()
                    TaskCenterRewardNewDialog.showDialog(activity, resultModel.score)
                }

                binding.close.setOnNotFastClickListener {
                    dismiss()
                    TaskCenterRewardNewDialog.showDialog(activity, resultModel.score)
                }
            }
            "mini_one", "mini_two" -> {
                SensorPopWindowParam(null, "be_lucky_draw_winning_cash_pop", "幸运抽中现金弹窗").track()

                val textMoney = resultModel.red_packet
                // orEmpty turns a missing amount into an empty string, so the banner then shows
                // only the unit and the fixed suffix.
                showAnim(textMoney.orEmpty())

                binding.hand.visibility = View.VISIBLE
                AnimUtils.showGuideHeadAnim(binding.hand, 10, true)

                ImageLoaderHelper.get()
                    .load(
                        binding.content,
                        "http://res.cdn.example/app-res/img_1721821995148.webp"
                    )

                binding.price.text = resultModel.red_packet
                binding.priceUnit.text = "元"
                binding.desc.text = StringUtils.fromHtmlSafe("现金提现<font color='#FF4D3F'>已到账</font>, 可提现到微信")
                binding.button.text = "去提现"
                binding.button.setBackgroundResource(R.drawable.bg_common_btn_green)

                // The withdraw path opens the withdraw screen and then dismisses, while the close
                // view below only dismisses, with no navigation.
                binding.button.setOnNotFastClickListener {
                    SensorElementClickParam("be_lucky_draw_winning_cash_pop", "be_lucky_draw_winning_cash_withdraw", "去提现").track()
                    YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value = false
                    MoreActivity.toWithDraw(activity, null)
                    dismiss()
                }

                binding.close.setOnNotFastClickListener {
                    dismiss()
                }
            }
            else -> {
                ToastUtils.showToast("领取失败(${resultModel.type})")
                dismiss()
            }
        }
    }

    /**
     * Plays a sound and sets the banner text, then leaves the banner INVISIBLE rather than GONE so
     * it still takes part in layout and has a measured height when the posted callback runs.
     */
    private fun showAnim(textMoney: String) {
        AndroidSound.getInstance().play()
        val builder = StringBuilder()
        builder.append(
            "<font color='#FF4D3F'>" +
                    textMoney +
                    "元</font>收款成功,可提现至微信"
        )
        binding.notificationText.textSize = 17f
        binding.notificationText.text = StringUtils.fromHtmlSafe(builder.toString())
        binding.notification.visibility = View.INVISIBLE

        // A tap on the banner is forwarded to the main button, so it tracks, navigates and
        // dismisses just like a tap on that button.
        binding.notification.setOnNotFastClickListener {
            binding.button.callOnClick()
        }
        binding.notification.post {
            // The offset is the banner's height plus the status bar plus 4dp, which places it
            // wholly above the top edge. For example, 120px + 60px + 12px (at 3x density) gives a
            // start of -192px.
            val height: Int = binding.notification.measuredHeight + YouthResUtils.getStatusHeight() + getDp2px(4)
            binding.notification.translationY = -height.toFloat()
            binding.notification.visibility = View.VISIBLE

            val yStart = -height.toFloat()
            val yEnd = 0f

            val translationAnim: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, yStart, yEnd
            )
            translationAnim.duration = 500L
            translationAnim.interpolator = LinearInterpolator()

            // The exit animator runs the same range in reverse, from the resting position back to
            // the hidden offset.
            val endAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.notification, View.TRANSLATION_Y, yEnd, yStart
            )
            endAnim = endAnimator
            endAnimator.duration = 500L
            endAnimator.interpolator = LinearInterpolator()

            // The listener removes itself when the animation ends, so the stored animator keeps no
            // listener after one run.
            endAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: android.animation.Animator) {}
                override fun onAnimationEnd(animator: android.animation.Animator) {
                    endAnimator.removeListener(this)
                }
                override fun onAnimationCancel(animator: android.animation.Animator) {}
                override fun onAnimationRepeat(animator: android.animation.Animator) {}
            })

            // The delayed exit below is timed from this start: 5000 + 500 = 5500 ms, so the 500 ms
            // slide-in finishes first and the banner then rests fully in view for 5000 ms.
            translationAnim.start()

            // Slide the banner back out after it has stayed visible for 5 seconds
            binding.root.postDelayed({ endAnimator.start() }, 5000 + translationAnim.duration)
        }
    }
}
