/*
 * Shows an income summary dialog built from the income_express_dialog part of the home style
 * config, with a button that plays a mixed rewarded ad and then claims a reward. Callers go
 * through tryShowDialog, which shows the dialog only after a chain of checks passes: a context,
 * login, the page name, a positive score, a hide-until date, the cached ad slot price, a minimum
 * interval and a daily count. onCreate reads the same config again to fill the views and wire the
 * buttons, and reports each view and click to sensors tracking. The companion's lastTimeMillis is
 * shared by dismiss and tryShowDialog to space out showings.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.ext.toIntOrZero
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogHomeAmountChangedBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.extensions.toJson
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.YouthObserverStart
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import java.util.Date

class HomeAmountChangeDialog(
    context: Context,
) : BaseMobMediaDialog(context) {

    /**
     * Inflated lazily on first access; onCreate is the first to touch it, so the layout is built
     * when the dialog is created rather than when it is constructed.
     */
    private val binding: DialogHomeAmountChangedBinding by lazy {
        DialogHomeAmountChangedBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = binding.root
        initDialog(rootView)

        val popWindowTitle = "earnings_statement_pop"
        SensorPopWindowParam(pop_id = popWindowTitle, pop_name = "收益快报弹窗").track()

        // The config is read again rather than passed in; if it is null by now, the dialog closes
        // at once and returns before any view is filled or any listener is set.
        val data = AppConfigHelper.getHomeStyleConfig()?.income_express_dialog ?: run {
            dismiss()
            return
        }

        binding.amountChangeText.text = data.score
        binding.amountChangeUnit.text = data.score_unit
        binding.amountChangeTips.text = StringUtils.fromHtmlSafe(data.tips)
        binding.amountChangeActionText.text = data.title
        binding.amountChangeButtonLabel.text = data.label
        // A null or empty label removes the badge from layout instead of showing an empty one.
        binding.amountChangeButtonLabel.visibility = if (data.label.isNotNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.amountChangeClose.setOnNotFastClickListener {
            SensorElementClickParam(
                popWindowTitle,
                "earnings_statement_close_button",
                "弹窗关闭",
            ).track()
            dismiss()
        }

        binding.amountChangeNotRemind.setOnNotFastClickListener {
            SensorElementClickParam(
                popWindowTitle,
                "earnings_statement_not_hint",
                "不再提示",
            ).track()
            // dismiss runs first, so this close also restarts the interval clock in
            // lastTimeMillis, and the stored future date then blocks tryShowDialog until it
            // passes.
            dismiss()
            // hide for the next 30 days
            YouthSpUtils.homeIncomeHideShowTime.value =
                Date(System.currentTimeMillis() + 2592000000L)
        }

        binding.amountChangeAction.setOnNotFastClickListener {
            SensorElementClickParam(
                popWindowTitle,
                "earnings_statement_video_button",
                "点击看视频",
            ).track()
            // mix_id is used twice: to request the ad here and to read its cached extra when
            // claiming the reward.
            val mix_id = data.youthMediaConfig.media_mixed_position_id
            val new_id = data.youthMediaConfig.media_scene_id
            requestMobMixedMedia(
                new_id,
                mix_id,
                loading = true,
                failed = { _, _ ->
                    window?.decorView?.isVisible = true
                    ToastUtils.showToast(R.string.play_reward_video_fail)
                },
                next = { isAdComplete, _, extra ->
                    if (isAdComplete && extra != null) {
                        // The reward is claimed only when the ad completed and returned extra
                        // data; any other outcome takes the else branch, which shows the dialog
                        // again with a tip.
                        dismiss()
                        // The loading dialog exists only when debugLog is set; otherwise it is
                        // null, and the start and finish callbacks do nothing visible.
                        val dialog = if (BaseAppConfig.debugLog) {
                            LoadingDialog.newInstance(activity)
                        } else {
                            null
                        }
                        val cache = peekMobMixedMediaCache(mix_id)
                        val observable = ApiService.getInstance().toGetReward2(
                            data.reward_action,
                            data.send_reward_action,
                            extra = extra.toJson(),
                            mediaExtra = cache.toJson(),
                        )
                        // start shows the loading text, success opens TaskCenterRewardDialog with
                        // the returned score and red packet, fail shows a toast, and finish closes
                        // the loading dialog.
                        youthSubscribe(
                            observable = observable,
                            start = YouthObserverStart {
                                dialog?.showDialog("奖励发放中")
                            },
                            success = {
                                val items = it.items
                                TaskCenterRewardDialog(
                                    activity,
                                    scoreStr = items.score,
                                    redBoxStr = items.red_packet,
                                ).show()
                            },
                            fail = {
                                YouthToastUtils.showToast("视频广告奖励发放失败！")
                            },
                            finish = {
                                dialog?.dismiss()
                            },
                        )
                    } else {
                        window?.decorView?.isVisible = true
                        ToastUtils.toast(R.string.play_reward_video_tips)
                    }
                }
            )
        }

        // When enabled, a list-flow ad is loaded into articleRelateRedMedia using a position id
        // taken from the media config helper, not from this dialog's config.
        if (ModuleMediaConfigHelper.isAttachListFlowToDialog()) {
            val mixId = ModuleMediaConfigHelper.loadDialogAttachListFlowPositionId()
            val config = YouthMediaConfig(media_mixed_position_id = mixId)
            checkMobListFlowMediaConfig(config, binding.articleRelateRedMedia)
        }
    }

    override fun dismiss() {
        // Every close goes through here, so the minimum interval in tryShowDialog is counted from
        // the latest close.
        lastTimeMillis = System.currentTimeMillis()
        super.dismiss()
    }

    companion object {

        private const val TAG = "HomeAmountChangeDialog"

        /**
         * Held in memory only, so it starts at 0 in each process and the first interval check
         * passes.
         */
        private var lastTimeMillis = 0L

        /**
         * Returns true only when the dialog was shown; each failed check returns false at once, so
         * the later checks are skipped.
         */
        fun tryShowDialog(context: Context?, pageName: String?): Boolean {
            if (context.isNull()) {
                return false
            }
            if (MyApp.isLogin().not()) {
                return false
            }
            val data = AppConfigHelper.getHomeStyleConfig()?.income_express_dialog ?: run {
                return false
            }
            if (data.show_list.contains(pageName).not()) {
                return false
            }
            if (data.score.toIntOrZero() <= 0) {
                YouthLogger.v(TAG, "昨日金币收益为(${data.score}),跳过展示")
                return false
            }
            val time = System.currentTimeMillis()
            // A null stored date counts as 0, which never blocks.
            if (time < (YouthSpUtils.homeIncomeHideShowTime.value?.getTime() ?: 0)) {
                YouthLogger.v(
                    TAG, "点击了30日内不提示(${YouthSpUtils.homeIncomeHideShowTime.value?.getTime()})," +
                        "跳过展示"
                )
                return false
            }
            val mixId = data.youthMediaConfig.media_mixed_position_id
            val price = ModuleMediaCacheManager.peekYouthMediaExtra(mixId)?.slot_price
            // A null price, when no extra is cached for mixId, is passed to toFloatOrZero and
            // compared with min_ecpm_price.
            if (price.toFloatOrZero() < data.min_ecpm_price) {
                YouthLogger.v(TAG, "不满足最小需要的价格($price/${data.min_ecpm_price}),跳过展示")
                return false
            }
            // Example: with time_interval 5, the limit is 300000 ms, so a call 200000 ms after the
            // last close or attempt is refused.
            val lastTimeDiff = (System.currentTimeMillis() - lastTimeMillis).toFloat()
            // time_interval is given in minutes
            if (lastTimeDiff < data.time_interval * 60000f) {
                YouthLogger.v(TAG, "不满足最小时间间隔(${data.time_interval * 60000f})")
                return false
            }
            // The clock restarts here, before the daily count check, so a refusal by that check
            // still delays the next attempt.
            lastTimeMillis = System.currentTimeMillis()

            val times = YouthSpUtils.amountChangeShowCountToday
            if (times.value.toInt() >= data.times_limit) {
                YouthLogger.v(TAG, "不满足最大显示次数(${times.value.toInt()}/${data.times_limit})")
                return false
            }
            // The count is raised before show is called.
            times.value += 1

            HomeAmountChangeDialog(context).show()
            return true
        }

    }

}
