/*
 * Handles lottery actions that arrive as an action name plus a JSON data string, and answers
 * through a CallBackFunction with JSON text. nav checks its inputs, reads sign, index, reward_type
 * and a nested media config from the data, then passes control to one of five private handlers
 * chosen by the action. The handlers that load mixed media all share the single
 * mobMixedMediaLoadHelper field: each one asks the current helper to cancel before storing a new
 * one. requestReward builds the reward parameters, sends them through ZqModel and reports either
 * the collected items or the error message.
 */
package cn.callerio.news.config.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.config.helper.dialog.RedPacketLotteryDialog
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.taskcenter.dialog.LotteryRewardPreDialog
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.webview.jsbridge.CallBackFunction
import com.google.gson.JsonObject

object LotteryHelper {

    /**
     * Used as the log tag in every YouthLogger.e call below.
     */
    val classTarget = LotteryHelper::class.java.simpleName

    /**
     * Holds the helper for the latest media request. showOpenBox, showAdMobByWeight and the gift
     * playReward lambda each replace it, so only the most recent helper stays reachable here.
     */
    internal var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    fun nav(
        activity: FragmentActivity?,
        action: String,
        data: String?,
        function: CallBackFunction?,
    ) {
        // If any of these checks fails, the method shows a toast and returns without calling
        // function, so the caller gets no reply on this path.
        if (activity == null || activity.isFinishing || data == null || function == null) {
            ToastUtils.showToast("配置信息异常，暂时无法完成任务！")
            return
        }
        // If a key is missing from the parsed map, its value becomes an empty string. For example,
        // data with no index makes index "", which showOpenBox still receives.
        val dataMap = JsonUtils.getResponseParams(data)
        val sign = dataMap["sign"] ?: ""
        val index = dataMap["index"] ?: ""
        val rewardType = dataMap["reward_type"] ?: ""
        // youth_media_config is JSON text nested inside the data. It is decoded into
        // YouthMediaConfig here, and a null result ends the call with a toast and no reply.
        val youthMediaConfig = JsonUtils.getObject(
            dataMap["youth_media_config"],
            YouthMediaConfig::class.java
        )
        if (youthMediaConfig == null) {
            ToastUtils.showToast("广告配置信息异常，暂时无法完成任务！")
            return
        }
        // An unknown action reaches the empty else branch, so nothing is shown and function is
        // never called.
        when (action) {
            "lottery_coin_reward" -> {
                showCoinReward(activity, rewardType, sign, function, youthMediaConfig)
            }
            "lottery_cash_red_packet" -> {
                showCashRedPacket(activity, rewardType, sign, function, youthMediaConfig)
            }
            "lottery_gift" -> {
                requestGiftRewardMedia(activity, function, youthMediaConfig)
            }
            "lottery_open_box" -> {
                showOpenBox(activity, index, function, youthMediaConfig)
            }
            "show_ad_mob_by_weight" -> {
                showAdMobByWeight(activity, function, youthMediaConfig)
            }
            else -> {}
        }
    }

    /**
     * 现金红包
     */
    private fun showCashRedPacket(
        activity: FragmentActivity,
        rewardType: String,
        sign: String,
        function: CallBackFunction,
        youthMediaConfig: YouthMediaConfig
    ) {
        // The dialog instance is passed into its own closure together with the other values, so
        // that code can refer back to this dialog.
        val lotteryDialog = RedPacketLotteryDialog(activity)
        lotteryDialog.showDialog(
            LotteryHelperShowCashRedPacketClosure(youthMediaConfig, activity, lotteryDialog, rewardType, sign, function)
        )
    }

    /**
     * 金币奖励
     */
    private fun showCoinReward(
        activity: FragmentActivity,
        rewardType: String,
        sign: String,
        function: CallBackFunction,
        youthMediaConfig: YouthMediaConfig
    ) {
        // When the mixed position id is empty, only a toast appears and function gets no reply.
        // showOpenBox and the gift path behave the same way.
        if (youthMediaConfig.media_mixed_position_id.isNotEmpty()) {
            val playReward = LotteryHelperShowCoinRewardPlayRewardVideoClosure(youthMediaConfig, activity, rewardType, sign, function)
            // playReward is built first so that the look-ad action can start the video. Dismissing
            // the dialog and choosing to watch are handled by separate closure objects.
            LotteryRewardPreDialog(activity,
                dismissAction = LotteryHelperShowCoinRewardClosure(function),
                lookAdAction = LotteryHelperShowCoinRewardClosure2(playReward)).show()
        } else {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nAction=LotteryCoinReward")
        }
    }

    /**
     * 开宝箱
     */
    private fun showOpenBox(
        activity: FragmentActivity,
        index: String,
        function: CallBackFunction,
        youthMediaConfig: YouthMediaConfig
    ) {
        if (youthMediaConfig.media_mixed_position_id.isNotEmpty()) {
            val mediaSceneId = youthMediaConfig.media_scene_id
            val mixedAdPositionId = youthMediaConfig.media_mixed_position_id
            // The old helper is asked to cancel before the field is overwritten. Once the field is
            // reassigned, this object keeps no reference to the old helper.
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            // The failure closure receives only the position id. The load closure receives
            // activity, index and function, so the box index goes along with the reply.
            mobMixedMediaLoadHelper?.requestMixedMedia(
                activity = activity,
                mediaSdkPosId = mediaSceneId,
                mediaMixedPosId = mixedAdPositionId,
                true,
                mediaLoaderCallBack = LotteryHelperShowOpenBoxClosure(mixedAdPositionId),
                mobMediaLoadCallback = LotteryHelperShowOpenBoxClosure2(activity, index, function),
            )
        } else {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nAction=LotteryOpenBox")
        }
    }

