/*
 * Launches the Baidu AI agent page and decides, when it closes, whether the user earned a reward.
 * handleStartAiAgentActivity parses the agent settings from the NavInfo, falls back to built-in
 * values, resets the session state and starts the SDK activity. The callbacks attached in
 * createMobAIAgentManager record ad clicks and the page open time in shared fields. On page close
 * they check those fields against trialTime and call requestAiAgentReward, which sends the request
 * to either the lottery or the task reward endpoint.
 */
package cn.callerio.news.mob.agent

import android.app.Activity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.mob.agent.bean.AiAgentInfo
import cn.callerio.news.mob.agent.bean.AiAgentParams
import cn.callerio.news.model.event.HomeLotteryRewardEvent
import cn.callerio.news.model.event.TaskCenterRewardRefreshEvent
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorAiAgentParam
import cn.callerio.news.utils.ToastUtils
import com.baidu.mobads.sdk.api.BaiduMobAIAgentConfig
import com.baidu.mobads.sdk.api.IMobAIAgentListener
import com.baidu.mobads.sdk.api.MobAIAgentManager

/**
 * 百度AI智能体管理类
 */
object AiAgentManager {

  private val classTarget: String = AiAgentManager::class.java.simpleName
  /**
   * These three fields are shared between the launch code and the SDK callbacks, so only one agent
   * session at a time is tracked correctly.
   */
  internal var mediaClicked = false
  internal var pageStartTime: Long = 0L
  internal var trialTime = 0

  fun handleStartAiAgentActivity(activity: Activity, navInfo: NavInfo) {
    // Any fromType other than "1" sends the later reward through the lottery branch of
    // requestAiAgentReward.
    val fromLottery = navInfo.fromType != "1"
    val bannerParams = YouthJsonUtils.fromJson(navInfo.param, AiAgentParams::class.java)
    val agentInfo: AiAgentInfo? = bannerParams?.agentInfo
    var query = ""
    var taId = ""
    if (bannerParams != null && agentInfo != null) {
      // randomOrNull returns null for an empty list, so an empty queryList leaves the query as an
      // empty string.
      query = agentInfo.queryList.randomOrNull() ?: ""
      taId = agentInfo.taId
      // trialTime is only updated when params parse, so a failed parse keeps the -1 set by the
      // previous page close, which blocks the reward.
      trialTime = bannerParams.completeCount
    }
    // This covers missing params, a missing agentInfo and an empty taId alike, replacing both the
    // query and the taId.
    if (taId.isEmpty()) {
      // 使用默认数据
      query = "推荐一部好看的电影"
      taId = "aie084f1119f0001"
    }
    val mobAIAgentConfig = BaiduMobAIAgentConfig.Builder()
        .setAppSid(bannerParams ?. agentInfo ?. appSid ?: "YOUR_APP_SID")
        .setComponentId(bannerParams ?. agentInfo ?. componentId ?: "aie084f1119f")
        .setTaId(taId)
        .setQuery(query)
        .setTagId(bannerParams ?. agentInfo ?. taId ?: "1031")
        .setSecurityKey(bannerParams ?. agentInfo ?. securityKey ?: "YOUR_SECURITY_KEY")
        .setAccessKey(bannerParams ?. agentInfo ?. accessKey ?: "YOUR_ACCESS_KEY")
        .build()
    // Both are reset before launch so a click or open time from an earlier session cannot count
    // towards this one.
    mediaClicked = false
    pageStartTime = 0L
    val mobAIAgentManager = createMobAIAgentManager(mobAIAgentConfig, true, fromLottery, navInfo)
    SensorsUtils.track(SensorAiAgentParam("StartActivity"))
    mobAIAgentManager.startAIAgentActivity(activity)
  }

