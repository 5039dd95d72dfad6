/*
 * Shows the newcomer share-reward dialog: a withdrawal animation for today's reward above a
 * three-step red-packet progress row. The init block reads the shared reward list from
 * NewcomerGuideHelper and dismisses at once if it is missing. convertExtractData must run before
 * the step rows because it sets todayReward, which onAttachedToWindow and both tracking calls
 * read. The steps are rendered by one handler per day chosen from each reward's day flags. When
 * today's image loads, the motion layout plays its transition to the end state.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogNewcomerShareExtractBinding
import cn.callerio.news.model.NewcomerReward
import cn.callerio.news.model.NewcomerShareRewardList
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

class NewcomerShareExtractDialog(
    context: Context
) : HomeBaseDialog(context) {

    /**
     * Assigned only in convertExtractData; it stays uninitialized when the list or today's reward
     * is null, and onAttachedToWindow checks for that.
     */
    private lateinit var todayReward: NewcomerReward

    /**
     * First touched in init, so the layout is inflated while the dialog is constructed.
     */
    private val binding by lazy { DialogNewcomerShareExtractBinding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
        window?.setBackgroundDrawableResource(R.drawable.ic_newcomer_article_dialog_bg)
        binding.btnBottom.setOnClickListener {
            NavHelper.gotoTaskCenter(mActivity)
            sensorClick()
            dismiss()
        }
        // A null list leaves todayReward unset, so onAttachedToWindow also dismisses rather than
        // tracking.
        val shareRewardList = NewcomerGuideHelper.shareRewardList
        if (shareRewardList == null) {
            dismiss()
        } else {
            convertExtractData(shareRewardList)
            convertRewardData(shareRewardList)
        }
    }

    private fun convertRewardData(shareRewardList: NewcomerShareRewardList) {
        // Handlers run in list order and each overwrites the shared progress bar, bottom button
        // and title. So the last non-normal day decides their final state: with days one and two
        // both non-normal, progress ends at 75.
        shareRewardList.reward_list.forEachIndexed { index, reward ->
            when {
                reward.isFirstDay() -> {
                    convertToFirst(shareRewardList, reward)
                }
                reward.isSecondDay() -> {
                    convertToSecend(shareRewardList, reward)
                }
                reward.isThirdDay() -> {
                    convertToThird(shareRewardList, reward)
                }
            }
        }
    }

    private fun convertExtractData(shareRewardList: NewcomerShareRewardList) {
        // A null today reward dismisses and returns before todayReward is set.
        val todayReward = shareRewardList.todayReward
        if (todayReward == null) {
            dismiss()
            return
        }
        this.todayReward = todayReward
        this.todayReward.changeToAcquired()
        // 能提现时  提现动画
        val currentView = when {
            this.todayReward.isFirstDay() -> {
                binding.ivFirstRedpack
            }
            this.todayReward.isSecondDay() -> {
                binding.ivSecondRedpack
            }
            this.todayReward.isThirdDay() -> {
                binding.ivThirdRedpack
            }
            else ->{
                binding.ivFirstRedpack
            }
        }
        // Edits only the "end" constraint set, pinning the extract image to all four sides of the
        // chosen packet. A width and height of 0 make it match those constraints, so the
        // transition shrinks it onto the packet.
        binding.rootView.getConstraintSet(R.id.end).getConstraint(R.id.iv_extract_score)?.run {
            layout.leftToLeft = currentView.id
            layout.topToTop = currentView.id
            layout.rightToRight = currentView.id
            layout.bottomToBottom = currentView.id
            layout.mWidth = 0
            layout.mHeight = 0
            // On day three the third label is hidden in the end state, so it does not sit over the
            // arriving image. This runs only when the end constraint for the extract image exists.
            if (this@NewcomerShareExtractDialog.todayReward.isThirdDay()) {
                binding.rootView.getConstraintSet(R.id.end).getConstraint(binding.ivThirdLabel.id)
                    .propertySet.visibility = View.GONE
            }
        }
        // Starts the halo rotation now, but the halo stays hidden until the score image has
        // loaded.
        AnimUtils.rotationAnimated(binding.ivExtractHalo)

        // 提现标题
        SpanUtils.with(binding.tvExtractTitle)
            .append("恭喜微信到账 ")
            .append(String.format("%.1f", NewcomerGuideHelper.scoreToMoney(this.todayReward.score)))
            .setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
            .append(" 元")
            .create()
        // 加载图片
        ImageLoaderHelper.get().load(context, this.todayReward.score_img,
            R.drawable.transparent_bg,
            object : DrawableImageViewTarget(binding.ivExtractScore) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The halo and title become visible only after the image arrives. The end
                    // transition is delayed 2000 ms so the user sees the centered reward first.
                    super.onResourceReady(resource, transition)
                    binding.ivExtractScore.setImageDrawable(resource)
                    binding.ivExtractHalo.visibility = View.VISIBLE
                    binding.tvExtractTitle.visibility = View.VISIBLE
                    RunUtils.runByMainThreadDelayed({
                        binding.rootView.transitionToEnd()
                    }, 2000)
                }
            })
    }

    /**
     * Step one and the progress bar are marked only when the reward is not in its normal state. In
     * that case, if a second reward exists, the title shows its score converted to money with one
     * decimal.
     */
    private fun convertToFirst(shareRewardList: NewcomerShareRewardList, reward: NewcomerReward) {
        if (!reward.isNormal()) {
            binding.redpackProgress.setProgress(25)
            binding.ivFirstStep.setImageResource(getStepIcon(reward))
            binding.tvFirstStep.isSelected = true
            binding.tvFirstStep.text = getStepText(reward)
            binding.btnBottom.text = "签到继续赚"

            // Index 1 is the next day's reward; with a one-item list the title and second step
            // text are left unchanged.
            shareRewardList.reward_list.getOrNull(1)?.let {
                binding.tvSecondStep.text = "明天可提"
                SpanUtils.with(binding.tvTitle)
                    .append("明天分享被阅读 可再提 ")
                    .append(String.format("%.1f", NewcomerGuideHelper.scoreToMoney(it.score)))
                    .setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
                    .append(" 元")
                    .create()
            }
        }
        ImageLoaderHelper.get()
            .load(binding.ivFirstRedpack, reward.score_img, R.drawable.transparent_bg)
    }

    /**
     * Same pattern as day one, but the progress is 75 and the preview uses index 2.
     */
    private fun convertToSecend(shareRewardList: NewcomerShareRewardList, reward: NewcomerReward) {
        if (!reward.isNormal()) {
            binding.redpackProgress.setProgress(75)
            binding.btnBottom.text = "签到继续赚"
            binding.tvSecondStep.isSelected = true
            binding.tvSecondStep.text = getStepText(reward)
            binding.ivSecondStep.setImageResource(getStepIcon(reward))

            shareRewardList.reward_list.getOrNull(2)?.let {
                binding.tvThirdStep.text = "明天可提"
                SpanUtils.with(binding.tvTitle)
                    .append("明天分享被阅读 可再提 ")
                    .append(String.format("%.1f", NewcomerGuideHelper.scoreToMoney(it.score)))
                    .setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
                    .append(" 元")
                    .create()
            }
        }
        ImageLoaderHelper.get()
            .load(binding.ivSecondRedpack, reward.score_img, R.drawable.transparent_bg)
    }

    /**
     * The last step has no next-day preview, so the title shows the list's moreReward value
     * instead.
     */
    private fun convertToThird(shareRewardList: NewcomerShareRewardList, reward: NewcomerReward) {
        if (!reward.isNormal()) {
            binding.redpackProgress.setProgress(100)
            binding.btnBottom.text = "签到继续赚"
            binding.ivThirdStep.setImageResource(getStepIcon(reward))
            binding.tvThirdStep.isSelected = true
            binding.tvThirdStep.text = getStepText(reward)

            SpanUtils.with(binding.tvTitle)
                .append("分享好友阅读，可得")
                .append(shareRewardList.moreReward)
                .setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
                .append("金币/人")
                .create()
        }
        ImageLoaderHelper.get()
            .load(binding.ivThirdRedpack, reward.score_img, R.drawable.transparent_bg)
        // The label image comes from the helper's current list rather than the parameter; a null
        // list passes a null URL to the loader.
        ImageLoaderHelper.get()
            .load(binding.ivThirdLabel, NewcomerGuideHelper.shareRewardList?.label_img, R.drawable.transparent_bg)
    }

    /**
     * Only a finished reward counts as arrived; every other non-normal state shows the unfinished
     * text and icon.
     */
    private fun getStepText(reward: NewcomerReward): String {
        return if (reward.isFinish()) "已到账" else "未完成"
    }

    private fun getStepIcon(reward: NewcomerReward): Int {
        return if (reward.isFinish()) R.drawable.ic_newcomer_step_finish else R.drawable.ic_newcomer_step_unfinish
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dismisses before tracking because sensorPopStepShow reads todayReward, and reading an
        // unset lateinit throws.
        if (!::todayReward.isInitialized) {
            dismiss()
            return
        }
        sensorPopStepShow()
    }

    private fun sensorPopStepShow() {
        SensorsUtils.track(
            SensorPopWindowParam(
                window_name = "new_users_tomorrow_withdraw_remind_pop",
                window_title = "新人明日提现提醒弹窗",
                status = todayReward.day.toString()
            )
        )
    }

    /**
     * Called from the bottom button before dismiss. It reads todayReward, which is set whenever
     * the dialog has stayed shown.
     */
    private fun sensorClick() {
        SensorsUtils.track(
            SensorElementClickParam(
                page_title = "new_users_tomorrow_withdraw_remind_pop",
                element_id = "new_users_tomorrow_later",
                element_content = "明天再来",
                status = todayReward.day.toString(),
            )
        )
    }
}
