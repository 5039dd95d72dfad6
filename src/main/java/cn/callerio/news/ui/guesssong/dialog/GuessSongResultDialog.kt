/*
 * Shows the outcome of a song guess in a dialog that can't be cancelled, and runs an optional flow
 * that doubles the reward. For a right answer, showDialog first fetches the reward from the server
 * and builds the dialog only when the response has items. A wrong answer builds the dialog with
 * null reward info, and onCreate uses that to pick the wrong-answer layout. On the right-answer
 * layout, the button requests a mixed media ad. Once the ad's reward is confirmed, it asks for a
 * second reward and hands over to GuessSongRewardDoubleDialog, with isInvokeDismissCallback
 * deciding which dialog runs onDismissCallback.
 */
package cn.callerio.news.ui.guesssong.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.databinding.DialogGuessSongResultBinding
import cn.callerio.news.extensions.toJson
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.utils.ToastUtils

/**
 * A null rewardInfo marks a wrong answer. A non-null one supplies the score, the tips, the button
 * actions and the media config used by the reward flow.
 */
class GuessSongResultDialog(
    context: Context,
    var rewardInfo: HttpDialogRewardInfo?,
    val onDismissCallback: Runnable? = null
) : BaseMobMediaDialog(context) {

    companion object {
        fun showDialog(
            context: Context,
            right: Boolean,
            rewardAction: String,
            onDismissCallback: Runnable? = null
        ) {
            // A right answer needs a server call first. A failed call, or one that returns no
            // items, shows a retry toast and no dialog, so onDismissCallback is never run in that
            // case.
            if (right) {
                // 需要显示弹窗
                ApiService.instance
                    .toGetReward2(rewardAction)
                    .compose(RxSchedulers.io_main())
                    .youthSubscribe(
                        success = {
                            if (it.isSuccess && it.items != null) {
                                GuessSongResultDialog(context, it.items, onDismissCallback).show()
                            } else {
                                ToastUtils.showToast("请稍后重试")
                            }
                        },
                        fail = {
                            ToastUtils.showToast("请稍后重试")
                        }
                    )
            } else {
                // 猜错了就是猜错了
                GuessSongResultDialog(context, null, onDismissCallback).show()
            }
        }
    }

    /**
     * Inflated on first access from the dialog's own layoutInflater, which happens in onCreate.
     */
    val binding by lazy {
        DialogGuessSongResultBinding.inflate(
            layoutInflater
        )
    }

    /**
     * When true, dismissing the dialog runs onDismissCallback. The reward flow clears it so the
     * follow-up dialog runs the callback instead, and sets it back when that flow fails.
     */
    var isInvokeDismissCallback = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // The back key and taps outside can't close the dialog, so only the close icon and the
        // next buttons dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.closeIcon.setOnClickListener { dismiss() }
        // The refresh event is posted on every dismissal, whatever the flag holds.
        setOnDismissListener {
            if (isInvokeDismissCallback) {
                onDismissCallback?.run()
            }
            RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
        }
        // Wrong-answer layout: the reward section is hidden and only the plain next button is
        // shown, which just dismisses.
        if (rewardInfo == null) {
            binding.titleImage.setImageResource(R.drawable.ic_guess_song_wrong)
            binding.titleText.setText("很遗憾，猜错了")
            binding.descText.setText("猜错了，再接再厉哦~")
            binding.rewardLayout.visibility = View.GONE
            binding.nextRightButtonLayout.visibility = View.GONE
            binding.nextButtonLayout.visibility = View.VISIBLE
            binding.nextButtonLayout.setOnClickListener { dismiss() }
        } else {
            binding.titleImage.setImageResource(R.drawable.ic_guess_song_right)
            binding.titleText.setText("恭喜您，猜对了")
            binding.rewardScoreText.setText(rewardInfo?.score.toString())
            binding.descText.visibility = View.GONE
            // The tips line is shown only when the server sent tips.
            if (rewardInfo?.tips != null) {
                binding.doubleText.setText(rewardInfo?.tips.toString())
                binding.doubleText.visibility = View.VISIBLE
            } else {
                binding.doubleText.visibility = View.GONE
            }
            binding.rewardLayout.visibility = View.VISIBLE
            binding.nextRightButtonLayout.visibility = View.VISIBLE
            binding.nextButtonLayout.visibility = View.GONE
            // The flag is cleared before the media request so that a dismissal during the flow
            // doesn't run onDismissCallback. A missing media config falls back to empty ids.
            binding.nextRightButtonLayout.setOnClickListener {
                isInvokeDismissCallback = false
                val mediaMixedPositionId = rewardInfo?.youthMediaConfig?.media_mixed_position_id ?: ""
                val mediaSceneId = rewardInfo?.youthMediaConfig?.media_scene_id ?: ""
                requestMobMixedMedia(
                    mediaSceneId,
                    mediaMixedPositionId,
                    true,
                    false,
                    failed = { code, msg ->
                        window?.decorView?.visibility = View.VISIBLE
                        isInvokeDismissCallback = true
                        ModuleMediaRequestHelper.handleMediaRequestFailedToast(
                            mediaMixedPositionId,
                            code,
                            msg
                        )
                    },
                    next = { isReward: Boolean, isClose: Boolean, youthMediaExtra: YouthMediaExtra? ->
                        if (isReward && youthMediaExtra != null) {
                            // 弹窗广告获取奖励
                            var buttonInfo = rewardInfo?.button
                            // Without button info from the server, an empty
                            // HttpDialogRewardButtonInfo is used so the request below can still be
                            // built.
                            if (buttonInfo == null) {
                                buttonInfo = HttpDialogRewardButtonInfo()
                                buttonInfo.title = rewardInfo?.button?.title
                            }

                            // The second reward request sends the button's two reward actions, a
                            // null argument and the ad's extra data as JSON. On success this
                            // dialog closes with the flag still false, and the doubling dialog
                            // that shows the new score runs onDismissCallback when it closes.
                            ApiService.instance
                                .toGetRewardSecond2(
                                    buttonInfo.reward_action,
                                    buttonInfo.send_reward_action,
                                    null,
                                    youthMediaExtra.toJson()
                                )
                                .youthSubscribe(
                                    success = { rewardInfo ->
                                        dismiss()
                                        val items = rewardInfo.items
                                        if (items != null) {
                                            GuessSongRewardDoubleDialog(
                                                activity as Context,
                                                items.score
                                            ).apply {
                                                setOnDismissListener {
                                                    onDismissCallback?.run()
                                                }
                                                show()
                                            }
                                        } else {
                                            // No items means no follow-up dialog, so the flag goes
                                            // back to true.
                                            isInvokeDismissCallback = true
                                        }
                                    },
                                    fail = {
                                        //视频奖励发放失败
                                        window?.decorView?.visibility = View.VISIBLE
                                        isInvokeDismissCallback = true
                                        YouthToastUtils.showToast("视频广告奖励发放失败！")
                                    },
                                    finish = {
                                        //视频奖励发放结束
                                    }
                                )
                        } else {
                            // 视频广告未看完结束了，提示下
                            window?.decorView?.visibility = View.VISIBLE
                            // Reached when the ad ends without granting a reward or without extra
                            // data. The dialog view is set visible and a reward-video tip is shown
                            // as a toast.
                            ToastUtils.toast(R.string.play_reward_video_tips)
                        }
                    }
                )
            }

        }
    }
}
