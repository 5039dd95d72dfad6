/*
 * Shows a coin-exchange popup in one of two layouts, chosen by dialogType and filled from
 * exchangeData, so both fields must be set before show() because onCreate reads them once. The
 * main button logs a click and closes the dialog. If the exchange data has no video_ad, the button
 * opens the home page. Otherwise it requests a mixed-media ad for the configured scene and
 * position. A completed ad triggers a reward request, and a successful response opens
 * TaskCenterRewardDialog and posts TaskCenterRewardRefreshEvent.
 */
package cn.callerio.news.ui.newtask.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.config.BaseAppConfig
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.widget.dialog.LoadingDialog
import cn.callerio.news.databinding.DialogNewTaskExchangeBinding
import cn.callerio.news.mob.cache.helper.ModuleMediaRequestHelper
import cn.callerio.news.mob.helper.ModuleMediaSceneHelper
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.taskcenter.dialog.TaskCenterRewardDialog
import cn.callerio.news.utils.ToastUtils

/**
 * 领金币弹窗，根据 dialogType 渲染兑换成功或金币不足的样式
 * 未返回 video_ad 时点击按钮跳转主页；返回 video_ad 时拉取视频广告，奖励校验通过后调用 get_reward2 领取金币
 */
class NewTaskExchangeDialog(context: Context) : BaseMobMediaDialog(context) {

    /**
     * Inflated from the dialog's own layoutInflater on first access, which happens in onCreate
     * when binding.root is passed to initDialog.
     */
    private val binding by lazy { DialogNewTaskExchangeBinding.inflate(layoutInflater) }

