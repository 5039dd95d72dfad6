/*
 * Hosts a quiz-mode short-video feed from the DP SDK, lays a two-option guess-the-song quiz over
 * each page, and shows an extra-reward banner driven by a server config. onViewCreated builds the
 * SDK widget once, if the SDK has started, and places its fragment in the frame. It also calls
 * initData, whose result initPage uses to set the banner's text, visibility and click action;
 * onVisible fetches the config again only after the first request has ended. The SDK calls
 * onQuizBindData for each quiz page, which leads to bindItemData. That method reads mPos (set by
 * onDPPageChange) and answeredMap to block repeat answers, and decides whether a correct answer
 * runs a mixed-media ad before the result dialog. Both answering and claiming the banner reward
 * need a login, and in the clean version rewards, ads and the banner are all skipped.
 */
package cn.callerio.news.ui.guesssong

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.FragmentGuessSongBinding
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.GuessSongConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.guesssong.dialog.GuessSongRewardExtraDialog
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.ui.shortvideo2.DPHolder
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.bytedance.sdk.dp.IDPWidget
import com.component.common.utils.YouthStatusBarUtils

class GuessSongFragment : HomeBaseFragment() {
  private val TAG = javaClass.simpleName
  /**
   * Created once per fragment instance, so every onCreateView returns this same root view instead
   * of inflating a new one.
   */
  private val bidding by lazy { FragmentGuessSongBinding.inflate(layoutInflater) }

  /**
   * Guards init so the draw widget and its child fragment are built and attached at most once.
   */
  private var isInit = false
  private var mDrawFragment: Fragment? = null
  /**
   * Stays null until init runs, and init runs only if DPSdk.isStartSuccess() was true when the
   * view was created.
   */
  var mIDPWidget: IDPWidget? = null
  /**
   * Zero-based page index from onDPPageChange. It is used in the ad cadence, in the answeredMap
   * key and to advance to the next page with setCurrentPage(mPos + 1).
   */
  var mPos = 0

  /**
   * Filled from the config in initPage, or empty when the config has none.
   */
  var rewardAction = ""
  /**
   * Passed to requestMixedMedia after a rewarded correct answer, and stays empty until a non-clean
   * initPage sets it.
   */
  var mediaMixedPositionId = ""
  //初始进入不显示loading框
  private var isFirstInit = true

  /**
   * Keys are "position_groupId", for example page 4 with group_id 123 gives "4_123". Entries are
   * only ever set to true here, so each page-and-video pair can be answered once per fragment
   * instance.
   */
  private var answeredMap = mutableMapOf<String, Boolean>()

  /**
   * Both animators are kept so they can be cancelled before being replaced and again in onDestroy.
   */
  private var redPackAnim: ObjectAnimator? = null
  private var handPackAnim: ValueAnimator? = null

