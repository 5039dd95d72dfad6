/*
 * Shows a reward-arrived popup that displays coin and red-packet increments, tracks its appearance
 * and clicks, and offers one action button. showDialog must be called first: it fills the layout,
 * wires the listeners and calls show() last. The readReward flag picks between two variants. In
 * the read-reward variant the button navigates and closes. In the general variant the button may
 * run showRewardMedia, which reads scene, action and param values from the button's JSON param and
 * requests a mixed ad. On success it calls toGetReward2 and opens a TaskCenterRewardDialog with
 * the returned amounts before closing itself.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.ext.ifNullOrEmpty
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBinding
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardButtonInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverSuccess
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ToastUtils

/**
 * @Description: 奖励变更实时报、被阅读奖励到账、通用奖励到账
 */
class TaskCenterAmountChangeDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    /**
     * The layout is inflated only on first use; showDialog reads binding.root and passes it to
     * initDialog before touching any child view.
     */
    private val binding by lazy {
        DialogTaskCenterAmountChangedBinding.inflate(layoutInflater)
    }

    /**
     * Fills every view from the arguments and calls show() only at the end; readReward chooses the
     * tracking names, title, button text and click behaviour, and navInfo may be null.
     */
    fun showDialog(scoreDiff: Int, redPacketDiff: Int, readReward: Boolean, navInfo: HttpDialogRewardButtonInfo?) {
        val root = binding.root
        initDialog(root)

        // ********************** 显示奖励金额 **********************
        if (scoreDiff > 0 && redPacketDiff > 0) {
            // 金币，红包都有
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_double)
            binding.amountChangeRedBox.text = "+$redPacketDiff"
            binding.amountChangeRedBox.visibility = View.VISIBLE
            binding.amountChangeCoin.text = "+$scoreDiff"
            binding.amountChangeCoin.visibility = View.VISIBLE

        } else if (scoreDiff > 0) {
            // 只有金币
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_score)
            binding.amountChangeRedBox.visibility = View.GONE
            binding.amountChangeCoin.text = "+$scoreDiff"
            binding.amountChangeCoin.visibility = View.VISIBLE
        } else {
            // 只有红包
            binding.amountChangeIcon.setImageResource(R.drawable.icon_task_center_amount_change_red_packet)
            // This branch also runs when both diffs are zero or negative, so scoreDiff 0 and
            // redPacketDiff 0 shows "+0" in the red-packet view while the coin view is hidden.
            binding.amountChangeRedBox.text = "+$redPacketDiff"
            binding.amountChangeRedBox.visibility = View.VISIBLE
            binding.amountChangeCoin.visibility = View.GONE
        }

        // ********************** sensor **********************
        if (readReward) {
            // The exposure event name depends on readReward and is sent each time showDialog runs,
            // just before the dialog is shown.
            SensorPopWindowParam(
                null,
                "be_read_award_get_pop",
                "被阅读奖励到账弹窗"
            ).track()
        } else {
            SensorPopWindowParam(
                null,
                "general_award_get_pop",
                "通用奖励到账弹窗"
            ).track()
        }

        // ********************** 关闭 **********************
        binding.amountChangeClose.setOnClickListener {
            if (readReward) {
                SensorElementClickParam(
                    "be_read_award_get_pop",
                    "be_read_award_get_close_icon",
                    "弹窗关闭"
                ).track()
            } else {
                SensorElementClickParam(
                    "general_award_get_pop",
                    "general_award_get_close_icon",
                    "弹窗关闭"
                ).track()
            }
            // The close icon only records the click and dismisses; it never navigates or requests
            // an ad.
            dismiss()
        }

        val isRead = readReward
        if (isRead) {

            // ********************** 文本 **********************
            binding.amountChangeTitle.text = "被阅读奖励到账"
            // An empty or "dismiss" action gives the share-more label and any other action gives
            // the accept label; either way the click below passes the same navInfo to
            // NavHelper.nav.
            if (navInfo?.action.isNullOrEmpty() || navInfo?.action == "dismiss") {
                binding.amountChangeAction.text = "继续分享赚更多"
            } else {
                binding.amountChangeAction.text = "开心收下"
            }
            // ********************** 点击事件 **********************
            binding.amountChangeAction.setOnClickListener {
                // Tracks the button's current text, falling back to the accept label when that
                // text is null or empty.
                SensorElementClickParam(
                    "be_read_award_get_pop",
                    "be_read_award_get_open_button",
                    binding.amountChangeAction.text?.toString().ifNullOrEmpty({ "开心收下" })
                ).track()
                // Navigation runs before dismiss, using the activity held by the dialog.
                NavHelper.nav(activity, navInfo)
                dismiss()
            }

        } else {

            // ********************** 文本 **********************
            binding.amountChangeTitle.text = "奖励变更实时报"
            // With no param the button shows navInfo's title or the accept label; with a param it
            // shows the title or an ad-watch label built from reward_amount.
            if (navInfo?.param.isNullOrEmpty()) {
                binding.amountChangeAction.text = navInfo?.title.ifNullOrEmpty({ "开心收下" })
            } else {
                val reward1 = JsonUtils.getResponseParams(navInfo?.param)
                // 68 is kept when the param has no reward_amount or its value is not an integer,
                // so {"reward_amount":"abc"} gives "看视频再领68金币" while {"reward_amount":"100"} gives
                // 100.
                var rewardAmount = 68
                if (reward1?.containsKey("reward_amount") == true) {
                    rewardAmount = reward1["reward_amount"]?.toIntOrNull() ?: 68
                }
                binding.amountChangeAction.text =
                    navInfo?.title.ifNullOrEmpty({ "看视频再领${rewardAmount}金币" })
            }
            // ********************** 按钮标签样式 **********************
            ScoreLabelUtils.convertButtonStyle(binding.amountChangeActionLabel, navInfo?.score_label)
            // ********************** 点击事件 **********************
            binding.amountChangeAction.setOnClickListener {
                // Unlike the read branch, only a null text falls back here, so an empty label is
                // tracked as empty.
                SensorElementClickParam(
                    "general_award_get_pop",
                    "general_award_get_open_button",
                    binding.amountChangeAction.text?.toString() ?: "开心收下"
                ).track()
                // "dismiss" is checked first; a null navInfo makes navInfo?.action null, so it
                // falls through to the toast branch.
                if (navInfo?.action == "dismiss") {
                    dismiss()
                } else if (navInfo == null) {
                    YouthToastUtils.showToast("广告位配置信息异常~")
                    dismiss()
                } else {
                    // The dialog stays open here; showRewardMedia decides when to dismiss it.
                    showRewardMedia(navInfo)
                }
            }
        }

        // When enabled, a list-flow ad is loaded into articleRelateRedMedia using a position id
        // read from ModuleMediaConfigHelper.
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog()) {
            val positionId = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
            checkMobListFlowMediaConfig(YouthMediaConfig(media_list_flow_position_id = positionId), binding.articleRelateRedMedia)
        }

        // ******************************************** 显示 ********************************************
        show()
    }

    /**
     * 展示激励视频广告
     */
    private fun showRewardMedia(info: NavInfo) {
        val rewardActionPositionId = ModuleMediaConfigHelper.loadTaskCenterRewardPositionId()
        var rewardAction = ""
        var param = ""
        // videoSceneId defaults to "3"; rewardAction and param start empty and are replaced only
        // by non-empty values from the param JSON.
        var videoSceneId = "3"
        JsonUtils.getResponseParams(info.param)?.let {
            if (it["video_scene_id"].isNullOrEmpty() == false) {
                videoSceneId = it["video_scene_id"].toString()
            }
            if (it["reward_action"].isNullOrEmpty() == false) {
                rewardAction = it["reward_action"].toString()
            }
            if (it["param"].isNullOrEmpty() == false) {
                param = it["param"].toString()
            }
        }
        // Stops before requesting an ad when either the configured position id or reward_action is
        // empty, showing a toast and closing.
        if (rewardActionPositionId.isEmpty() || rewardAction.isEmpty()) {
            YouthToastUtils.showToast("广告位配置信息异常~")
            dismiss()
            return
        }

        // On failure or an unsuccessful play, the window's decor view is set to visible and the
        // dialog stays open, so the action button can be tapped again.
        requestMobMixedMedia(
            videoSceneId,
            rewardActionPositionId,
            loading = true,
            failed = { code, message ->
                window?.decorView?.visibility = View.VISIBLE
                ToastUtils.showToast(R.string.play_reward_video_fail)
            },
            next = { isSuccess, isSkip, adResult ->
                if (!isSuccess) {
                    window?.decorView?.visibility = View.VISIBLE
                    ToastUtils.toast(R.string.play_reward_video_tips)
                } else {
                    // The reward request sends this ad's result and the cached next ad for the
                    // same position, both as JSON.
                    ApiService.getInstance().toGetReward2(
                        rewardAction,
                        param,
                        mediaExtra = adResult.toJson(),
                        nextMediaExtra = peekMobMixedMediaCache(rewardActionPositionId).toJson()
                    ).youthSubscribe(
                        success = YouthObserverSuccess<YouthResponse<HttpDialogRewardInfo>> {
                            val body = it.items
                            // Shows the reward dialog with the returned score and red_packet, then
                            // dismisses this one; both the success and the fail callbacks close
                            // this dialog.
                            TaskCenterRewardDialog(activity, body.score, body.red_packet, null, true, false, false).show()
                            dismiss()
                        },
                        fail = {
                            YouthToastUtils.showToast("视频广告奖励发放失败！")
                            dismiss()
                        })
                }

            })
    }

}