    /**
     * Read only during onCreate and in the button handler, so later changes do not redraw texts
     * already set.
     */
    var exchangeData: ExchangeResult? = null
    /**
     * [EXCHANGE_DIALOG_SUCCESS], [EXCHANGE_DIALOG_FAILED]
     */
    var dialogType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the popup exposure and passes dialogType as text, so a success dialog reports
        // "1" and an insufficient-coins dialog reports "0".
        SensorPopWindowParam(
            null,
            "watch_ad_video_receive_coin_pop",
            "看广告视频领金币弹窗",
            dialogType.toString(),
            null,
            null,
            null
        ).track()
        // The content view is handed to initDialog before initDialogViews adjusts visibility and
        // texts on that same binding.
        initDialog(binding.root)
        initDialogViews()
    }

    /**
     * Runs first in the button handler, so the dialog is already dismissed before navigation or
     * the ad request starts.
     */
    private fun onDialogClick() {
        SensorElementClickParam(
            "watch_ad_video_receive_coin_pop",
            "watch_ad_video_receive_coin",
            "看广告领金币",
            null,
            null,
            null,
            null,
            null,
            null
        ).track()
        dismiss()
    }

    /**
     * 初始化弹窗
     */
    private fun initDialogViews() {
        // Only the value 1 selects the success layout; 0 or any other value falls through to the
        // insufficient-coins layout.
        if (dialogType == EXCHANGE_DIALOG_SUCCESS) {
            // 成功兑换的弹窗
            binding.drawSuccessTitle.visibility = View.VISIBLE
            binding.drawFailedTitle.visibility = View.GONE
            binding.drawFailedDesText.visibility = View.GONE

            binding.topImg.visibility = View.GONE

            binding.drawSuccessTopLay.visibility = View.VISIBLE
            binding.drawSuccessContentLay.visibility = View.VISIBLE

            ImageLoaderHelper.get().load(
                binding.drawSuccessBg,
                "http://res.assets.example/app-res/img_biaoti_zaici.webp"
            )
            // The same money value appears twice, for example 0.3 gives "0.3元" here and "+0.3元" on
            // the next line.
            binding.drawSuccessText.text = "${exchangeData?.money}元"
            binding.drawSuccessRedPlus.text = "+${exchangeData?.money}元"
            binding.drawSuccessRedText.text = exchangeData?.red

        } else {
            // 失败的弹窗，金币不够兑换
            binding.drawSuccessContentLay.visibility = View.GONE
            binding.drawSuccessTopLay.visibility = View.GONE
            binding.drawSuccessTitle.visibility = View.GONE
            binding.drawFailedTitle.visibility = View.VISIBLE
            binding.drawFailedDesText.visibility = View.VISIBLE

            binding.topImg.visibility = View.VISIBLE

            ImageLoaderHelper.get().load(
                binding.topImg,
                "http://res.assets.example/app-res/img_caishen.png"
            )

            binding.topImgBg.visibility = View.VISIBLE
            ImageLoaderHelper.get().load(
                binding.topImgBg,
                "http://res.assets.example/app-res/img_guang.png"
            )

            // diff_score is placed inside a colored font tag and parsed as HTML, so only that
            // number is highlighted.
            binding.drawFailedDesText.text = StringUtils.fromHtmlSafe(
                "还需要<font color='#FF5539'>${exchangeData?.diff_score}</font>金币兑换"
            )
        }

        // Loaded in both branches, because the middle image is shared by both layouts.
        ImageLoaderHelper.get().load(
            binding.middleImg,
            "http://res.assets.example/app-res/img_20yuan.webp"
        )

        // The button label comes from the server as HTML and is parsed rather than shown as raw
        // text.
        binding.textBtn.text = StringUtils.fromHtmlSafe(exchangeData?.button)

        binding.textBtn.setOnClickListener {
            onDialogClick()
            // Without a video_ad there is no ad or reward flow, and the return stops the handler
            // after navigation.
            if (exchangeData?.video_ad == null) {
                // 跳转主页
                NavHelper.toHomePage(activity)
                return@setOnClickListener
            }

            // The scene click is reported before the ID checks, so it is logged even when the next
            // lines abort.
            ModuleMediaSceneHelper.reportMediaSceneClickEvent("Mixed", exchangeData?.video_ad?.media_with_scene_config)

            // 条件触发 video_ad 广告
            val mSceneId = exchangeData?.video_ad?.media_with_scene_config?.sceneId ?: return@setOnClickListener
            // If either sceneId or mixedPositionId is missing, the handler returns silently, with
            // no ad request and no toast.
            val mPositionId = exchangeData?.video_ad?.media_with_scene_config?.mixedPositionId ?: return@setOnClickListener

            // The failed callback covers both fetch and display failures and picks its toast by
            // position ID. The next callback reports whether the ad finished and the ad event it
            // produced.
            requestMobMixedMedia(
                mediaSceneId = mSceneId,
                mediaMixedPositionId = mPositionId,
                loading = true,
                failed = { code, msg ->
                    // 拉取失败或者 展示失败
                    window?.decorView?.visibility = View.VISIBLE
                    ModuleMediaRequestHelper.handleMediaRequestFailedToast(mPositionId, code, msg)
                },
                next = { success, _, event ->
                    if (success && event != null) {

                        // Dismissed only when the ad succeeded with an event. The event then
                        // becomes the mediaExtra sent with the reward request.
                        dismiss()

                        // A loading indicator exists only in debug-log builds. Otherwise it stays
                        // null, and the safe calls in start and finish do nothing.
                        val loadingDialog = when {
                            BaseAppConfig.debugLog -> LoadingDialog.newInstance(activity)
                            else -> null
                        }

                        // Uses the video_ad's reward_action and send_reward_action. It also
                        // attaches the JSON of the finished ad event and of whatever
                        // peekMobMixedMediaCache returns for the same position ID.
                        ApiService.instance.toGetReward2(
                            action =  exchangeData?.video_ad?.reward_action,
                            param =  exchangeData?.video_ad?.send_reward_action,
                            mediaExtra = event.toJson(),
                            nextMediaExtra = peekMobMixedMediaCache(mPositionId).toJson(),
                        )
                            .youthSubscribe(
                                start = {
                                    loadingDialog?.showDialog("奖励发放中")
                                },
                                success = { apiResponse ->
                                    val dialogData = apiResponse.items as HttpDialogRewardInfo
                                    val score = dialogData.score
                                    val red_packet = dialogData.red_packet

                                    TaskCenterRewardDialog(activity, score, red_packet, null, true, false, false).show()
                                    RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())

                                },
                                fail = {
                                    YouthToastUtils.showToast("视频广告奖励发放失败！\nErrorCode=${it.errorCode}")
                                },
                                finish = {
                                    loadingDialog?.dismiss()
                                },
                            )

                    } else {
                        // Reached when the ad reported no success or gave no event, so no reward
                        // is requested.
                        window?.decorView?.visibility = View.VISIBLE
                        ToastUtils.toast(R.string.play_reward_video_tips)
                    }
                }
            )
        }

        // The close icon dismisses without the click tracking that the main button sends.
        binding.dialogCheckClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Assigns type and data before show(), which satisfies onCreate's need for both values
         * when the dialog is first created.
         */
        fun tryShowDialog(activity: Activity, type: Int, items: ExchangeResult) {
            val dialog = NewTaskExchangeDialog(activity)
            dialog.run {
                dialogType = type
                exchangeData = items
                setOnDismissListener {
                }
                show()
            }
        }
    }


}