  /**
   * Built on first access, which is the first correct answer on an ad page.
   */
  private val mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper by lazy(GuessSongFragmentMobMixedMediaLoadHelperClosure2)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return bidding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If the SDK has not started, the frame stays empty for this view, but the banner config still
    // loads.
    if (DPSdk.isStartSuccess()) {
      init()
    }
    initData()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the looping shake and hand animations so they do not outlive the fragment.
    redPackAnim?.cancel()
    handPackAnim?.cancel()
  }

  /**
   * id is passed to the config request as given. config is called only after initPage, and only
   * when the response has items; a missing or failed response leaves the page unchanged.
   */
  fun initData(id: String? = null, config: ((GuessSongConfig) -> Unit)? = null) {
    ApiService.instance.guessSongConfig(id)
        .compose(RxSchedulers.io_main())
        .youthSubscribe(success = {
          isFirstInit = false
          it.items?.let {
            initPage(it)
            config?.invoke(it)
          }
        }, finish = {
          isFirstInit = false
        })
  }

  private fun initPage(data: GuessSongConfig) {
    // The clean version hides the banner before any reward fields are read, so
    // mediaMixedPositionId keeps its earlier value.
    if (AppConfigHelper.isCleanVersion()) {
      bidding.guessSongExtraLayout.gone()
      return
    }
    rewardAction = data.rewardAction ?: ""
    mediaMixedPositionId = data.youthMediaConfig?.media_mixed_position_id ?: ""
    bidding.guessSongExtraTips.text = StringUtils.fromHtmlSafe(data.msg)
    bidding.guessSongExtraRedText.text = StringUtils.fromHtmlSafe(data.redMsg)

    // Status 0 shows the tips, and a tap opens an explanation dialog with msg. Status 1 hides the
    // tips, shakes the red text and makes a tap claim the reward. Any other value hides the
    // banner; each call replaces the click listener.
    when (data.status) {
      0 -> {
        bidding.guessSongExtraTips.visible()
        bidding.guessSongExtraLayout.visible()
        bidding.guessSongExtraLayout.setOnClickListener {
          GuessSongRewardExtraDialog.showDialog(requireContext(), data.msg ?: "")
        }
      }
      1 -> {
        bidding.guessSongExtraTips.gone()
        bidding.guessSongExtraLayout.visible()
        // initPage runs on every refresh, so the old shake is cancelled before a new one starts,
        // to avoid stacked animators.
        redPackAnim?.cancel()
        redPackAnim = AnimUtils.shakeAnimation(bidding.guessSongExtraRedText, 20, 1500)
        bidding.guessSongExtraLayout.setOnClickListener {
          if (!UserUtil.isLogin()) {
            showLoginDialog()
            return@setOnClickListener
          }
          // A response without items, or a failed request, ends in the same retry toast.
          ApiService.instance.toGetReward2(data.extraRewardAction)
              .compose(RxSchedulers.io_main())
              .youthSubscribe(success = {
                it.items?.let {
                  val dialogRewardReport = CommonDoubleRewardReport(
                      it.dialogType + "_reward_pop",
                      "公共奖励弹窗",
                      actionElementName = "common_reward_btn"
                  )
                  val dialog = CommonDoubleRewardDialog.showDialog(activity, dialogRewardReport, it, null)
                  //弹窗关闭后刷新配置
                  dialog?.setOnDismissListener {
                    initData()
                  }
                  // Skips the toast below once the dialog has been shown.
                  return@youthSubscribe
                }
                ToastUtils.showToast("请稍后再试~")
              }, fail = {
                ToastUtils.showToast("请稍后再试~")
              })
        }
      }
      else -> {
        bidding.guessSongExtraLayout.gone()
      }
    }

  }

  private fun init() {
    if (isInit) {
      return
    }
    initDrawWidget()
    mDrawFragment = mIDPWidget?.getFragment()
    if (mDrawFragment != null) {
      val transaction = childFragmentManager.beginTransaction()
      transaction.replace(R.id.draw_style1_frame, mDrawFragment!!).commitAllowingStateLoss()
    }
    isInit = true
  }

  override fun onVisible() {
    super.onVisible()
    if (!isFirstInit) {
      initData()
    }
  }

  /**
   * Binds one quiz page. There are only two option slots, so options must hold at most two
   * entries; answer is the index of the correct option and lastAnswer is the option chosen earlier
   * on this page.
   */
  private fun bindItemData(view: View, options: List<String>, answer: Int, quizHandler: IDPQuizHandler?, lastAnswer: Int, id: String) {
    view.visible()
    val item0 = view.findViewById<ViewGroup>(R.id.quiz_option0)
    val item1 = view.findViewById<ViewGroup>(R.id.quiz_option1)
    val item0_text = view.findViewById<TextView>(R.id.quiz_option0_text)
    val item1_text = view.findViewById<TextView>(R.id.quiz_option1_text)

    val item0_hand = view.findViewById<ImageView>(R.id.quiz_option0_hand)
    val item1_hand = view.findViewById<ImageView>(R.id.quiz_option1_hand)

    val item0_play = view.findViewById<ImageView>(R.id.quiz_option0_play_icon)
    val item1_play = view.findViewById<ImageView>(R.id.quiz_option1_play_icon)

    val itemList = arrayListOf<ViewGroup>()
    itemList.add(item0)
    itemList.add(item1)

    val itemList_text = arrayListOf<TextView>()
    itemList_text.add(item0_text)
    itemList_text.add(item1_text)

    item0_play.gone()
    item1_play.gone()
    //视频配置是否应该展示
    val aiVideoIndex = AppConfigHelper.getConfig().guess_song_video_index
    val aiVideoFreq = AppConfigHelper.getConfig().guess_song_video_interval
    // Page numbers here are one-based. For example, with index 3 and interval 5, pages 3, 8, 13
    // and so on qualify, and any page qualifies while the stored flag is set.
    var showReward = YouthSpUtils.guessSongNeedPlayVideo.value || mPos + 1 == aiVideoIndex ||
        (mPos + 1 > aiVideoIndex && (mPos + 1 - aiVideoIndex) % aiVideoFreq == 0)
    // The clean version never offers the ad, whatever the cadence says.
    if (AppConfigHelper.isCleanVersion()) {
      showReward = false
    }

    // The play icon appears only on the correct option, and only on pages where a correct answer
    // runs the ad.
    item0_play.visibleOrGone(answer == 0 && showReward)
    item1_play.visibleOrGone(answer == 1 && showReward)

    YouthLogger.d(TAG, "showRewardVideo = $showReward")

    // Each pass sets the text, resets the background and attaches a listener that captures this
    // option's index, its result and its right or wrong drawable.
    for (i in options.indices) {
      itemList_text[i].text = options[i]
      val item = itemList[i]
      val result = i == answer
      val resId = if (result) {
        R.drawable.ic_guess_song_right_btn
      } else {
        R.drawable.ic_guess_song_wrong_btn
      }
      itemList[i].setBackgroundResource(R.drawable.bg_guess_song_btn)
      itemList[i].setOnClickListener {
        // Checked before the login check, so a page that has been answered ignores taps even after
        // logging in.
        if (answeredMap["${mPos}_${id}"] == true) {
          YouthLogger.d(TAG, "已经答过了")
          return@setOnClickListener
        }
        //每道题都需要登录，登录后才可以参与答题
        if (!UserUtil.isLogin()) {
          showLoginDialog()
          return@setOnClickListener
        }
        // Marked before any reporting or ad request, so a quick second tap returns early instead
        // of reporting twice.
        answeredMap["${mPos}_${id}"] = true
        // The clean version only shows a toast and moves to the next page, with no report,
        // highlight or dialog.
        if (AppConfigHelper.isCleanVersion()) {
          if (result) {
            ToastUtils.showToast("恭喜您答对了")
          } else {
            ToastUtils.showToast("很遗憾，您答错了")
          }
          mIDPWidget?.setCurrentPage(mPos + 1)
          return@setOnClickListener
        }
        // Clears both highlights first, so only the tapped option shows the right or wrong
        // background.
        for (itemOption in itemList) {
          itemOption.setBackgroundResource(R.drawable.bg_guess_song_btn)
        }
        item.setBackgroundResource(resId)
        //通知接口做一些处理
        quizHandler?.reportResult(i)

        // Held as a function so it can run either at once or from the ad callback.
        val showDialog: () -> Unit = GuessSongFragmentBindItemDataShowDialogClosure1x1(this, result)
        //显示广告
        if (result && showReward) {
          YouthSpUtils.guessSongNeedPlayVideo.value = false
          mobMixedMediaLoadHelper.requestMixedMedia(mAct, "", mediaMixedPositionId, true, false,
              mediaLoaderCallBack = GuessSongFragmentBindItemDataClosure1x1(this),
              mobMediaLoadCallback = { _, _, _ -> showDialog() })
        } else {
          // A wrong answer on an ad page sets the flag, which makes showReward true when the next
          // page is bound; the ad is carried forward until a correct answer uses it.
          if (showReward) {
            YouthSpUtils.guessSongNeedPlayVideo.value = true
          }
          showDialog()
        }

      }
      // Restores the right or wrong background for the option the SDK reports as answered earlier.
      if (lastAnswer == i) {
        item.setBackgroundResource(resId)
      }
      // Both hands are hidden on every pass, and the block below may show one again.
      item0_hand.gone()
      item1_hand.gone()
    }
    //每天前3次显示正确答案的引导手势
    val guessTips = YouthSpUtils.geGuessSongRightGuideTimesToday
    // The counter grows each time a quiz page is bound, not each time a question is answered, so
    // the hint shows on the first three bindings counted.
    if (guessTips.value < 3) {
      guessTips.value += 1
      if (answer == 0) {
        item0_hand.visible()
        handPackAnim?.cancel()
        handPackAnim = AnimUtils.showGuideHeadAnim(item0_hand, 10, false, 800)
      }
      if (answer == 1) {
        item1_hand.visible()
        handPackAnim?.cancel()
        handPackAnim = AnimUtils.showGuideHeadAnim(item1_hand, 10, false, 800)
      }
    }
  }

  /**
   * After the agreement dialog, starts WeChat login. On success it finds the first HomeActivity in
   * the activity stack, if there is one, and switches it to the guess-song tab.
   */
  private fun GuessSongFragment.showLoginDialog() {
    WxLoginAgreementDialog.showDialog(mAct) {
      val abLoginCallBack = object : AbLoginCallBack() {
        override fun onSuccess() {
          val first = ActivityUtils.getActivityList().firstOrNull { it.javaClass == HomeActivity::class.java }
          (first as? HomeActivity)?.switchTab(HomeActivity.TabId.GUESS_SONG)
        }
      }
      ZqModel.getLoginModel().wxLogin(abLoginCallBack, "", "", false)
    }
  }

  override fun onResume() {
    super.onResume()
    initStatusBar()
  }

  override fun initStatusBar() {
    YouthStatusBarUtils.setStatusBar(this, statusBarColor(), false, false)
  }

  /**
   * Builds the feed with no ad offset, quiz mode and the close button hidden. Of the listener
   * callbacks, only the page change with a map and the quiz callbacks change state; the rest only
   * log.
   */
  private fun initDrawWidget() {
    mIDPWidget = DPHolder.getInstance().buildDrawWidget(
        DPWidgetDrawParams.obtain().adOffset(0)
            .quizMode(1)
            //是否隐藏掉关闭按钮
            .hideClose(true, null)
            .listener(object : IDPDrawListener() {

              override fun onDPRefreshFinish() {
                YouthLogger.d(TAG, "onDPRefreshFinish")
              }

              @Deprecated("Deprecated in Java")
              override fun onDPPageChange(position: Int) {
                YouthLogger.d(TAG, "onDPPageChange: $position")
              }

              // mPos is updated only when the SDK sends a map; the deprecated overload above only
              // logs and never moves mPos.
              override fun onDPPageChange(position: Int, map: Map<String, *>?) {
                if (map == null) {
                  return
                }
                mPos = position
                YouthLogger.d(TAG, "onDPPageChange: $position, map = $map")
              }

              // Inflates an empty quiz overlay, which onQuizBindData fills for each page.
              override fun onCreateQuizView(container: ViewGroup): View {
                val view = LayoutInflater.from(container.context).inflate(R.layout.media_layout_quiz, container, false)
                YouthLogger.d(TAG, "onCreateQuizView")
                return view
              }

              override fun onQuizBindData(view: View, options: List<String>, answer: Int,
                                          lastAnswer: Int, quizHandler: IDPQuizHandler?,
                                          feedParamsForCallback: Map<String, Any>?) {
                super.onQuizBindData(view, options, answer, lastAnswer, quizHandler, feedParamsForCallback)
                YouthLogger.d(TAG, "onQuizBindData: options:${listToString(options)}, " +
                    "answer = $answer, last answer = $lastAnswer, feedParams = ${toJson(feedParamsForCallback)} ")
                // A missing map or key gives the string "null", so such pages are keyed as, for
                // example, "4_null".
                val id = feedParamsForCallback?.get("group_id").toString()
                bindItemData(view, options, answer, quizHandler, lastAnswer, id)
              }

              override fun onDPVideoPlay(map: Map<String, *>) {
                YouthLogger.d(TAG, "onDPVideoPlay map = $map")
              }

              override fun onDPVideoOver(map: Map<String, *>) {
                YouthLogger.d(TAG, "onDPVideoOver map = $map")
              }

              override fun onDPVideoCompletion(map: Map<String, *>) {
                YouthLogger.d(TAG, "onDPVideoCompletion map = $map")
              }

              override fun onDPClose() {
                YouthLogger.d(TAG, "onDPClose")
              }

              @Deprecated("Deprecated in Java")
              override fun onDPReportResult(isSucceed: Boolean) {
                YouthLogger.d(TAG, "onDPReportResult isSucceed = $isSucceed")
              }

              override fun onDPPageStateChanged(pageState: DPPageState) {
                YouthLogger.d(TAG, "onDPPageStateChanged pageState = $pageState")
              }

              override fun onDPReportResult(isSucceed: Boolean, map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPReportResult isSucceed = $isSucceed, map = $map")
              }

              override fun onDPRequestStart(map: Map<String?, Any?>?) {
                YouthLogger.d(TAG, "onDPRequestStart")
              }

              // Logs each returned item on its own line, and a null list is ignored.
              override fun onDPRequestSuccess(map: List<Map<String?, Any?>>?) {
                if (map == null) {
                  return
                }
                for (i in map.indices) {
                  YouthLogger.d(TAG, "onDPRequestSuccess i = $i, map = ${map[i]}")
                }
              }

              override fun onDPRequestFail(code: Int, msg: String, map: Map<String?, Any?>?) {
                if (map == null) {
                  YouthLogger.d(TAG, "onDPRequestFail code = $code, msg = $msg")
                } else {
                  YouthLogger.d(TAG, "onDPRequestFail  code = $code, msg = $msg, map = $map")
                }
              }

              override fun onDPClickAuthorName(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPClickAuthorName map = $map")
              }

              override fun onDPClickAvatar(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPClickAvatar map = $map")
              }

              override fun onDPClickComment(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPClickComment map = $map")
              }

              override fun onDPClickLike(isLike: Boolean, map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPClickLike isLike = $isLike, map = $map")
              }

              override fun onDPVideoPause(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPVideoPause map = $map")
              }

              override fun onDPVideoContinue(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPVideoContinue map = $map")
              }

              override fun onDPClickShare(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPClickShare map = $map")
              }
            }).adListener(object : IDPAdListener() {
              override fun onDPAdRequest(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdRequest map =  $map")
              }

              override fun onDPAdRequestSuccess(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdRequestSuccess map = $map")
              }

              override fun onDPAdRequestFail(code: Int, msg: String, map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdRequestFail map = $map")
              }

              override fun onDPAdFillFail(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdFillFail map = $map")
              }

              override fun onDPAdShow(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdShow map = $map")
              }

              override fun onDPAdPlayStart(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdPlayStart map = $map")
              }

              override fun onDPAdPlayPause(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdPlayPause map = $map")
              }

              override fun onDPAdPlayContinue(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdPlayContinue map = $map")
              }

              override fun onDPAdPlayComplete(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdPlayComplete map = $map")
              }

              override fun onDPAdClicked(map: Map<String?, Any?>) {
                YouthLogger.d(TAG, "onDPAdClicked map = $map")
              }
            })
    )
  }

  /**
   * Joins the items with commas and removes the trailing one, so ["a", "b"] gives "a,b". A null or
   * empty list gives "".
   */
  private fun listToString(list: List<String>?): String {
    if (null == list) {
      return ""
    }
    val sb = StringBuilder()
    if (!list.isNullOrEmpty()) {
      for (s in list) {
        sb.append(s).append(",")
      }
      sb.deleteCharAt(sb.length - 1)
    }
    return sb.toString()
  }

  override fun getFragmentName(): String {
    return "猜歌"
  }

  /**
   * Marks this fragment as one of the home tabs for HomeBaseFragment.
   */
  override fun isHomeFragment(): Boolean {
    return true;
  }

}
