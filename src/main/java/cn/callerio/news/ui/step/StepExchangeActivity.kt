/*
 * Drives a step-count reward screen: it shows today's steps on a dial and progress bar, a rolling
 * list of recent withdrawals, today's step ranking, and several reward entry points (step goal
 * reward, three coin bubbles and a tap-to-fill red packet). `onCreate` binds the views and click
 * handlers, subscribes to the view model's step config and fires three independent requests. Each
 * config result drives `syncData` and the bubble and countdown views, and it also stores "next
 * allowed" timestamps in shared preferences. Reward taps check those timestamps, may play a
 * mixed-media ad, then call `requestRewardInterface`, which refreshes the config afterwards.
 */
package cn.callerio.news.ui.step

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.databinding.ActivityStepExchangeBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.RewardStepExchangeDialog
import cn.callerio.news.model.step.ClickReward
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawItem
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.RxSubscriber
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.MiniProgram
import cn.callerio.news.ui.step.adapter.HomeStepTodayRankAdapter
import cn.callerio.news.ui.step.dialog.StepRewardDialog
import cn.callerio.news.ui.step.dialog.StepRewardLoadingDialog
import cn.callerio.news.ui.step.model.StepConfigResults
import cn.callerio.news.ui.step.model.StepViewModel
import cn.callerio.news.ui.step.view.HomeScrollViewMF
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Implements the page-title and page-name callbacks for the analytics tracker; both return fixed
 * strings declared further down.
 */
class StepExchangeActivity : BaseActivity(), IActivitySensorsTrackerListener {

    /**
     * Simple class name, used as a log tag and appended to error toasts so the failing screen can
     * be identified.
     */
    private val classTarget = StepExchangeActivity::class.java.simpleName
    private val mViewModel: StepViewModel by viewModels()
    /**
     * databing
     */
    internal val binding by lazy {
        ActivityStepExchangeBinding.inflate(layoutInflater)
    }

    /**
     * Last successful config; null until the first `StepConfigResults.Success` arrives, so every
     * reward entry point returns early or does nothing before then.
     */
    private var stepConfig: StepConfig? = null
    /**
     * Holds the current ad request so it can be cancelled before a new one starts; only one ad
     * load is meant to be live at a time.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * True only when `syncData` saw an unclaimed step reward with no steps left; `stepExchange`
     * reads it to choose between claiming and explaining why it can't.
     */
    private var mIsGetReward: Boolean = false
    /**
     * True while the red packet countdown is ticking; the click listener refuses taps in that
     * state.
     */
    private var mIsCountDownState: Boolean = false

    // 要怼的页面数值
    internal var mCurrentStep: Int = 0
    /**
     * Start value for non-first progress animations; no code here assigns it, so it stays at its
     * initial value unless set from outside this class.
     */
    internal var mCurrentShowStep: Int = 0
    /**
     * Guards against overlapping animations: `startCircleAnim` sets it, and `syncData` skips all
     * view updates while it is set.
     */
    internal var mIsAnim: Boolean = false
    internal var mIsFirst: Boolean = true
    /**
     * Taps counted towards filling the red packet; each tap adds 20 to the progress bar.
     */
    var clickIndex: Int = 0
    /**
     * Set once a sixth tap has triggered the red packet, so extra taps can't trigger it again
     * within the two-second reset window.
     */
    var isClickOK = false

    // 第三步每日排行
    private var homeStepTodayRankAdapter: HomeStepTodayRankAdapter? = null
    /**
     * Step threshold for animating on refresh: at 150 steps the bar is just set, while at 250 it
     * animates from `mCurrentShowStep`.
     */
    private var mAnimValue: Int = 200

    /**
     * 第一次查询
     */
    private var isFirstInit = true

    /**
     * Mini-program data from the latest config, kept for use outside this class.
     */
    internal var stepMiniProgram: MiniProgram? = null

