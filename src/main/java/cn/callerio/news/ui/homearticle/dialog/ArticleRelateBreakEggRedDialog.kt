/*
 * Runs the golden-egg dialog on an article detail page, where the user breaks up to three eggs in
 * order for rewards. currentEggIndex drives the flow: the first egg calls rewardFirst, and later
 * eggs reach toGetReward after a rewarded video or a WeChat share. Each success advances the
 * index, moves the hammer through initHammerView and reveals the score with showEggReward. The
 * third egg is gated either by a CountDownTimer cooldown or by a share whose reward is retried
 * every three seconds. show must be called to wire listeners; requests are disposed on dismiss,
 * and timers and the lifecycle callback are cleared in onStop.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.FeedRedPackageResult
import cn.callerio.news.model.GoldenEggs
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorRewardParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.window.YouthWindowManager
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 资讯详情页砸金蛋弹窗
 */
class ArticleRelateBreakEggRedDialog constructor(
        activity: Activity,
        private val article: Article,
        internal val redPackageResponse: FeedRedPackageResponse,
) : BaseMobMediaDialog(activity) {

    /**
     * Used as the log tag and inside the misconfiguration toast text.
     */
    private val classTarget = ArticleRelateBreakEggRedDialog::class.java.simpleName

    /**
     * Lazy, so show and onCreate share one inflated binding whichever of them touches it first.
     */
    internal val binding: DialogArticleRelateBreakEggBinding by lazy {
        DialogArticleRelateBreakEggBinding.inflate(
                layoutInflater
        )
    }

    // 第三个蛋当前是否可砸
    internal var isEgg3Clickable = true

    // 剩余第三次砸蛋时间（秒）
    internal var countDownTime = 0

    // 当前砸蛋序号
    internal var currentEggIndex = 1

    // 第三次砸蛋冷却计时器
    private var countDownTimer: CountDownTimer? = null

    // 分享后领取奖励的计时
    private var timerSubscribe: Disposable? = null

    // 分享弹窗来回切换获取奖励
    private var canRewardShare = false
    /**
     * Set true only by the share success callback; getShareReward will not request until it is
     * true.
     */
    internal var isResumed = false
    /**
     * Set when a share reward request starts and cleared on both success and error of toGetReward,
     * so polling ticks do not fire overlapping requests.
     */
    private var requestShareReward = false

    /**
     * Dims the background to 0.85, blocks outside-touch cancel and hides other window views while
     * the dialog is up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        val window = window
        window?.apply {
            val params: WindowManager.LayoutParams = attributes
            params.dimAmount = 0.85f
            attributes = params
        }
        setCanceledOnTouchOutside(false)

        YouthWindowManager.getInstance().hideAllWindowView(this)
    }

    /**
     * Passed as the pop-window name to the exposure tracking event in show.
     */
    internal val windowName = "article_detail_golden_egg_pop"

    /**
     * The dismiss callback fires only if currentEggIndex is above 1, that is, after rewardFirst
     * succeeded and at least one egg was broken.
     */
    fun show(dismissCallBack: Runnable?) {
        setOnDismissListener {
            if (currentEggIndex > 1) {
                dismissCallBack?.run()
            }
            // Disposing here cancels any reward request still in flight when the dialog closes, so
            // no late callback touches the views.
            compositeDisposable.dispose()
        }
        binding.apply {
            egg1Container.setOnClickListener(onClickListener)
            egg2Container.setOnClickListener(onClickListener)
            egg3Container.setOnClickListener(onClickListener)
            closeView.setOnClickListener(onClickListener)
            egg1RewardText.paint.isFakeBoldText = true
            egg2RewardText.paint.isFakeBoldText = true
            egg3RewardText.paint.isFakeBoldText = true
            // currentEggIndex is still 1 here, so the hammer starts above the first egg.
            initHammerView()
        }
        SensorsUtils.track(
                SensorPopWindowParam(
                        0,
                        windowName,
                        "砸金蛋一级弹窗",
                        "0",
                        "内容详情页",
                )
        )
        // Called last so listeners, text styles and the hammer position are ready before the
        // dialog appears.
        showInternal()
    }

    override fun onBackPressed() {
        // While a request is loading, back only hides the overlay; the request itself keeps
        // running.
        if (isVisible(binding.loadingLayout)) {
            switchLoadingState(false)
            return
        }
        super.onBackPressed()
    }

    /**
     * Clicks are dropped while the loading overlay is visible, so a second egg request cannot
     * start during the first; singleClick wraps the rest.
     */
    private val onClickListener = View.OnClickListener { view ->
        if (isVisible(binding.loadingLayout)) {
            return@OnClickListener
        }
        singleClick {
            ArticleRelateBreakEggRedDialogOnClickListenerClosure1x1(this, view).invoke()
        }
    }

    // 分享文章
    internal fun shareArticle() {
        // Defaults to type 1 with channel "pyq"; only when egg2.shareType is exactly 0 does it
        // switch to type 2 and "wx". A null egg2 or shareType keeps the defaults.
        var shareType = 1
        var isShareTypeZero = false
        redPackageResponse.egg2?.shareType?.let {
            if (it == 0) {
                shareType = 2
                isShareTypeZero = true
            }
        }
        val shareInfo =
                ShareInfo(article, "", 0, 4, if (isShareTypeZero) "wx" else "pyq", null)
        // The first lambda marks the share as done and tries the reward at once; the trailing
        // lambda calls shareOneKey with the same type and info.
        ShareManager.getWeChat().share(
                activity, shareType, shareInfo,
                {
                    isResumed = true
                    canRewardShare = true
                    getShareReward()
                }
        ) {
            ShareManager.getWeChat().shareOneKey(
                    activity,
                    shareType,
                    shareInfo,
                    null
            )
        }
        // Registered on every share and unregistered in onStop, using the same lazy instance.
        activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        // 每3秒尝试领取一次分享奖励
        timerSubscribe = Observable.interval(3, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe({
                    // Each three-second tick re-arms canRewardShare, but the request still waits
                    // until isResumed is true.
                    canRewardShare = true
                    getShareReward()
                }, {
                })
    }

    /**
     * 分享奖励
     */
    internal fun getShareReward() {
        // All three must hold. For example, a tick arriving before the share callback finds
        // isResumed false and does nothing; a tick during a pending request is blocked by
        // requestShareReward.
        if (canRewardShare && isResumed && !requestShareReward) {
            requestShareReward = true
            redPackageResponse.egg2?.reward_action?.let {
                toGetReward(it, null)
            }
        }
    }

    /**
     * Lazy so the very same callback object is passed to both register and unregister.
     */
    private val activityLifecycleCallbacks by lazy {
        ArticleRelateBreakEggRedDialogActivityLifecycleCallbacksClosure2x1(this)
    }

    /**
     * Stops reward polling and the egg-3 cooldown and drops the lifecycle callback whenever the
     * dialog stops.
     */
    override fun onStop() {
        super.onStop()
        timerSubscribe?.dispose()
        countDownTimer?.cancel()
        activity.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }

    /**
     * The visibility of this overlay is also what onClickListener and onBackPressed check to tell
     * whether a request is pending.
     */
    private fun switchLoadingState(showState: Boolean) {
        binding.loadingLayout.visibility = if (showState) View.VISIBLE else View.GONE
    }

    /**
     * 第一次砸蛋请求奖励
     */
    internal fun rewardFirst() {
        // The overlay is hidden again on both the error and success paths.
        switchLoadingState(true)
        ApiService.getInstance().red_packet_188()
                .doOnSubscribe {
                    compositeDisposable.add(it)
                }
                .doOnError {
                    // Only server-side response errors are shown to the user; other errors just
                    // hide the overlay.
                    if (it is YouthResponseException) {
                        ToastUtils.toast(it.message)
                    }
                    switchLoadingState(false)
                }
                .subscribe(RxSubscriber<BaseResponseModel<FeedRedPackageResult?>?> { rewardPackageModel ->
                    switchLoadingState(false)
                    // On a failed response nothing changes and the index stays at 1, so egg 1 can
                    // be tapped again.
                    if (rewardPackageModel?.success == true) {
                        binding.apply {
                            showEggReward(
                                    egg1NormalImg, egg1OpenLottieView, egg1RewardLayout,
                                    egg1RewardText, rewardPackageModel.getItems()?.score ?: ""
                            )
                        }
                        // The index becomes 2: egg 2 gets its "watch video" label and
                        // initHammerView moves the hammer over it.
                        currentEggIndex++
                        binding.apply {
                            egg2LimitLayout.visibility = View.VISIBLE
                            egg2LimitTextView.text = "看视频可砸"
                        }
                        initHammerView()
                        // 领取奖励埋点
                        SensorsUtils.track(
                                SensorRewardParam(
                                        1.toString(), rewardPackageModel.getItems()?.score, "1", "惊喜彩蛋"
                                )
                        )
                    }
                })
    }

    /**
     * 请求奖励视频
     */
    internal fun showRewardVideo(goldenEggs: GoldenEggs?) {
        // Without a media config nothing happens. An empty mixed position id shows a toast and
        // aborts before any ad request.
        redPackageResponse.getYouthMediaConfig()?.let { youthMediaConfig ->
            val mediaSceneId = youthMediaConfig.media_scene_id ?: ""
            val mixedPositionId = youthMediaConfig.media_mixed_position_id
            if (mixedPositionId.isEmpty()) {
                ToastUtils.showToast("乐活广告位配置信息异常！\nView=$classTarget")
                return
            }
            // Failures are only logged; the egg state and index stay as they were.
            requestMobMixedMedia(
                    mediaSceneId,
                    mixedPositionId,
                    loading = true,
                    failed = { code, message ->
                        YouthLogger.e(
                                classTarget,
                                "乐活混合类型广告请求失败: PositionId=${mixedPositionId}, Code=$code, Message=$message"
                        )
                    },
                    next = ArticleRelateBreakEggRedDialogShowRewardVideoClosure2(
                            goldenEggs,
                            this
                    )
            )
        }
    }

    /**
     * 第二三次砸蛋领取奖励
     */
    internal fun toGetReward(rewardAction: String, mediaExtra: YouthMediaExtra?) {
        // 第二第三次被点击要隐藏冷却时间
        when (currentEggIndex) {
            // The limit label of the egg being claimed is hidden before the request; it is not
            // restored on error.
            2 -> {
                binding.egg2LimitLayout.visibility = View.INVISIBLE
            }
            3 -> {
                binding.egg3LimitLayout.visibility = View.INVISIBLE
            }
        }
        switchLoadingState(true)
        ApiService.getInstance()
                .toGetReward2(rewardAction, "", extra = mediaExtra.toJsonOrEmpty())
                .compose(RxSchedulers.io_main())
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnError {
                    switchLoadingState(false)
                    // Cleared on error so the next polling tick may retry the share reward.
                    requestShareReward = false
                    if (it is YouthResponseException) {
                        ToastUtils.toast(it.message)
                    }
                }
                .subscribe(RxSubscriber<BaseResponseModel<HttpDialogRewardInfo>> { t ->
                    switchLoadingState(false)
                    requestShareReward = false
                    // An empty or missing score counts as failure: no reveal and no index change.
                    if (t.success && !TextUtils.isEmpty(t.getItems().score)) {
                        val score = t.getItems().score ?: ""
                        when (currentEggIndex) {
                            2 -> {
                                binding.apply {
                                    showEggReward(
                                            egg2NormalImg, egg2OpenLottieView, egg2RewardLayout,
                                            egg2RewardText, score
                                    )
                                }
                                // 埋点
                                SensorsUtils.track(
                                        SensorRewardParam(
                                                1.toString(), t.getItems().score, currentEggIndex.toString(), "看广告砸彩蛋"
                                        )
                                )
                            }
                            3 -> {
                                binding.apply {
                                    showEggReward(
                                            egg3NormalImg, egg3OpenLottieView, egg3RewardLayout,
                                            egg3RewardText, score
                                    )
                                }
                                // Egg 3 is rewarded, so share polling is no longer needed.
                                timerSubscribe?.dispose()
                                // 分享阅读逻辑
                                val actionType = redPackageResponse.egg2?.actionType
                                // actionType 1 means egg 3 was unlocked by sharing; any other
                                // value is tracked as an ad reward.
                                val rewardName = when (actionType == 1) {
                                    true -> {
                                        "分享文章砸彩蛋"
                                    }
                                    else -> "看广告砸彩蛋"
                                }
                                // 埋点
                                SensorsUtils.track(
                                        SensorRewardParam(
                                                1.toString(), t.getItems().score, currentEggIndex.toString(), rewardName
                                        )
                                )
                            }
                        }

                        // Pre-increment: claiming egg 2 moves the index from 2 to 3 and sets up
                        // egg 3; claiming egg 3 moves it to 4 and skips this block.
                        if (++currentEggIndex == 3) {
                            redPackageResponse.egg2?.also {
                                // 出现第三次砸蛋，看广告或者分享
                                binding.egg3LimitLayout.visibility = View.VISIBLE
                                // Type 0 locks egg 3 behind the cooldown and hides the hammer;
                                // type 1 asks for a share. Any other value leaves isEgg3Clickable
                                // unchanged and the hammer where it was.
                                if (it.actionType == 0) {
                                    isEgg3Clickable = false
                                    binding.hammerLottieView.visibility = View.INVISIBLE
                                    showCoolingDown(binding.egg3LimitTextView)
                                } else if (it.actionType == 1) {
                                    isEgg3Clickable = true
                                    binding.egg3LimitTextView.text = "分享此文砸开"
                                    binding.hammerLottieView.visibility = View.VISIBLE
                                    initHammerView()
                                }
                            }
                        }
                        // Index 4 means all three eggs are open, so the hammer is hidden for good.
                        if (currentEggIndex > 3) {
                            binding.hammerLottieView.visibility = View.INVISIBLE
                        }
                    }
                })
    }

    /**
     * 展示砸蛋奖励
     */
    private fun showEggReward(
            normalView: View,
            openLottieView: LottieAnimationView,
            rewardLayout: View,
            rewardText: TextView,
            score: String,
    ) {
        // Swaps the closed egg image for the opening animation, then reveals the score bubble 600
        // ms later with a scale-and-fade effect.
        normalView.visibility = View.INVISIBLE
        openLottieView.visibility = View.VISIBLE
        openLottieView.playAnimation()
        // Kept invisible so the delayed animation starts from a hidden state instead of flashing
        // the score early.
        rewardLayout.visibility = View.INVISIBLE
        rewardText.text = "+$score"
        rewardLayout.postDelayed({
            rewardLayout.visibility = View.VISIBLE
            // 奖励展示动画效果
            playShowAnim(rewardLayout)
        }, 600L)
        // The bottom text shows the same score at once, without waiting for the 600 ms delay.
        showBottomRewardText(score)
    }

    /**
     * Scales X and Y from 0 to 1 while fading alpha from 0 to 1, all linear and in parallel over
     * 350 ms.
     */
    private fun playShowAnim(rewardLayout: View) {
        val animatorSet = AnimatorSet()
        val objectAnimatorX = ObjectAnimator.ofFloat(rewardLayout, "scaleX", 0f, 1f)
        objectAnimatorX.interpolator = LinearInterpolator()
        val objectAnimatorY = ObjectAnimator.ofFloat(rewardLayout, "scaleY", 0f, 1f)
        objectAnimatorY.interpolator = LinearInterpolator()
        val objectAnimatorAlpha = ObjectAnimator.ofFloat(rewardLayout, "alpha", 0f, 1f)
        objectAnimatorAlpha.interpolator = LinearInterpolator()
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorAlpha)
        animatorSet.duration = 350
        animatorSet.start()
    }

    /**
     * 底部展示金豆奖励
     */
    private fun showBottomRewardText(score: String) {
        // Shows the styled score line, then hides it again after 3 seconds.
        val rewardTextView = binding.bottomRewardScore
        rewardTextView.visibility = View.VISIBLE
        rewardTextView.text = YouthSpanString.apply(ArticleRelateBreakEggRedDialogShowBottomRewardTextClosure1x1(score))
        rewardTextView.postDelayed({
            rewardTextView.visibility = View.INVISIBLE
        }, 3000L)
    }

    /**
     * 显示冷却时间
     */
    private fun showCoolingDown(limitTime: TextView) {
        // Lasts videoTimeInterval seconds, or 18 if that is null, ticking every second; for 18 the
        // timer runs 18000 ms.
        countDownTimer = object : CountDownTimer(
                ((redPackageResponse.videoTimeInterval ?: 18) * 1000).toLong(), 1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 17999 ms left shows "17".
                countDownTime = (millisUntilFinished / 1000).toInt()
                limitTime.text = "${countDownTime}秒后可砸"
            }

            // Unlocks egg 3 and relabels it for video. initHammerView makes the hammer visible
            // again over egg 3, because the index is 3 at this point.
            override fun onFinish() {
                countDownTime = 0
                isEgg3Clickable = true
                limitTime.text = "看视频砸开"
                initHammerView()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 根据当前砸蛋序号移动锤子位置
     */
    private fun initHammerView() {
        // The cast requires the hammer's parent to be a FrameLayout.
        val layoutParams = binding.hammerLottieView.layoutParams as FrameLayout.LayoutParams
        binding.hammerLottieView.visibility = View.VISIBLE
        // Left edge of the 330 dp egg row (plus 4 dp) centered on screen. For example, at 1080 px
        // width and density 3, this gives (1080 - 990 - 12) / 2 = 39.
        val startX =
                (YouthResUtils.getScreenWidth() - 330.dp2px() - 4.dp2px) / 2
        // With startX 39 and width 1080, the margins are 219, 579 and 885 for eggs 1 to 3. Any
        // other index leaves the margin unchanged but still makes the hammer visible.
        when (currentEggIndex) {
            1 -> {
                layoutParams.leftMargin = startX + YouthResUtils.getScreenWidth() / 6
                binding.hammerLottieView.requestLayout()
            }
            2 -> {
                layoutParams.leftMargin = startX + YouthResUtils.getScreenWidth() / 2
                binding.hammerLottieView.requestLayout()
            }
            3 -> {
                layoutParams.leftMargin =
                        (startX + YouthResUtils.getScreenWidth() * 4.7f / 6).toInt()
                binding.hammerLottieView.requestLayout()
            }
        }
    }
}