    /**
     * 根据广告权重展示广告
     */
    private fun showAdMobByWeight(
        activity: FragmentActivity,
        function: CallBackFunction,
        youthMediaConfig: YouthMediaConfig
    ) {
        if (youthMediaConfig.media_mixed_position_id.isNotEmpty()) {
            val mediaSceneId = youthMediaConfig.media_scene_id
            val mixedAdPositionId = youthMediaConfig.media_mixed_position_id
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
            mobMixedMediaLoadHelper?.requestMixedMedia(
                activity = activity,
                mediaSdkPosId = mediaSceneId,
                mediaMixedPosId = mixedAdPositionId,
                true,
                mediaLoaderCallBack = { code, message ->
                    YouthLogger.e(
                        classTarget,
                        "乐活混合类型广告请求失败: PositionId=$mixedAdPositionId, Code=$code, Message=$message"
                    )
                    val response = JsonObject()
                    response.addProperty("success", false)
                    response.addProperty("msg", message)
                    function.onCallBack(response.toString())
                    ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$mixedAdPositionId")
                },
                mobMediaLoadCallback = LotteryHelperShowAdMobByWeightClosure2(function),
            )
        } else {
            // This is the only handler that also sends a failure reply when the position id is
            // empty. The others show a toast only.
            val response = JsonObject()
            response.addProperty("success", false)
            response.addProperty("msg", "广告位配置信息异常")
            function.onCallBack(response.toString())
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nAction=ShowAdMobByWeight")
        }
    }

    /**
     * 获取礼物奖励
     */
    private fun requestGiftRewardMedia(
        activity: FragmentActivity,
        function: CallBackFunction,
        youthMediaConfig: YouthMediaConfig
    ) {
        if (youthMediaConfig.media_mixed_position_id.isNotEmpty()) {
            // Nothing loads until the user picks the look-ad option in the pre-dialog, because
            // this lambda is only invoked then. Its failure callback logs and toasts but never
            // calls function. Its close callback sends adExtra as JSON, whatever the values of
            // isAwardVerify and isAdClick.
            val playReward = {
                val mediaSceneId: String = youthMediaConfig.media_scene_id
                val positionId: String = youthMediaConfig.media_mixed_position_id
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
                mobMixedMediaLoadHelper?.requestMixedMedia(
                    activity = activity,
                    mediaSdkPosId = mediaSceneId,
                    mediaMixedPosId = positionId,
                    true,
                    mediaLoaderCallBack = { code, message ->
                        YouthLogger.e(
                            classTarget,
                            "乐活混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message"
                        )
                        ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=$positionId")
                    },
                    mobMediaLoadCallback = { isAwardVerify: Boolean, isAdClick: Boolean, adExtra: YouthMediaExtra? ->
                        YouthLogger.e(
                            classTarget,
                            "大转盘礼物广告关闭: AwardVerify=$isAwardVerify, ClickState=$isAdClick"
                        )
                        function.onCallBack(adExtra.toJsonOrEmpty())
                    },
                )
            }
            // If the dialog is closed without watching, the caller is sent {"success":false} with
            // a message. The look-ad action runs playReward instead.
            LotteryRewardPreDialog(context = activity,
                dismissAction = {
                    val response = JsonObject()
                    response.addProperty("success", false)
                    response.addProperty("msg", "用户关闭弹框，不看广告")
                    function.onCallBack(response.toString())
                },
                lookAdAction = { playReward() }).show()
        } else {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nAction=LotteryGift")
        }
    }

    /**
     * dataList decides which parameters are sent. With true, only index and is_click are included.
     * With false, is_click, reward_type and s are included. For example, isVideoComplete=true,
     * dataList=false, rewardType "coin" and sign "abc" give
     * {"is_click":1,"reward_type":"coin","s":"abc"}.
     */
    internal fun requestReward(
        activity: Activity,
        rewardType: String,
        rewardAction: String,
        sign: String,
        isVideoComplete: Boolean,
        dataList: Boolean,
        index: String,
        function: CallBackFunction,
        mediaExtra: String = "",
    ) {
        // 请求后台
        val params = JsonObject()
        if (dataList) {
            params.addProperty("index", index)
            params.addProperty("is_click", if (isVideoComplete) 1 else 0)
        } else {
            params.addProperty("is_click", if (isVideoComplete) 1 else 0)
            params.addProperty("reward_type", rewardType)
            params.addProperty("s", sign)
        }
        // This success object is created before the request is made. nextAction fills in items and
        // media_extra, and onComplete sends the object. If onComplete runs without nextAction
        // having run, the reply is just {"success":true}.
        val response = JsonObject()
        response.addProperty("success", true)
        // rewardAction becomes typeValue, and mediaExtra is passed both as extMap and back into
        // the reply. Its default is an empty string.
        ZqModel.loadRewardRequestModel().requestLotteryReward(
            activity = activity,
            typeValue = rewardAction,
            params = params.toString(),
            extMap = mediaExtra,
            onComplete = {
                function.onCallBack(response.toString())
            },
            nextAction = {
                response.addProperty("items", JsonUtils.toJson(it))
                response.addProperty("media_extra", mediaExtra)
            },
            onError = {
                val failure = JsonObject()
                failure.addProperty("success", false)
                failure.addProperty("msg", it.message)
                function.onCallBack(failure.toString())
                YouthLogger.e(classTarget, it)
            },
        )
    }

}