    /**
     * Latest job of the withdrawal marquee loop, cancelled in `onDestroy`.
     */
    private var withdrawJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded before any view work so the duration reported in `onDestroy` covers the whole
        // visit.
        startTime = System.currentTimeMillis()
        setContentView(binding.root)
        initView()
        initClickListener()
        // Observation must be in place before `requestData` starts the config fetch, so its result
        // is not missed.
        observerData()
        requestData()
    }

    private fun initView() {
        // 步数大COIN 和 进度条
        binding.apply {
            // Dial and seek bar share a 6000 maximum, so a raw step count can be used directly as
            // progress on both.
            dashboardView.setMaxValue(6000)
            dashboardView.reset()
            seekbar.max = 6000
        }
        // 排行榜
        binding.recyclerView.apply {
            // Rows are laid out vertically; the adapter is kept in a field so the rank callback
            // can replace its data.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.VERTICAL }
            homeStepTodayRankAdapter = HomeStepTodayRankAdapter()
            adapter = homeStepTodayRankAdapter
        }
    }

    private fun requestData() {
        // Loading state stays until the config observer calls `showContent` or `showError`; the
        // rank and withdrawal requests don't affect it.
        binding.statusView.showLoading()
        refreshConfigData()
        refreshWithdrawList()
        refreshStepRank()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the marquee only if the withdrawal loop already made it visible, matching the
        // stop in `onPause`.
        if (binding.marqueeView.isVisible) {
            binding.marqueeView.startFlipping()
        }
        /**
         * 回到当前页面后，重新请求步数
         */
        if (!isFirstInit) {
            refreshConfigData()
            refreshStepRank()
        }
    }

    /**
     * 同步数据
     */
    private fun syncData(it: StepConfig) {
        // While an animation runs, the whole update is dropped, including texts and reward state;
        // the next config result fills them in.
        if (mIsAnim) {
            return
        }
        binding.tvStep.text = mCurrentStep.toString()
        binding.tvStep.typeface = FontsUtils.getJDTypeface(this)
        binding.tvDesc.text = StringUtils.fromHtmlSafe(it.sport_desc)
        binding.tvMoveSpace.text = StringUtils.fromHtmlSafe(it.sport_distance)
        binding.tvMoveTime.text = StringUtils.fromHtmlSafe(it.sport_time)
        binding.tvUseQk.text = StringUtils.fromHtmlSafe(it.sport_cal)

        // On the first run the bar animates from zero to the current count; when that finishes,
        // `coinShow` reveals the bubbles.
        if (mIsFirst) {
            // 首次播放
            startCircleAnim(0, mCurrentStep, Runnable {
                // 显示气泡
                coinShow()
            })
        } else {
            // Elvis binds tighter than `>`, so this reads `(step ?: 0) > 200`; a missing step
            // count never animates.
            if (it.step ?: 0 > mAnimValue) {
                startCircleAnim(mCurrentShowStep, mCurrentStep, Runnable {
                    // 显示气泡
                    coinShow()
                })
            }
            binding.seekbar.progress = mCurrentStep
        }

        // Reward button has three states: already claimed (status 1), steps still missing, or
        // ready to claim with the ripple and lottie running.
        it.step_reward?.apply {
            // 步数领取
            binding.flGetReward.setCardBackgroundColor(resources.getColor(R.color.color_32A5FD))
            // Status 1 means claimed today: stop the attention effects, hide the wall animation
            // and block claiming by clearing `mIsGetReward`.
            if (status == 1) {
                binding.ivRewardIcon.setImageResource(R.drawable.icon_step_home_reward_finish_tag)
                binding.tvGetReward.text = "今日奖励已领取"
                mIsGetReward = false
                binding.ivRewardIcon.isVisible = true
                binding.rippleView.stop()
                binding.lottieWall.pauseAnimation()
                binding.lottieWall.isVisible = false
            } else {
                binding.ivRewardIcon.setImageResource(R.drawable.icon_home_paly_video_tag)
                // Steps still missing: show the remaining count in a paler colour and turn off the
                // effects. For example, `step_left` 1200 gives "再走1200步领取奖励".
                if (step_left > 0) {
                    if (binding.lottieWall.isAnimating()) {
                        binding.lottieWall.pauseAnimation()
                    }
                    binding.lottieWall.isVisible = false
                    binding.rippleView.stop()
                    binding.tvGetReward.text = "再走" + abs(step_left) + "步领取奖励"
                    binding.flGetReward.setCardBackgroundColor(resources.getColor(R.color.color_95D1FF))
                    binding.ivRewardIcon.isVisible = false
                    mIsGetReward = false
                } else {
                    // 满足条件
                    if (!NClick.isFastClick(binding.tvMoveTime)) {
                        binding.lottieWall.post{
                            if (!binding.lottieWall.isAnimating()) {
                                binding.lottieWall.resumeAnimation()
                            }
                        }
                        binding.rippleView.post {
                            binding.rippleView.start()
                        }
                    }
                    binding.lottieWall.isVisible = true
                    binding.ivRewardIcon.isVisible = true
                    binding.tvGetReward.text = "领取" + step_config + "步奖励"
                    mIsGetReward = true
                }
            }
        }
    }

    /**
     * Handles every config result: any result ends the loading state and clears `isFirstInit`, and
     * anything other than success shows the error view.
     */
    private fun observerData() {
        mViewModel.stepConfig.observe(this) {
            binding.statusView.showContent()
            isFirstInit = false
            when (it) {
                is StepConfigResults.Success -> {
                    it.data?.let { it1 ->
                        stepConfig = it1
                        // Missing step count becomes 0, which makes `startCircleAnim` skip
                        // straight to showing bubbles.
                        mCurrentStep = it1.step ?: 0
                        initDoubleHitCLickView(it1.click_reward)
                        syncData(it1)
                        stepMiniProgram = it1.mini_program
                        if (it1.click_reward != null) {
                            binding.rlCountDownRedPacket.isVisible = true
                        } else {
                            binding.rlCountDownRedPacket.isVisible = false
                        }
                        // Server countdowns are in seconds and are turned into absolute epoch
                        // milliseconds. For example, a countdown of 30 sets the time to now +
                        // 30000, which the tap handlers later compare against the current time.
                        it1.step_reward?.let { reward->
                            YouthSpUtils.nextStepExchangeTime.value = System.currentTimeMillis() + reward.countdown * 1000
                        }

                        it1.coin1_reward?.let { reward->
                            YouthSpUtils.nextBubbleClickTime.value = System.currentTimeMillis() + reward.countdown * 1000
                        }

                        it1.click_reward?.let { reward->
                            YouthSpUtils.nextDoubleClickTime.value = System.currentTimeMillis() + reward.countdown * 1000
                        }

                        // The sync-step hint animation plays only while the claim animation is
                        // hidden and the sync button hasn't been tapped; otherwise it is cancelled
                        // and hidden.
                        if (!binding.lottieWall.isGone || isClickSyncWechatStep) {
                            binding.syncWechatStepLottie.cancelAnimation()
                            binding.syncWechatStepLottie.isVisible = false
                        } else {
                            binding.syncWechatStepLottie.playAnimation()
                            binding.syncWechatStepLottie.isVisible = true
                        }
                    }
                }

                else -> {
                    binding.statusView.showError()
                }
            }
        }
    }

    /**
     * Bubbles are drawn from the stored config, so they reflect the latest successful result when
     * the animation ends.
     */
    private fun coinShow() {
        stepConfig?.let { initBubbleView(it) }
    }

    private fun startCircleAnim(startStep: Int, endStep: Int, run: Runnable? = null) {
        // With zero steps there is nothing to animate, so the callback runs at once and `mIsAnim`
        // stays false.
        if (endStep == 0) {
            run?.run()
            return
        }
        if (mIsAnim) {
            return
        }
        mIsAnim = true
        // Runs in the view model's scope so the optional 500 ms initial delay can suspend; the
        // animator itself runs 1500 ms linearly over the step range.
        mViewModel.viewModelScope.launch {
            // 第一次耗时
            delay(if (mIsFirst) 500 else 0)
            ValueAnimator.ofInt(startStep, endStep).apply {
                interpolator = LinearInterpolator()
                duration = 1500
                addUpdateListener {
                    binding.seekbar.progress = it.animatedValue as Int
                }
                // Animation end is handled by a separate listener that receives this activity and
                // the bubble callback.
                addListener(StepExchangeActivityStartCircleAnimClosure1x2(this@StepExchangeActivity, run))
                start()
            }
        }
    }

    private fun refreshConfigData() {
        mViewModel.fetchStepConfig()
    }

    /**
     * 气泡控制
     */
    private fun initBubbleView(mStepConfig: StepConfig) {
        // 金币气泡
        runOnUiThread {
            // Each of the three bubbles is shown only when its reward amount is above zero; a
            // missing reward counts as 0 and hides it.
            if ((mStepConfig.coin1_reward?.num ?: 0) > 0) {
                binding.coinBubble1.isVisible = true
            } else {
                binding.coinBubble1.isVisible = false
            }
            if ((mStepConfig.coin2_reward?.num ?: 0) > 0) {
                binding.coinBubble2.isVisible = true
            } else {
                binding.coinBubble2.isVisible = false
            }
            if ((mStepConfig.coin3_reward?.num ?: 0) > 0) {
                binding.coinBubble3.isVisible = true
            } else {
                binding.coinBubble3.isVisible = false
            }
        }
    }

    /**
     * 连点红包
     */
    private fun initDoubleHitCLickView(click_reward: ClickReward?) {
        // No click reward in the config hides the whole red packet; otherwise its state is rebuilt
        // from the countdown on each config result.
        if (click_reward == null) {
            binding.rlCountDownRedPacket.isVisible = false
        } else {
            binding.rlCountDownRedPacket.isVisible = true
            binding.tvCountDown.isVisible = true
            isClickOK = false
            binding.lottieHand.loadImageUrl("https://cdn.example/app-res/1682411241528.json")
            binding.lottieHand.isVisible = false
            // Countdown 0 means the packet is ready now: show the hand animation and the label. A
            // positive value starts a view model countdown in milliseconds, whose tick callback
            // shows the time and marks the packet busy, and whose finish callback applies the same
            // ready state.
            if (click_reward.countdown == 0) {
                mIsCountDownState = false
                binding.lottieHand.playAnimation()
                binding.lottieHand.isVisible = true
                binding.tvCountDown.text = "连点红包"
                binding.pbRedPacket.setProgress(0F)
            } else {
                mViewModel.startGetRewardCountDown(click_reward.countdown * 1000L, {
                    mIsCountDownState = false
                    binding.lottieHand.playAnimation()
                    binding.lottieHand.isVisible = true
                    binding.tvCountDown.text = "连点红包"
                    binding.pbRedPacket.setProgress(0F)
                }, { formatTime, _ ->
                    mIsCountDownState = true
                    binding.tvCountDown.text = formatTime
                    binding.pbRedPacket.setProgress(0F)
                })
            }
        }
    }

    /**
     * 排行
     */
    private fun refreshStepRank() {
        // Fetches today's ranking; each subscription goes into `compositeDisposable` and is
        // switched to the main thread before the callback.
        ApiService.instance
            .stepRank()
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : OnResponseCallback<BaseResponseModel<StepRnk>>() {
                public override fun onSuccess(result: BaseResponseModel<StepRnk>) {
                    val list: MutableList<StepRankItem> = ArrayList()
                    // The user's own entry, if present, is flagged and placed first, ahead of the
                    // server list.
                    val self: StepRankItem? = result.items.self
                    if (self != null) {
                        self.setSelf(true)
                        list.add(self)
                    }
                    val items = result.items.list
                    if (items != null) {
                        list.addAll(items)
                    }
                    homeStepTodayRankAdapter?.setNewInstance(list)
                }

                // A failed rank request leaves the adapter's current list as it is.
                public override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {}
            })
    }

    /**
     * 滚动
     */
    private fun refreshWithdrawList() {
        ApiService.instance
            .withdrawList()
            .compose(RxSchedulers.io_main())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : OnResponseCallback<BaseResponseModel<WithdrawList>>() {

                public override fun onSuccess(result: BaseResponseModel<WithdrawList>) {
                    // `internal` is a Kotlin keyword, hence the backticks; it gives the cycle
                    // length in seconds passed to the marquee loop.
                    val list = result.items.list
                    val internalTime = result.items.`internal`
                    showWithdrawList(list, internalTime)
                }

                public override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    // If the withdrawal list fails, the marquee stays hidden.
                    binding.marqueeView.isVisible = false
                }
            })
    }

    /**
     * 显示滚动
     */
    private fun showWithdrawList(list: List<WithdrawItem>, internalTime: Int = 60) {
        // An empty list shows nothing and starts no loop, so the marquee keeps its current
        // visibility.
        if (list.isNotEmpty()) {
            val mf = HomeScrollViewMF(this)
            mf.setData(list)
            binding.marqueeView.setMarqueeFactory(mf)
            // One cycle with the default 60 s: wait 3 s, flip for 30 s, hide for 50 s, then
            // restart, so each round takes 83 s. An interval of 10 or less makes the hidden pause
            // zero, because a non-positive delay returns at once.
            withdrawJob = mViewModel.viewModelScope.launch {
                delay(3000)
                binding.marqueeView.isVisible = true
                binding.marqueeView.startFlipping()

                delay(30000)
                binding.marqueeView.stopFlipping()
                binding.marqueeView.isInvisible = true
                delay((internalTime - 10) * 1000L)
                // Each round starts a new job from inside the old one, so `withdrawJob` always
                // points at the latest round.
                showWithdrawList(list, internalTime)
            }
        }
    }

    /**
     * 用户计步领金币
     */
    internal fun stepExchange() {
        // Claiming needs a loaded config with a step reward; otherwise the tap does nothing.
        val mStepConfig = stepConfig ?: return
        if (mStepConfig.step_reward == null) {
            return
        }
        // Whole seconds left before the next claim. With 45.5 s remaining this gives 45 and shows
        // a toast; with 0.8 s it gives 0 and the claim goes ahead.
        val cd = ((YouthSpUtils.nextStepExchangeTime.value - System.currentTimeMillis()) / 1000)
        if (cd >= 1) {
            ToastUtils.showToast("您刚刚领取过奖励，请${cd}秒后再来吧")
            return
        }
        if (mIsGetReward) {
            SensorsUtils.trackElementClickEvent(pageName, "receive_walk_reward", "领取步数奖励")
            val config = mStepConfig.youthMediaConfig
            val mixPositionId = config?.media_mixed_position_id
            // An empty or missing mixed position id stops here with a toast, before any ad is
            // requested.
            if (mixPositionId.isNullOrEmpty()) {
                ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
                return
            }
            if (config != null) {
                // A pending ad request is cancelled before the helper is replaced, so an earlier
                // callback can't fire a second reward.
                mobMixedMediaLoadHelper?.handleCancelMediaRequest()
                mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
                        requestMixedMedia(getActivity(), config.media_scene_id, config.media_mixed_position_id,
                            true, mediaLoaderCallBack = {code, message ->
                                YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=${config.media_mixed_position_id}, Code=$code" +
                                        ", Message=$message")
                                ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${config.media_mixed_position_id}")
                            }, mobMediaLoadCallback = { result, rewardType, extraData->
                                if (result) {
                                    // Only after the ad completes is the cooldown set from
                                    // `countdown_config`, and then the reward is requested with
                                    // the ad's extra data as JSON.
                                    stepConfig?.step_reward?.let { step ->
                                        YouthSpUtils.nextStepExchangeTime.value =
                                            System.currentTimeMillis() + step.countdown_config * 1000
                                    }
                                    requestRewardInterface(this@StepExchangeActivity,
                                        action = "step_reward_exchange", isDouble = false,
                                        media_extra = extraData.toJsonOrEmpty()
                                    )
                                } else {
                                    ToastUtils.showMediaRewardTips()
                                }
                            })
                    }
            }
        } else {
            // Not claimable means either already claimed today or steps still missing; the status
            // decides which message is shown.
            if (mStepConfig.step_reward?.status == 1) {
                ToastUtils.showToast("今日奖励已领取")
            } else {
                ToastUtils.showToast("还没有达到步数要求，继续加油哦！")
            }
        }
    }

    /**
     * 连点红包，看视频领取奖励
     */
    private fun playRewardVideoDoubleHit() {
        // Same whole-second cooldown as the step reward, but any value above zero blocks.
        val cd = ((YouthSpUtils.nextDoubleClickTime.value - System.currentTimeMillis()) / 1000)
        if (cd > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${cd}秒后再来")
            return
        }
        SensorsUtils.trackElementClickEvent(pageName, "continuous_click_red_packet", "连点红包")
        val config = stepConfig?.youthMediaConfig
        val mixPositionId = config?.media_mixed_position_id
        if (mixPositionId.isNullOrEmpty()) {
            ToastUtils.showToast("广告位配置信息异常，请稍后再试！\nView=$classTarget")
            return
        }
        if (config != null) {
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            // Unlike the step claim, the cooldown below is set from `countdown_config` whether or
            // not the ad reported success.
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
                requestMixedMedia(getActivity(), config.media_scene_id, config.media_mixed_position_id,
                    true, mediaLoaderCallBack = {code, message ->
                        YouthLogger.e(classTarget, "乐活混合类型广告请求失败: PositionId=${config.media_mixed_position_id}, Code=$code" +
                                ", Message=$message")
                        ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${config.media_mixed_position_id}")
                    }, mobMediaLoadCallback = { result, rewardType, extraData->
                        stepConfig?.let { mStepConfig ->
                            mStepConfig.click_reward?.let { click ->
                                YouthSpUtils.nextDoubleClickTime.value = System.currentTimeMillis() + click.countdown_config * 1000
                            }
                        }
                        if (result) {
                            requestRewardInterface(this@StepExchangeActivity, action = "step_reward_click",
                                isDouble = false, media_extra = extraData.toJsonOrEmpty()
                            )
                        } else {
                            ToastUtils.showMediaRewardTips()
                        }
                    })
            }
        }
    }

    internal var isClickSyncWechatStep = false

    /**
     * 领取金币气泡
     */
    internal fun playRewardVideoCoinBubble(position: Int) {
        // Coin bubbles call the reward API first; an ad follows only through the dialog shown on
        // success.
        val cd = ((YouthSpUtils.nextBubbleClickTime.value - System.currentTimeMillis()) / 1000)
        if (cd > 0) {
            ToastUtils.showToast("您刚刚领取过奖励，请${cd}秒后再来")
            return
        }
        SensorsUtils.trackElementClickEvent(pageName, "walk_reward_bubble", "走路奖励气泡",
            position.toString())
        // 请求奖励接口
        requestRewardInterface(this, action = "step_reward_coin", extra = position.toString(),
            requestSuccess = {
                stepConfig?.takeIf { c1StepConfig -> c1StepConfig.youthMediaConfig != null }?.run {
                    // `it` here is the reward info from the API. When the config has media
                    // settings, a dialog offers an ad-based follow-up, and closing it refetches
                    // the config.
                    RewardStepExchangeDialog(getActivity(), it).apply {
                        setOnDismissListener {
                            mViewModel.fetchStepConfig()
                        }
                        setAwardVerifyCallback(
                            StepExchangeActivityPlayRewardVideoCoinBubbleClosure1x1x2(
                                this@StepExchangeActivity
                            )
                        )
                        show()
                    }
                } ?: kotlin.run {
                    // No media settings means a simple coin toast; an empty or null score is shown
                    // as "0".
                    ToastUtils.showCoinToast("恭喜获得" + (if (it.score.isNullOrEmpty()) "0" else it.score) + "金币")
                }
                stepConfig?.coinCountDownConfig?.let {
                    // Bubble cooldown comes from `coinCountDownConfig`, separate from the
                    // per-bubble config used for `nextBubbleClickTime` in the observer.
                    YouthSpUtils.nextBubbleClickTime.value = System.currentTimeMillis() + it.countdown_config * 1000
                }


            })
    }

    /**
     * Shared reward request: `isDouble` picks the second-reward endpoint, and `extra` carries the
     * bubble index for coin bubbles. Without `requestSuccess` the server reward is shown in
     * `StepRewardDialog`; with it, the config is refreshed at once and the callback gets the
     * items.
     */
    internal fun requestRewardInterface(activity: Activity?, action: String, extra: String? = null, isDouble: Boolean = false,
                                       media_extra: String = "", requestSuccess: ((HttpDialogRewardInfo) -> Unit)? = null) {
        // The loading dialog is shown only when an activity is passed; hiding is attempted on both
        // success and error anyway.
        activity?.run {
            showRewardVideoLoadingDialog()
        }
        val mObservable = if (isDouble) {
            ApiService.instance.toGetRewardSecond(action, mediaExtra = media_extra)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe { compositeDisposable.add(it) }
        } else {
            ApiService.instance.toGetReward2(action, null, extra, mediaExtra = media_extra)
                .compose(RxSchedulers.io_main())
                .doOnSubscribe { compositeDisposable.add(it) }
        }
        mObservable.subscribe(RxSubscriber({ model ->
            hideRewardVideoLoading()
            // A null `items` with no callback falls to the else branch, which only refreshes the
            // config.
            if (requestSuccess == null && model.items.isNotNull()) {
                StepRewardDialog(this).apply {
                    setOnDismissListener {
                        refreshConfigData()
                    }
                }.showDialog(model.items!!.score.orEmpty(), model.items!!.youthMediaConfig)
            } else {
                refreshConfigData()
                model.items?.let { requestSuccess?.invoke(it) }
            }
        }, {
            // Server-side errors show their own message; anything else, such as network failures,
            // shows a generic retry toast.
            if (it is YouthResponseException) {
                ToastUtils.showToast(it.message)
            } else {
                ToastUtils.showToast("服务器异常，请稍后重试")
            }
            YouthLogger.e("", it)
            hideRewardVideoLoading()
        }))
    }

    /**
     * Stops flipping while paused; `onResume` restarts it if the marquee is visible.
     */
    override fun onPause() {
        super.onPause()
        if (binding.marqueeView.isVisible) {
            binding.marqueeView.stopFlipping()
        }
    }

    /**
     * The red packet is handled inline because it counts every tap; all other views go through
     * `singleClick` to the shared handler.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view == binding.rlCountDownRedPacket) {
            if (!mIsCountDownState) {
                if (!NClick.isFastClick(binding.rlCountDownRedPacket)) {
                    binding.lottieRedPacket.playAnimation()
                }
                binding.tvCountDown.isVisible = false
                // Each tap adds 20 to the packet bar, so the sixth tap reaches 120 and triggers
                // the reward.
                clickIndex++
                val p = 20.0f * clickIndex
                binding.pbRedPacket.setProgress(p)
                if (p >= 120F) {
                    // A trigger resets the count and bar, and after 2000 ms a delayed reset clears
                    // `isClickOK` again, so only one trigger can happen in that window.
                    if (isClickOK) {
                        return@OnClickListener
                    }
                    isClickOK = true
                    clickIndex = 0
                    binding.pbRedPacket.setProgress(0F)
                    binding.tvCountDown.text = "连点红包"
                    binding.lottieHand.cancelAnimation()
                    binding.lottieHand.isVisible = false
                    binding.tvCountDown.isVisible = true
                    binding.lottieHand.postDelayed({
                        isClickOK = false
                        clickIndex = 0
                        binding.pbRedPacket.setProgress(0F)
                        binding.tvCountDown.text = "连点红包"
                        binding.tvCountDown.isVisible = true
                    }, 2000L)
                    binding.lottieHand.playAnimation()
                    // The ad and reward flow starts after the UI reset; its own cooldown check can
                    // still refuse with a toast.
                    playRewardVideoDoubleHit()
                }
            } else {
                ToastUtils.showToast("红包还没准备好，等下再来吧")
            }
        } else {
            singleClick {
                StepExchangeActivityClickListenerClosure1x1x2(view, binding, this@StepExchangeActivity).invoke()
            }
        }
    }

    /**
     * All seven tappable views share one listener, which tells them apart by identity.
     */
    private fun initClickListener() {
        binding.apply {
            syncWechatStep.setOnClickListener(clickListener)
            flGetReward.setOnClickListener(clickListener)
            rlCountDownRedPacket.setOnClickListener(clickListener)
            coinBubble1.setOnClickListener(clickListener)
            coinBubble2.setOnClickListener(clickListener)
            coinBubble3.setOnClickListener(clickListener)
            ivBack.setOnClickListener(clickListener)
        }
    }

    override fun getSensorsPageTitle(): String {
        return pageTitle
    }

    override fun getSensorsPageName(): String {
        return pageName
    }

    /**
     * 埋点需要
     */
    internal val pageName = "walk_make_money_page"
    private val pageTitle = "走路赚钱页"
    /**
     * Module key for the stay duration reported in `onDestroy`.
     */
    private val keyModuleName = "walk_page"

    /**
     * loadding弹窗
     */
    private var rewardVideoLoading: WeakReference<StepRewardLoadingDialog>? = null
    /**
     * Reuses a dialog that is still showing, so reward requests made close together don't stack
     * loading dialogs; the weak reference does not keep a closed dialog alive.
     */
    private fun showRewardVideoLoadingDialog() {
        if (rewardVideoLoading?.get()?.isShowing == true) {
            return
        }

        StepRewardLoadingDialog(this).also {
            it.show()
            rewardVideoLoading = WeakReference(it)
        }
    }

    private fun hideRewardVideoLoading() {
        // Posted to the UI thread because the error path may run off the main thread; a collected
        // or missing dialog is skipped.
        runOnUiThread {
            rewardVideoLoading?.get()?.dismiss()
        }
    }

    /**
     * 采集时长
     */
    private var startTime: Long = 0

    /**
     * Cancels the latest marquee round and reports the milliseconds spent on this screen since
     * `onCreate`.
     */
    override fun onDestroy() {
        super.onDestroy()
        withdrawJob?.cancel()
        if (startTime >= 0) {
            val duration = System.currentTimeMillis() - startTime
            SensorsUtils.reportKeyModuleDuration(keyModuleName, duration)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context?) {
            // A null context starts nothing; a non-activity context would need
            // `FLAG_ACTIVITY_NEW_TASK`, which is not added here.
            context?.apply {
                startActivity(Intent(this, StepExchangeActivity::class.java))
            }
        }
    }
}
