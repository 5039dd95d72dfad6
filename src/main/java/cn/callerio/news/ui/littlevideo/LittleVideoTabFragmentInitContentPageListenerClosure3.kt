/*
 * Handles three reward-widget callbacks: tapping the gold egg, the countdown finishing and tapping
 * the top tips. For a logged-in user, completion marks the content done, pauses playback and
 * reports it to the server. The response is stored in rewardBeanGlobal, rebuilds the shared
 * ShortVideoRewardView.goldEggInfo, refreshes the widget and resumes playback. onClick and
 * LoginSuccessCallback read rewardBeanGlobal for jump targets, so before the first response they
 * fall back to app config or to a null jump.
 */
package cn.callerio.news.ui.littlevideo

import android.os.Bundle
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.ZqModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.ArticleDetailsLoginDialog
import cn.callerio.news.ui.reward.RecordDetailFragment
import cn.callerio.news.ui.reward.impl.ShortVideoRewardCallback
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.functions.Consumer

/**
 * 短视频奖励回调
 */
class LittleVideoTabFragmentInitContentPageListenerClosure3 internal constructor(
  private val fragment: LittleVideoTabFragment
) : ShortVideoRewardCallback {

  /**
   * Holds the latest reward from rewardCompleteKs. It stays null until a response with items
   * arrives, and each later one replaces it.
   */
  var rewardBeanGlobal: RewardBean? = null

  /**
   * 点击金蛋
   */
  override fun onClick() {
    // Guests only get the login dialog, and none of the egg logic runs.
    if (!MyApp.isLogin()) {
      ArticleDetailsLoginDialog.showDialog(
        fragment.requireActivity(),
        null,
        null,
        "ks_short_video",
        "首页快手短视频"
      )
      return
    }

    // Returns quietly when the fragment is no longer attached to an activity.
    val activity = fragment.activity ?: return
    // A waiting egg opens the acquire dialog, unless it is a share reward. Otherwise the tap
    // navigates, preferring the reward's circle_jump, then the app config's, then the record
    // detail page.
    if (ShortVideoRewardView.goldEggInfo?.isWaitReceive == true) {
      // 进行金蛋领取弹框,分享金蛋时不触发
      val shareReward = ShortVideoRewardView.goldEggInfo?.isShareReward ?: false
      if (shareReward) {
        return
      }
      SensorsUtils.trackElementClickEvent(
        "little_video_page",
        "circle_egg_icon",
        "转圈金蛋"
      )
      fragment.showGoldEggAcquireDialog()
    } else {
      if (rewardBeanGlobal?.circle_jump != null) {
        NavHelper.nav(activity, rewardBeanGlobal?.circle_jump)
      } else {
        if (AppConfigHelper.getConfig().circle_jump != null) {
          NavHelper.nav(activity, AppConfigHelper.getConfig().circle_jump)
        } else {
          // 没有跳转配置时打开记录详情页
          val recordBundle = Bundle()
          recordBundle.putInt("indexCheck", 1)
          MoreActivity.toActivity(activity, RecordDetailFragment::class.java, recordBundle)
        }
      }
    }
  }

  /**
   * 倒计时完成
   */
  override fun onComplete() {
    val login = MyApp.isLogin()
    // Guests see the full login dialog at most once per day, tracked by the stored timestamp;
    // later completions that day only show the inline tips. If the dialog closes with the user
    // still logged out, playback resumes.
    if (!login) {
      // 今天没有弹出过登录提示
      if (!YouthSpUtils.SHORT_VIDEO_REWARD_LOGIN_DIALOG.isToday(false)) {
        // 弹出登录弹框
        YouthSpUtils.SHORT_VIDEO_REWARD_LOGIN_DIALOG.updateTimestamp()
        // The timestamp is written before the dialog is shown, so a dismissed dialog still counts
        // for today.
        ArticleDetailsLoginDialog.showDialog(
          fragment.requireActivity(),
          null,
          {
            if (!MyApp.isLogin()) {
              fragment.tryVideoStart("loginCancel")
            }
          },
          "ks_short_video",
          "首页快手短视频"
        )
      } else {
        fragment.binding.rewardView.showLoginTips()
      }
      return
    }
    // Without a content item there is nothing to report, so no request is made.
    val contentId = fragment.binding.rewardView.contentItem ?: return
    fragment.updateCompleted("onProgressCompleteBean", contentId)
    // The video is paused before the request and resumes only when a response with items calls
    // tryVideoStart.
    fragment.onVideoPause("onProgressCompleteBean", contentId)
    // Built from the gold egg state before the request. Elvis binds tighter than &&. For example,
    // hasNextGoldEgg true with completeCount 3 and completeTotal 3 gives true, and count 2 gives
    // false.
    val hasNextGoldEgg = ShortVideoRewardView.goldEggInfo?.hasNextGoldEgg() ?: false &&
      (ShortVideoRewardView.goldEggInfo?.completeCount
        ?: 0) >= (ShortVideoRewardView.goldEggInfo?.completeTotal ?: 0)

    fragment.compositeDisposable.add(
      ApiService.getInstance().rewardCompleteKs(contentId)
        .subscribe(
          Consumer { responseModel: BaseResponseModel<RewardBean?> ->
            val item = responseModel.items ?: return@Consumer
            rewardBeanGlobal = item
            if (item.max_littlevideo == 1) {
              fragment.maxLittleVideoDate = System.currentTimeMillis()
            }
            // reward_timer_num is scaled by 1000, so 30 becomes 30000.
            fragment.binding.rewardView.updateProgress(
              duration = item.reward_timer_num * 1000
            )
            fragment.binding.rewardView.showTopTips(item.times_title)
            if (item.complete == 1) {
              fragment.updateCompleted("onRewardComplete", contentId)
            }
            // 转圈奖励信息
            val data = RewardGoldEgg(
              has_timer_reward = item.has_timer_reward,
              timer_num = item.timer_num ?: 0,
              timer_total = item.timer_total ?: 0,
              continue_double = item.continue_double ?: 0,
              type = item.timer_reward?.type ?: 0,
              title = item.timer_reward?.title ?: "恭喜获得金蛋奖励",
              desc = item.timer_reward?.desc ?: "",
              score = item.timer_reward?.score ?: 0,
              hasNextGoldEgg = hasNextGoldEgg,
              doubleLeft = item.double_left ?: 0,
              isDouble = item.is_double ?: 0,
              youthMediaConfig = item.timer_reward?.youthMediaConfig
            )
            // The shared state is replaced before checkChangeRewardUi so that the refresh reads
            // the new values.
            ShortVideoRewardView.goldEggInfo = data
            fragment.binding.rewardView.checkChangeRewardUi()
            fragment.tryVideoStart("onRewardComplete")

            // 是否阅读金币奖励
            val readScore = item.read_score ?: ""
            // An empty or "0" read_score skips both the plus animation and the account refresh.
            if (readScore.isNotEmpty() && readScore != "0") {
              fragment.binding.rewardView.playRewardPlusAnimation(
                text = item.read_score ?: "",
                text2 = item.user_score_title ?: "",
                text3 = item.user_score_str ?: "",
                text4 = item.user_score_unit ?: "",
                showCloseButton = item.isDoubleReward(),
                showBigStyle = item.score_show == "1"
              )
              fragment.updateAccount()
            }
          })
    )
  }

  /**
   * 顶部提示点击
   */
  override fun onTopTipsClick() {
    // Starts the wxLogin flow. On success, LoginSuccessCallback navigates using this object's
    // rewardBeanGlobal.
    ZqModel.getLoginModel().wxLogin(LoginSuccessCallback(fragment, this))
  }
}
