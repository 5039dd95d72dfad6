/*
 * Runs a daily ad-watching task screen. The view model's config result fills the title, progress,
 * round and button text, and stores simpleTaskData and youthMediaConfig, which every later ad
 * request reads. The main button acts on status: 1 shows an ad, 2 shows a wait notice, 3 shows a
 * done notice. When an ad completes, it is reported through setAdCounts, which refetches the
 * config. A list-flow ad at the bottom is reloaded after each config result and each report. Its
 * click reward is checked on resume against how long the screen was paused.
 */
package cn.callerio.news.mob.module.simple

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.interfaces.ImmersiveBarInfo
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBinding
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.loader.MobInterstitialLoaderHelper
import cn.callerio.news.mob.loader.MobListFlowMediaLoaderHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.mob.module.simple.dialog.SimpleTaskRewardDialog
import cn.callerio.news.mob.module.simple.viewmodel.SimpleConfigResults
import cn.callerio.news.mob.module.simple.viewmodel.SimpleTaskViewModel
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.old.YouthDateUtils
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class SimpleMobActivity : BaseActivity() {

    override fun getImmersiveBarInfo(): ImmersiveBarInfo {
        return ImmersiveBarInfo(
            immersiveStatusBarEnabled = false,
            // 状态栏颜色
            statusBarColor = Color.parseColor("#FF4940"),
        )
    }

    /**
     * Used as the log tag for every ad-failure log in this activity.
     */
    private val classTarget = SimpleMobActivity::class.java.simpleName

    // 任务相关数据
    internal var adCompleteNum = 0
    /**
     * Compared with adCompleteNum when building the bottom holder. Click rewards are enabled only
     * while adMaxNum > adCompleteNum.
     */
    private var adMaxNum = 1
    /**
     * Copied from taskData.num and used as the key into indexMapMobTypes to pick the ad type for
     * the next step.
     */
    private var currentIndex = 0

    private val mViewModel by viewModels<SimpleTaskViewModel>()

    /**
     * 中青看点相关
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null
    private var mobInterstitialLoaderHelper: MobInterstitialLoaderHelper? = null
    private var displayMobMaterial: MobListFlowMedia? = null
    private var bottomMobItemHolder: BottomMobItemHolder? = null
    /**
     * Read on resume together with the ad's clickState. It is reset to false as soon as a
     * click-reward check runs, so one click is judged only once.
     */
    internal var isClickMobRecord = false
    /**
     * Stays -1 until the first ON_PAUSE. While it is -1, the resume check grants nothing and shows
     * nothing.
     */
    private var activityPauseTime: Long = -1
    private var simpleTaskData: SimpleTaskData? = null
    private var youthMediaConfig: YouthMediaConfig? = null

    // binding
    internal val binding by lazy {
        // Inflated lazily on first access, which is the setContentView call in onCreate.
        MobActivitySimpleSplashMaterialBinding.inflate(LayoutInflater.from(activity))
    }

    // 倒计时
    private var mLastTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root
        )
        // 页面跳转result
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                handleHostActivityResume()
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                activityPauseTime = System.currentTimeMillis()
            }
        })
        // 进度条
        binding.taskProgress.setProgress1(0)
        // 返回键
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.showMobButton.setOnClickListener {
            val data = simpleTaskData
            // Until a successful config has arrived, simpleTaskData is null and taps are ignored.
            if (data == null || data.status == null) {
                return@setOnClickListener
            }
            when (data.status) {
                1 -> {
                    // 去广告
                    requestPositionConfigAndShowMob()
                }

                // The round number comes from the data checked above. The non-null assertion holds
                // because simpleTaskData is only replaced, never cleared.
                2 -> {
                    // 显示时间
                    ToastUtils.showToast(
                        "第" + simpleTaskData!!.round + "轮尚未开始，请耐心等待"
                    )
                }

                3 -> {
                    ToastUtils.showToast("今日奖励任务已完成，明天再来吧")
                }
            }
        }
        // The observer is attached before the first fetch, so the first result is delivered to it.
        observerData()
        requestData()
    }


    // 请求数据
    private fun requestData() {
        showLoading()
        mViewModel.fetchConfig()
    }

    private fun observerData() {
        mViewModel.config.observe(this) {
            if (it is SimpleConfigResults.Success) {
                hideLoading()
                // A success with null data hides the loader but keeps the previous task state and
                // UI.
                val taskData = it.data ?: return@observe
                simpleTaskData = taskData
                binding.let { b ->
                    b.taskTitle.text = taskData.title
                    b.taskDesc.text = taskData.desc
                    b.bottomDescText.text = taskData.bottom_desc
                    b.currentRoundText.text = "第 ${taskData.round} 轮"
                    // Each completed step adds 25 to the progress value. For example, num 3 sets
                    // 75.
                    b.taskProgress.setProgress1(taskData.num * 25)
                    currentIndex = taskData.num
                    adMaxNum = taskData.ad_max_num
                    adCompleteNum = taskData.ad_complete_num
                    youthMediaConfig = taskData.youthMediaConfig

                    when (taskData.status) {
                        1 -> b.showMobButton.text = "去完成"
                        // For status 2, the button text is driven by the countdown instead of a
                        // fixed label.
                        2 -> showCountDownTime(taskData.round, taskData.last_time)
                        3 -> b.showMobButton.text = "今日任务已全部完成"
                    }

                    // The bottom ad is reloaded on every successful config, using the config just
                    // stored.
                    refreshBottomMaterial()
                }
            } else {
                hideLoading()
                ToastUtils.showToast(R.string.service_error)
            }
        }
    }

    /**
     * Releases the bottom ad view, the ad object and any running countdown so that none of them
     * outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomMobItemHolder?.recycleView()
        displayMobMaterial?.destroy()
        mLastTimer?.cancel()
    }

    private fun showCountDownTime(round: Int, lastTime: Long) {
        // 结束时间
        mLastTimer = object : CountDownTimer((lastTime + 1) * 1000, 1000) {
            @Suppress("SpellCheckingInspection")
            override fun onTick(time: Long) {
                binding.showMobButton.text = "距离第" + round + "轮任务, 还有" + YouthDateUtils.getDurationDateStr(
                    time / 1000
                )
            }

            // When the wait ends, the config is fetched again so the new status decides the
            // button.
            override fun onFinish() {
                requestData()
            }
        }
        mLastTimer?.start()
    }

    // 请求广告配置
    private fun requestPositionConfigAndShowMob() {
        // Without a media config from a successful fetch, no ad is requested.
        val config = youthMediaConfig ?: return
        // A missing key or missing task data falls back to "Interstitial". If the lookup throws,
        // the error is logged and the same default is used.
        val type = runCatching {
            simpleTaskData?.indexMapMobTypes?.get(currentIndex) ?: "Interstitial"
        }.onFailure {
            YouthLogger.e("", it.message ?: "")
        }.getOrDefault("Interstitial")
        // 根据item的type 调取 不同类型的广告
        if (type == "RewardVideo") {
            // The previous helper's pending request is cancelled before a new helper replaces it,
            // so an older request cannot also report a completion.
            mobMixedMediaLoadHelper?.handleCancelMediaRequest()
            mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper().apply {
                requestMixedMedia(
                    activity = this@SimpleMobActivity,
                    mediaSdkPosId = config.media_scene_id,
                    mediaMixedPosId = config.media_mixed_position_id,
                    isAutoResume = true,
                    mediaLoaderCallBack = { errorCode, errorMessage ->
                        YouthLogger.e(
                            classTarget,
                            "中青看点混合类型广告请求失败: PositionId=" + config.media_mixed_position_id + ", Code=" + errorCode + ", Message=" + errorMessage
                        )
                    },
                    mobMediaLoadCallback = { isRewardGranted, _, _ ->
                        if (isRewardGranted) {
                            // 展示成功放 TA发放奖励
                            requestSetAdCounts()
                        } else {
                            // The video closed without a granted reward, so nothing is reported
                            // and a hint is shown.
                            ToastUtils.showRewardVideoTips()
                        }
                    })
            }
        } else {
            mobInterstitialLoaderHelper?.handleCancelMediaRequest()
            mobInterstitialLoaderHelper = MobInterstitialLoaderHelper().apply {
                requestInterstitial(
                    context = this@SimpleMobActivity,
                    mediaSceneId = config.media_scene_id,
                    mediaPositionId = config.media_interstitial_position_id,
                    adInSceneId = true,
                    onLoadFailure = { errorCode, errorMessage ->
                        YouthLogger.e(
                            classTarget,
                            "中青看点插屏广告请求失败: Code=" + errorCode + ", Message=" + errorMessage
                        )
                    },
                    onReceiveMedia = {
                        requestSetAdCounts()
                    })
            }
        }
    }

    // 请求TA任务
    private fun requestSetAdCounts() {
        // The reward dialog appears only when a score came back and this was the final step,
        // checked as total_num == num + 1. For example, total_num 4 with num 3 shows it.
        mViewModel.setAdCounts { taskCenterItemInfo ->
            val score: String? = taskCenterItemInfo.score
            val data = simpleTaskData
            // 是否是最后一轮
            if (!score.isNullOrEmpty() && data != null && data.total_num == data.num + 1) {
                youthMediaConfig?.let {
                    SimpleTaskRewardDialog(context = this@SimpleMobActivity).showDialog(
                        score = score,
                        youthMediaConfig = it,
                    )
                }
            }
            // 无论结果如何重新请求数据
            requestData()
        }
        // Runs right after the report is sent, not after its reply. The refetch in the callback
        // reloads the bottom ad once more through the observer.
        refreshBottomMaterial()
    }

    // 请求底部广告数据
    private fun refreshBottomMaterial() {
        val config = youthMediaConfig ?: return
        // Skipped once the activity is destroyed or when no list-flow position is configured.
        if (isDestroyed || config.media_list_flow_position_id.isEmpty()) {
            return
        }
        MobListFlowMediaLoaderHelper().requestListFlowMedia(
            context = this,
            mediaSceneId = config.media_scene_id,
            mediaPositionId = config.media_list_flow_position_id,
            adInSceneId = false,
            onLoadFailure = { errorCode: Int, errorMessage: String ->
                YouthLogger.e(classTarget, "中青看点信息流广告请求失败: PositionId=" + config.media_list_flow_position_id + ", Code=" + errorCode + ", Message=" + errorMessage)
                ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=" + config.media_list_flow_position_id)
            },
            onReceiveMedia = { mobListFlowMedia: MobListFlowMedia ->
                if (isDestroyed) {
                    return@requestListFlowMedia
                }
                displayMobMaterial = mobListFlowMedia
                // 初始化底部广告view
                val itemBinding = MobArticleFeedItemBinding.inflate(LayoutInflater.from(activity))
                bottomMobItemHolder = BottomMobItemHolder(
                    binding = itemBinding,
                    clickRewardStatus = adMaxNum > adCompleteNum,
                    isClickMobRecord = SimpleMobActivityRefreshBottomMaterialClosure1x2x1(this@SimpleMobActivity),
                    rewardCallback = SimpleMobActivityRefreshBottomMaterialClosure1x2x2(this@SimpleMobActivity)
                )
                binding.mobMediaContainer.removeAllViews()
                binding.mobMediaContainer.addView(
                    itemBinding.root
                )
                bottomMobItemHolder?.bind(
                    activity, mobListFlowMedia, SimpleMobActivityRefreshBottomMaterialClosure1x2x3(this@SimpleMobActivity)
                )
            })
    }

    /**
     * 广告的细节finish的回调处理
     */
    private fun handleHostActivityResume() {
        val resumeMobMaterial = displayMobMaterial
        // Nothing to check until a bottom ad has loaded and its holder exists.
        if (resumeMobMaterial == null || bottomMobItemHolder == null) {
            return
        }
        if (resumeMobMaterial.clickState && isClickMobRecord) {
            isClickMobRecord = false
            if (activityPauseTime != -1L) {
                // The browse time is multiplied by 1000 to compare with the elapsed milliseconds.
                // For example, with 10, a pause of 8000 ms shows the toast and a pause of 12000 ms
                // requests the reward.
                if (System.currentTimeMillis() - activityPauseTime < ModuleMediaClickRewardManager.loadMediaClickRewardBrowseTime() * 1000L) {
                    ToastUtils.showToast("浏览时长不足，请重试")
                } else {
                    bottomMobItemHolder?.requestMaterialClickReward(resumeMobMaterial)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, SimpleMobActivity::class.java)
            )
            // Passing 0 and 0 opens the screen without a transition animation.
            activity.overridePendingTransition(0, 0)
        }
    }

}
