/*
 * Decides whether to show a home-screen global ad popup and, once shown, leads the user from an
 * animated image through an ad request to a reward claim. The companion's tryShowDialog gates
 * display on login, current page, cached ad price, a minute-based interval and a daily count. It
 * shares lastTimeMillis with dismiss, so the interval restarts both when a check passes the
 * interval test and when the popup closes. onCreate reads the same config again, lays out the
 * views from its image settings, and reveals the close button and score content as the animation
 * passes configured fractions. Tapping the image requests a mixed media ad; on success the popup
 * closes, posts the reward request and passes the response to CommonDoubleRewardDialog.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogGlobalAdBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.model.config.GlobalPopDialog
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardModel
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 首页全局弹窗
 */
class HomeGlobalAdDialog(context: Context) : BaseMobMediaDialog(context) {

    companion object {
        private const val TAG = "HomeGlobalAdDialog"
        /**
         * Held only in memory and shared by all instances; starting at 0 makes the first interval
         * check pass, since the current time minus 0 exceeds any configured interval.
         */
        private var lastTimeMillis: Long = 0

        /**
         * 尝试显示弹窗
         *
         * @param context 上下文
         * @param pageName 当前页面名称 [GlobalPopDialog.show_list]
         *
         * @return 是否显示
         */
        fun tryShowDialog(context: Context?, pageName: String?): Boolean {
            if (context == null) {
                return false
            }
            if (!MyApp.isLogin()) {
                return false
            }
            val dialog = AppConfigHelper.getHomeStyleConfig()?.global_pop_dialog ?: return false
            if (pageName !in dialog.show_list) {
                return false
            }
            // Only peeks at the cached ad extra for the configured position; extra may be null,
            // and then slotPrice is null too.
            val extra = ModuleMediaCacheManager.peekYouthMediaExtra(dialog.youthMediaConfig.media_mixed_position_id)

            //核对价格
            val slotPrice = extra?.slot_price
            // The cached slot price must reach min_ecpm_price before anything else is checked,
            // e.g. a price of "12.5" against a minimum of 20 is rejected.
            if (slotPrice.toFloatOrZero() < dialog.min_ecpm_price) {
                YouthLogger.v(TAG, "不满足最小需要的价格($slotPrice/${dialog.min_ecpm_price}),跳过展示")
                return false
            }

            //核对最小间隔时间
            if (System.currentTimeMillis() - lastTimeMillis < dialog.time_interval * 60_000) { //注意 这里是分钟
                YouthLogger.v(TAG, "不满足最小时间间隔(${dialog.time_interval * 60_000})")
                return false
            }
            // Stamped before the daily count check, so a popup rejected by the count still
            // restarts the interval.
            lastTimeMillis = System.currentTimeMillis()

            // 核对当天最大展示次数
            val globalAdShowCountToday = YouthSpUtils.globalAdShowCountToday
            // The count is persisted and compared with >=, so with times_limit 3 the fourth
            // attempt of the day fails; the count is raised before show, not when the popup is
            // actually seen.
            if (globalAdShowCountToday.value.toInt() >= dialog.times_limit) {
                YouthLogger.v(
                    TAG, "不满足最大显示次数(${
                        globalAdShowCountToday.value
                    }/${
                        dialog.times_limit
                    })"
                )
                return false
            }
            globalAdShowCountToday.value = globalAdShowCountToday.value.toInt() + 1
            HomeGlobalAdDialog(context).show()
            return true
        }
    }


    override fun isSingleIns(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogGlobalAdBinding.inflate(layoutInflater)
        initDialog(binding.root)

        SensorsUtils.trackShowEventByPop("global_ad_pop", "全局广告弹窗", "")
        // The show event is already tracked above; if the config has gone missing by now the popup
        // closes at once.
        val dialog = AppConfigHelper.getHomeStyleConfig()?.global_pop_dialog ?: return dismiss()

        binding.lottie.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = dialog.image_config.image_ratio
        }
        binding.contentGroup.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = dialog.image_config.content_vertical_bias
            horizontalBias = dialog.image_config.content_horizontal_bias
        }
        binding.close.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = dialog.image_config.close_vertical_bias
            horizontalBias = dialog.image_config.close_horizontal_bias
        }
        binding.close.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("global_ad_pop", "global_ad_pop_close_icon", "弹窗关闭")
            dismiss()
        }
        // The close button starts hidden and appears only once the animation reaches
        // close_show_percent.
        binding.close.isVisible = false
        // animatedFraction runs from 0 to 1, so close_show_percent is a fraction such as 0.8; the
        // listener removes itself so the button is revealed only once.
        binding.lottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedFraction >= dialog.image_config.close_show_percent) {
                    binding.lottie.removeUpdateListener(this)
                    binding.close.isVisible = true
                }
            }

        })
        // Second self-removing listener: at content_show_percent it fills in score, unit and
        // label, hiding the label when it is null or empty.
        binding.lottie.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation.animatedFraction >= dialog.image_config.content_show_percent) {
                    binding.lottie.removeUpdateListener(this)
                    binding.contentGroup.isVisible = true
                    binding.score.text = dialog.score
                    binding.scoreUnit.text = dialog.score_unit
                    binding.scoreLabel.text = dialog.score_label
                    binding.scoreLabel.isVisible = dialog.score_label.isNotNullOrEmpty()
                    // The labels "最高" and "最多" get the zuigao style; every other label gets the
                    // zhishao3 style.
                    when (binding.scoreLabel.text) {
                        "最高", "最多" -> {
                            binding.scoreLabel.setBackgroundResource(R.drawable.lab_tips_zuigao)
                            binding.scoreLabel.setTextColor(YouthResUtils.getColor(R.color.lab_tips_text_zuigao))
                        }
                        else -> {
                            binding.scoreLabel.setBackgroundResource(R.drawable.lab_tips_zhishao3)
                            binding.scoreLabel.setTextColor(YouthResUtils.getColor(R.color.lab_tips_text_zhishao3))
                        }
                    }
                }
            }
        })
        binding.lottie.loadImageUrl(dialog.image_config.image)
        binding.lottie.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent("global_ad_pop", "global_ad_pop_open_icon", "打开")
            val mediaPid = dialog.youthMediaConfig.media_mixed_position_id
            // The third argument of the callback is the ad extra sent with the reward request;
            // when the request fails the popup stays open so the user can tap again.
            requestMobMixedMedia(dialog.youthMediaConfig.media_scene_id, mediaPid, true, false, null) { isSuccess, isRequesting, adExtra ->
                if (!isSuccess) {
                    return@requestMobMixedMedia
                }
                dismiss()
                val rewardAction = dialog.reward_action
                val sendRewardAction = dialog.send_reward_action
                val buttonList = dialog.button_list
                // Copied into a mutable list so the server's replace_button can take the first
                // slot below without changing the config's list.
                val currentButton = buttonList?.toMutableList()
                // Only the first button is forwarded, and only if it is a reward video button;
                // otherwise null is serialized as nextButton.
                val buttonAction = currentButton?.firstOrNull()?.takeIf { it.isRewardVideoButton() }
                // The loading dialog exists only when debugLog is on; in other builds the start
                // and finally callbacks do nothing.
                val loadingDialog = if (BaseAppConfig.debugLog) LoadingDialog.newInstance(activity) else null
                // The four lambdas, in order, show the loading dialog, handle the reward response,
                // toast the error message and dismiss the loading dialog.
                ApiService.getInstance().toGetReward2(rewardAction, sendRewardAction, extra = adExtra.toJson(), nextButton = buttonAction.toJson(), mediaExtra = this.peekMobMixedMediaCache(mediaPid).toJson()).youthSubscribe({
                    loadingDialog?.showDialog("奖励发放中...")
                }, { httpResponse ->
                    val report = CommonDoubleRewardReport(
                        "global_ad_award_pop",
                        "全局广告奖励弹窗",
                        closeElementName = "global_ad_award_close_icon",
                        actionElementName = "global_ad_award_click_button"
                    )
                    val currentRewardInfo = httpResponse.items
                    // When the response carries replace_button, it replaces the first button shown
                    // in the double reward dialog.
                    currentButton?.let {
                        currentRewardInfo.replace_button?.let { buttonInfo ->
                            currentButton[0] = buttonInfo
                        }
                    }
                    // rewardListener runs after the double reward flow and opens
                    // TaskCenterRewardDialog, using "0" for a missing result or missing totals.
                    val commonDoubleRewardModel = CommonDoubleRewardModel(
                        title = "恭喜获得金币",
                        scoreNum = currentRewardInfo.score,
                        redPacketNum = "",
                        totalScore = currentRewardInfo.total_score.toString(),
                        button = currentButton,
                        youthMediaConfig = dialog.youthMediaConfig,
                        rewardListener = { result ->
                        val totalScore = result?.totalScore ?: "0"
                        val totalCash = result?.totalRedPack ?: "0"
                        TaskCenterRewardDialog(
                            activity,
                            totalScore,
                            totalCash,
                        ).show()
                    })
                    // The account totals are updated from the response before the reward dialog is
                    // shown.
                    UserCenterHelper.updateUserAccount(
                        currentRewardInfo.total_red,
                        currentRewardInfo.total_score
                    )
                    CommonDoubleRewardDialog.showDialog(activity, report, commonDoubleRewardModel)
                }, {
                    YouthToastUtils.showToast(it.message)
                }, {
                    loadingDialog?.dismiss()
                })
            }
        }
    }


    /**
     * Closing restarts the interval too, so the next popup must wait time_interval minutes from
     * the moment this one closed.
     */
    override fun dismiss() {
        lastTimeMillis = System.currentTimeMillis()
        super.dismiss()
    }


}
