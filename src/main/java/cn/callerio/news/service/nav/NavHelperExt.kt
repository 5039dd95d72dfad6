/*
 * Handles actions started from a NavInfo: showing a rewarded mixed-media ad and claiming its
 * reward, flashing a highlight guide over a tagged view on the HomeActivity, and registering with
 * and opening the TaskOfNews SDK. Ad requests share one loader field, so each new request cancels
 * the one before it. The SDK helpers share one TaskOfNews instance and a success flag. Once
 * registration succeeds, later calls skip straight to openSdkTaskOfNews, which fetches day task
 * info and decides whether to launch the SDK screen.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.extensions.toJson
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.view.guide.GuideFeature
import cn.callerio.news.view.guide.model.GuidePage
import cn.callerio.news.view.guide.model.HighLight
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.utils.JsonUtils

import com.calsalio.sdk.TaskOfNews
import com.calsalio.sdk.CalsaLioMainActivity

object NavHelperExt {
    private const val TAG = "NavHelperExt"

    /**
     * Holds the latest ad loader so the next openRewardVideo call can cancel its unfinished
     * request; it is shared across all activities.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * 展示激励视频类型的广告
     */
    fun openRewardVideo(activity: Activity, itemModel: NavInfo) {
        // The trailing lambda becomes the OnAwardVerifyCallback of the overload below, so the
        // reward is claimed only after the ad reports a successful show with non-null extra data.
        openRewardVideo(activity, itemModel) { youthMediaExtra ->
            val paramsMap = YouthJsonUtils.fromJson(itemModel.param, Map::class.java)
            // The path argument is the param's reward_action value, while the JSON body renames
            // send_reward_action to reward_action; e.g. param
            // {"reward_action":"a","send_reward_action":"b"} sends "a" and {"reward_action":"b"}.
            ApiService.instance.toGetReward2(
                    paramsMap?.get("reward_action").toStringOrEmpty(),
                    mapOf(
                            "reward_action" to paramsMap?.get("send_reward_action"),
                    ).toJson(),
                    null,
                    null,
                    null,
                    youthMediaExtra.toJson()
            ).youthSubscribe(null, {
                ToastUtils.showAccountRewardScoreToast((it.items as HttpDialogRewardInfo).score)
                // The reward event is posted 1.5 s after the score toast.
                YouthThreadUtils.runOnUiThreadDelayed({
                    RxStickyBus.getInstance().post(UserGetRewardEvent())
                }, 1500L)
            })
        }
    }

    /**
     * 展示激励视频类型的广告
     */
    fun openRewardVideo(activity: Activity, itemModel: NavInfo, awardVerifyCallback: OnAwardVerifyCallback? = null) {
        // A missing config or a blank field falls back to fixed ids, so a NavInfo without
        // youthMediaConfig still requests an ad.
        val positionId = itemModel.youthMediaConfig?.media_mixed_position_id?.takeIf { it.isNotNullOrEmpty() } ?: "447"
        val sceneId = itemModel.youthMediaConfig?.media_scene_id?.takeIf { it.isNotNullOrEmpty() } ?: "011"

        // 取消上一次未完成的广告请求
        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        // A fresh loader is made for each call; keeping it in the field lets the cancel above
        // reach it next time.
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        // On failure the code only logs and toasts the position id; the award callback is not
        // invoked.
        mobMixedMediaLoadHelper?.requestMixedMedia(activity, sceneId, positionId, true, false, null, { code, message ->
            YouthLogger.e("NavHelper", "乐活混合类型广告请求失败: PositionId=$positionId")
            YouthToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$positionId")
        }) { showSuccess, _, youthMediaExtra ->
            if (showSuccess && youthMediaExtra != null) {
                awardVerifyCallback?.invoke(youthMediaExtra)
            }
        }
    }

    /**
     * 尝试在“我”页面展示高亮引导
     * @param param JSON，包含 highlight_item_type 与 highlight_icon_name
     */
    fun tryShowGuildFromMinePage(context: Activity?, param: String?) {
        // A null context or any other activity exits early; the smart cast lets the code below use
        // the HomeActivity's window.
        if (context !is HomeActivity) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前activity不是HomeActivity (${context?.javaClass})")
            return
        }

        val paramMap = YouthJsonUtils.fromJson(param, Map::class.java)
        if (paramMap == null) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 解析param失败 ($param)")
            return
        }
        val highlightItemType = paramMap["highlight_item_type"]
        val highlightIconName = paramMap["highlight_icon_name"]
        // Missing keys render as "null" in the template, e.g. type "task" and icon "coin" give
        // highlightViewTag(task-coin), while an empty map gives highlightViewTag(null-null).
        val highlightViewTag = "highlightViewTag($highlightItemType-$highlightIconName)"
        // Some view in the window must already carry this exact tag, otherwise no guide is shown.
        val highlightView = context.window.decorView.findViewWithTag<View>(highlightViewTag)
        if (highlightView == null) {
            YouthLogger.d(TAG, "tryShowGuildFromMinePage: 当前highlightView为null($highlightItemType)")
            return
        }
        //开始展示高亮页面
        val controller = GuideFeature.with(context)
            .isWindow(false)
            .isOverlay(true)
            .fixTopOffset(false)
            .addGuidePage(GuidePage.newInstance()
                .addHighLight(highlightView, HighLight.Shape.CIRCLE, dp2px(2))
            )
            .show()
        //定时3秒钟，自动取消该高亮展示页面
        highlightView.postDelayed({
            // The guide may already be gone by now, so it is removed only while still showing.
            if (controller.isShowing) {
                controller.remove()
            }
        }, 3 * 1000L)
    }

    /**
     * One SDK instance is shared by all the helpers below, so registration and day-task queries go
     * through the same object.
     */
    val taskOfNews = TaskOfNews()

    /**
     * Within these helpers it is set true only by a successful RegisterApp and reset on failure,
     * so a failed registration is retried on the next call.
     */
    var sdkTaskOfNewsInitSuccess = false

    /**
     * 初始化心大力任务，并打开sdk的入口界面
     */
    fun initAndOpenSdkTaskOfNews(
            activity: Activity,
            appid: String = "YOUR_APP_ID",
            appSecret: String = "YOUR_APP_SECRET"
    ) {
        // If registration already succeeded, the screen opens directly; otherwise the app
        // registers first and opens only in onSuccess, and a failure is only logged.
        if (sdkTaskOfNewsInitSuccess) {
            openSdkTaskOfNews(activity)
        } else {
            // 初始化
            val userId = UserUtil.user.userId
            // 设备id
            val deviceId = YouthSpDeviceUtils.getDeviceId().value
            taskOfNews.RegisterApp(appid, appSecret, userId, deviceId, object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String) {
                    sdkTaskOfNewsInitSuccess = true
                    YouthLogger.d("TaskOfNews", "Task info: $result")
                    openSdkTaskOfNews(activity)
                }

                override fun onFailure(throwable: Throwable) {
                    sdkTaskOfNewsInitSuccess = false
                    YouthLogger.e("TaskOfNews", "Error: ${throwable.message}")
                }
            })
        }
    }
    /**
     * 初始化心大力任务
     */
    fun initSdkTaskOfNews(
            appid: String? = "YOUR_APP_ID",
            appSecret: String? = "YOUR_APP_SECRET",
            onSuccess: () -> Unit,
            onError: () -> Unit,
    ) {
        // This does the same registration as above but reports through callbacks; when already
        // registered, onSuccess runs at once on the caller's thread.
        if (!sdkTaskOfNewsInitSuccess) {
            // 初始化
            val userId = UserUtil.user.userId
            // 设备id
            val deviceId = YouthSpDeviceUtils.getDeviceId().value
            taskOfNews.RegisterApp(appid, appSecret, userId, deviceId, object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String) {
                    sdkTaskOfNewsInitSuccess = true
                    YouthLogger.d("TaskOfNews", "Task info: $result")
                    onSuccess()
                }
                override fun onFailure(throwable: Throwable) {
                    sdkTaskOfNewsInitSuccess = false
                    YouthLogger.e("TaskOfNews", "Error: ${throwable.message}")
                    onError()
                }
            })
        } else {
            onSuccess()
        }
    }

    /**
     * Day task info is queried on every call, and the SDK screen is launched unless the quota
     * check below blocks it.
     */
    fun openSdkTaskOfNews(activity: Activity) {
        // 获取任务信息并打开SDK的入口界面
        taskOfNews.getDayTaskInfo(object : TaskOfNews.OnTaskInfoReceived {
            override fun onSuccess(result: String) {
                YouthLogger.d("TaskOfNews", "result info: $result")
                val resMap = JsonUtils.getResponseParams(result)
                // Absent fields fall back to "5", "1", "0" and "true"; if these parse to 5, 1 and
                // true, the check gives 1 >= 5, which is false, so the screen opens.
                var dayCanReadCount = CtHelper.parseInt(resMap["dayCanReadCount"] ?: "5")
                val userReadCount = CtHelper.parseInt(resMap["userReadCount"] ?: "1")
                var nextTimeInterval = CtHelper.parseInt(resMap["nextTimeInterval"] ?: "0")
                var isCompleteDayTask = CtHelper.parseBoolean(resMap["isCompleteDayTask"] ?: "true")
                // The launch is blocked only when the task is complete and the reads have reached
                // the daily limit, e.g. true with 5 of 5; with isCompleteDayTask false the screen
                // opens even at 6 of 5.
                if (isCompleteDayTask &&  userReadCount >= dayCanReadCount) {
                    // 任务库存不足时拦截，并提示用户稍后再试
                    ToastUtils.toast("任务库存不足，请稍后再试")
                } else {
                    activity.startActivity(Intent(activity, CalsaLioMainActivity::class.java))
                }
            }

            // Any query failure shows a generic failure toast instead of launching.
            override fun onFailure(throwable: Throwable) {
                YouthLogger.e("TaskOfNews", "Error: ${throwable.message}")
                ToastUtils.toast("任务打开失败，请稍后再试")
            }
        })
    }
}
