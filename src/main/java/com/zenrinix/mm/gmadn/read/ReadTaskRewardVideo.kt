/*
 * Turns a news-reading task into a rewarded video for the mediation SDK. load fetches a video-type
 * task on a thread pool, stores its adId, adLink and seconds, and reports a price taken from
 * module config. showAd passes those three values to AdManager and maps AdManager's event listener
 * onto the mediation reward callbacks. The fields are written by load's background work and read
 * by showAd and isReadyCondition, so a successful load must come before showAd can display
 * anything. onDestroy releases AdManager.
 */
package com.zenrinix.mm.gmadn.read

import android.app.Activity
import android.content.Context
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.JsonUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.google.gson.JsonObject
import com.zenrinix.mm.gmadn.util.ThreadUtils
import com.calsalio.sdk.TaskOfNews
import com.calsalio.sdk.ad.AdManager

class ReadTaskRewardVideo : MediationCustomRewardVideoLoader() {

    private val TAG: String = ReadTaskRewardVideo::class.java.simpleName

    /**
     * Read from module config inside load and passed to callLoadSuccess as the price; it does not
     * come from the task response.
     */
    private var ecpm: Double = 0.0

    /**
     * These are task values from the last successful load; adId 0 with an empty adLink means
     * nothing has been loaded yet.
     */
    private var adId: Long = 0
    private var adLink: String = ""
    var seconds: Int = 0

    /**
     * Kept from load so that reportRequest and reportShow can attach it as slot_id.
     */
    private var adnNetworkSlotId = ""

    /**
     * Only logs the bid outcome after the base class has handled it; no fields change.
     */
    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        map: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, map)
        YouthLogger.e(
            TAG,
            "receiveBidResult win = $win winnerPrice =$winnerPrice , loseReason = $loseReason map = ${map.toJson()}"
        )
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        YouthLogger.e(
            TAG,
            "load adnNetworkSlotId = ${serviceConfig.adnNetworkSlotId} adSlot =${adSlot.toJsonObj()}"
        )
        // Set before the pool task starts, so reportRequest inside that task sees this load's slot
        // id.
        adnNetworkSlotId = serviceConfig.adnNetworkSlotId
        ThreadUtils.runOnThreadPool {
            // Read on the worker thread before the task request, so the value is already set when
            // onSuccess reports it.
            ecpm = ModuleMediaConfigHelper.loadDtReadTaskAdnPrice()
            TaskOfNews().getVideoTypeTask(object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String?) {
                    YouthLogger.d(TAG, "read_task getVideoTypeTask onSuccess ")
                    // Missing keys fall back to adId 0, adLink empty and seconds 8. For example, a
                    // response with adId "12" and adLink "x" but no seconds gives adId 12 and
                    // seconds 8.
                    val responseParams = JsonUtils.getResponseParams(result)
                    adId = CtHelper.parseLong(responseParams["adId"], 0L)
                    adLink = responseParams["adLink"] ?: ""
                    seconds = CtHelper.parseInteger(responseParams["seconds"], 8)
                    // Load success and video-cached are reported back to back, right after
                    // parsing, with an empty extra map.
                    callLoadSuccess(ecpm, mutableMapOf())
                    callAdVideoCache()
                    runMainThread {
                    }
                }

                override fun onFailure(throwable: Throwable?) {
                    YouthLogger.d(
                        TAG,
                        "read_task getVideoTypeTask onFailure ${throwable?.message ?: "请求失败"} "
                    )
                    // Mediation receives code -1 with the throwable's message, or a fixed fallback
                    // text when there is no message.
                    callLoadFail(-1, throwable?.message ?: "请求失败")
                }
            })

            // Called right after the request call on the same worker thread, so tracking does not
            // wait for onSuccess or onFailure.
            reportRequest(context)
        }
    }

    override fun showAd(activity: Activity?) {
        // Needs an activity, a nonzero adId and a non-empty adLink; otherwise nothing is shown and
        // nothing is reported.
        if (activity != null && adId != 0L && adLink.isNotEmpty()) {
            YouthLogger.d(TAG, "read_task showInUIThread 1 ")
            // The listener is installed before showRewardAd so that events from this show reach
            // the mediation callbacks.
            AdManager.setEventListener(object : AdManager.AdEventListener {
                override fun onJiantouAdReportSuccess(rawResponseData: String) {
                    BiPrivateCollect.reportEvent("RewardWechatComplete")
                    YouthLogger.d(TAG, "read_task onJiantouAdReportSuccess $rawResponseData ")
                    // Success sends closed, then complete, then a reward with rewardVerify true,
                    // amount 0 and empty custom data.
                    callRewardVideoAdClosed()
                    callRewardVideoComplete()
                    callRewardVideoRewardVerify(object : MediationRewardItem {
                        override fun getCustomData(): MutableMap<String, Any> {
                            return mutableMapOf()
                        }

                        override fun getAmount(): Float {
                            return 0f
                        }

                        override fun getRewardName(): String {
                            return "金币"
                        }

                        override fun rewardVerify(): Boolean {
                            return true
                        }
                    })

                }

                override fun onJiantouAdError(errorCode: Int, errorMessage: String?, rawResponseData: String?) {
                    YouthLogger.d(
                        TAG,
                        "read_task onJiantouAdError errorCode=$errorCode errorMessage=$errorMessage rawResponseData=$rawResponseData"
                    )
                    // The error path sends the same three callbacks, but with rewardVerify false,
                    // so mediation sees the ad closed and completed without a verified reward.
                    callRewardVideoAdClosed()
                    callRewardVideoComplete()
                    callRewardVideoRewardVerify(object : MediationRewardItem {
                        override fun getCustomData(): MutableMap<String, Any> {
                            return mutableMapOf()
                        }

                        override fun getAmount(): Float {
                            return 0f
                        }

                        override fun getRewardName(): String {
                            return "金币"
                        }

                        override fun rewardVerify(): Boolean {
                            return false
                        }
                    })
                }

            })
            AdManager.showRewardAd(activity, adId, adLink, seconds)
            // The show callback and reportShow fire as soon as showRewardAd returns, not in
            // response to an AdManager event.
            callRewardVideoAdShow()
            reportShow(activity)
        }
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Not ready only when adId is 0 and adLink is empty together; if either one is set, this
        // returns ready.
        if (adId == 0L && adLink.isEmpty()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_READY
    }

    override fun onPause() {
        super.onPause()
        YouthLogger.i(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        YouthLogger.i(TAG, "onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        YouthLogger.i(TAG, "onDestroy")
        // Runs after the base class's onDestroy and the log line.
        AdManager.release()
    }

    private fun reportRequest(context: Context) {
        // Tracks one request event carrying slot_id, serialized to a JSON string.
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("slot_id", adnNetworkSlotId)
        SensorsUtils.track("reportread_taskRequest", JsonUtils.toJson(requestJsonObject))
    }

    private fun reportShow(context: Context) {
        // Sends a tracked show event with slot_id, plus a separate BI event named
        // RewardWechatShow.
        val requestJsonObject = JsonObject()
        requestJsonObject.addProperty("slot_id", adnNetworkSlotId)
        SensorsUtils.track("report_read_taskShow", JsonUtils.toJson(requestJsonObject))
        BiPrivateCollect.reportEvent("RewardWechatShow")
    }

}