  // 构建MobAIAgentManager实例
  private fun createMobAIAgentManager(agentConfigBuilder: BaiduMobAIAgentConfig,
                                      completeReward: Boolean = false,
                                      isFromLottery: Boolean = false,
                                      navInfo: NavInfo): MobAIAgentManager {
    // 创建百度AI智能体管理类实例，参数：[初始化监听]
    val mobAIAgentManager = MobAIAgentManager(object : MobAIAgentManager.IMobAIAgentInitListener {
      override fun onSuccess() {
        // AI智能体SDK初始化成功
        SensorsUtils.track(SensorAiAgentParam("InitialSuccess"))
      }

      override fun onFailed(message: String) {
        // AI智能体SDK初始化失败，message：失败信息
        SensorsUtils.track(SensorAiAgentParam("InitialFailed: Message=$message"))
        YouthToastUtils.showToast("百度AI智能体SDK初始化失败~\nMessage=$message")
      }
    }, agentConfigBuilder)
    // 设置百度AI智能体监听
    mobAIAgentManager.setAIAgentListener(object : IMobAIAgentListener {
      override fun onAdClick() {
        mediaClicked = true
        // AI智能体广告点击
        SensorsUtils.track(SensorAiAgentParam("MediaClick"))
        YouthLogger.e(classTarget, "百度AI智能体SDK广告点击")
      }

      override fun onAdExposed() {
        // AI智能体广告展示
        SensorsUtils.track(SensorAiAgentParam("MediaExposed"))
        YouthLogger.e(classTarget, "百度AI智能体SDK广告展示")
      }

      override fun onAgentPageOpen() {
        // AI智能体页面打开
        SensorsUtils.track(SensorAiAgentParam("PageOpen"))
        YouthLogger.e(classTarget, "百度AI智能体SDK页面打开")
        // This open time is the start point for the browsing duration measured in
        // onAgentPageClose.
        pageStartTime = System.currentTimeMillis()
      }

      override fun onAgentPageClose() {
        // AI智能体页面关闭
        SensorsUtils.track(SensorAiAgentParam("PageClose"))
        YouthLogger.e(classTarget, "百度AI智能体SDK页面关闭")
        if (completeReward) {
          // A reward needs a reward_action and a positive trial time; otherwise the page closes
          // with no reward and no toast.
          if (navInfo.reward_action.isNotEmpty() && trialTime > 0) {
            val durationTime = System.currentTimeMillis() - pageStartTime
            // 点击过广告且大于试用时间才允许完成
            if (mediaClicked && durationTime / 1000 > trialTime) {
              requestAiAgentReward(navInfo, isFromLottery)
            } else {
              // 未满足发放条件
              if (mediaClicked) {
                YouthToastUtils.showToast("未达到浏览时间要求，无法发放奖励~")
              } else {
                YouthToastUtils.showToast("未按要求点击广告，无法发放奖励~")
              }
            }
          }
        }
        // Resetting to -1 means a later close can only grant a reward after a new launch sets a
        // fresh completeCount.
        trialTime = -1
      }
    })
    return mobAIAgentManager
  }

  /**
   * 发放奖励
   */
  internal fun requestAiAgentReward(navInfo: NavInfo, isFromLottery: Boolean = false) {
    if (isFromLottery) {
      // The lottery event is posted before the request runs, so it fires whether or not the reward
      // request succeeds.
      RxStickyBus.getInstance().post(HomeLotteryRewardEvent(navInfo, null))
      ApiService.getInstance().toGetRewardRotary(navInfo.reward_action).youthSubscribe(success = {

      }, fail = {
        ToastUtils.showToast("奖励发放失败，请稍后再试！\nErrorCode=${it.errorCode}")
      })
    } else {
      ApiService.getInstance().toGetReward2(navInfo.reward_action).youthSubscribe(success = {
        ToastUtils.showAccountRewardScoreToast(it.items.score)
        YouthThreadUtils.runOnUiThreadDelayed({
          // 刷新任务中心数据
          RxStickyBus.getInstance().post(TaskCenterRewardRefreshEvent())
        }, 1500)
      }, fail = {
        ToastUtils.showToast("奖励发放失败，请稍后再试！\nErrorCode=${it.errorCode}")
      })
    }
  }
}
