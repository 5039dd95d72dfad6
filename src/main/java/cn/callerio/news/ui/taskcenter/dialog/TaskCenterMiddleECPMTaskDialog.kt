/*
 * Shows a dialog that plays a mixed media ad and then claims a reward from the server. When shown,
 * the root view scales and fades in, then slides down, and once the dialog is displayed the open
 * button pulses. The open button and the again button both call requestMedia. requestMedia swaps
 * the shared loader held in TaskCenterHelper and, on success, passes the media extra as JSON to
 * requestReward. The first successful reward switches the dialog to its opened content. A later
 * success dismisses the dialog and opens TaskCenterRewardDialog, with canShowAgain tracking which
 * case applies.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import cn.callerio.news.R
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBinding
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper
import cn.callerio.news.utils.BreatheInterpolator
import cn.callerio.news.utils.ToastUtils

/**
 * youthMediaConfig supplies the scene and position ids for each ad request, and rewardAction is
 * passed unchanged as the first argument of every reward call.
 */
class TaskCenterMiddleECPMTaskDialog(context: Context, val youthMediaConfig: YouthMediaConfig, val rewardAction: String)
    : BaseMobMediaDialog(context) {

    val classTarget = "TaskCenterMiddleECPMTaskDialog"

    /**
     * Lazy, so the layout is inflated on first access, which is initDialog in onCreate.
     */
    private val binding: DialogTaskCenterMiddleEccpmTaskBinding by lazy {
        DialogTaskCenterMiddleEccpmTaskBinding.inflate(layoutInflater)
    }

    /**
     * True until the first reward response arrives; it then selects the dismiss-and-hand-off
     * branch for every later response.
     */
    private var canShowAgain = true
    /**
     * Filled from the response score by CtHelper.parseInt and passed as a string to the reward
     * dialog.
     */
    private var rewardScore = 0
    /**
     * Holds the most recently started pulse; each showBreathAnim call replaces the reference.
     */
    private var breatheScaleAnim: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // The two layout flags let content draw under the status bar, and the light status bar
        // flag exists only from API 23 (M), hence the version check.
        window?.let { window ->
            val decorView = window.decorView
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = flags
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }

        // Start in the unopened state; requestReward swaps these two views after the first reward.
        binding.dialogOpenContent.visibility = View.VISIBLE
        binding.dialogOpenedContent.visibility = View.GONE
        binding.imgClose.setOnClickListener { dismiss() }
        binding.imgOpenedClose.setOnClickListener { dismiss() }
        binding.openBtn.setOnClickListener {
            requestMedia()
        }
        binding.showRewardVideoAgain.setOnClickListener {
            requestMedia()
        }

        // The pulse is started from the show listener, so it begins only once the dialog is
        // displayed.
        setOnShowListener { showBreathAnim(binding.openBtn) }
    }

    override fun show() {
        super.show()
        // Runs 240 ms of scaling followed by 240 ms of sliding, about 480 ms in total.
        val animatorSet = AnimatorSet()
        // Scale and fade in first, then slide down from above
        val scaleSet = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(binding.root, View.SCALE_X, 0.3f, 1f))
                .with(ObjectAnimator.ofFloat(binding.root, View.SCALE_Y, 0.3f, 1f))
                .with(ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0.3f, 1f))
            duration = 240
            interpolator = LinearInterpolator()
        }
        // The offset is set before starting so the scale phase already plays at the raised
        // position.
        binding.root.translationY = -400.dp2px.toFloat()
        val translateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // For example, a fraction of 0 gives -400.dp2px, 0.5 gives half of that, and 1
                // gives 0, resting in place.
                val value = -(1 - animatedFraction) * 400.dp2px
                binding.root.translationY = value
            }
            duration = 240
        }
        animatorSet.apply {
            playSequentially(scaleSet, translateAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    binding.root.visibility = View.VISIBLE
                }
            })
            animators.add(this)
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun showBreathAnim(viewScale: View) {
        // Scales 1 to 1.1 and back every 1500 ms and repeats without end, with BreatheInterpolator
        // shaping the curve.
        breatheScaleAnim = ObjectAnimator.ofPropertyValuesHolder(
            viewScale,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = BreatheInterpolator()
            start()
        }
    }

    override fun isSingleIns(): Boolean = true

    private fun sensorPopShow() {
    }

    private fun requestMedia() {
        // A null scene id becomes an empty string, but an empty position id aborts with a toast
        // before any loader is touched.
        val mediaSceneId = youthMediaConfig.media_scene_id ?: ""

        val mediaMixedPositionId = youthMediaConfig.media_mixed_position_id
        if (mediaMixedPositionId.isEmpty()) {
            ToastUtils.toast("红包信息配置异常，请联系客服")
            return
        }

        // The previous loader in the shared slot is cancelled before a new one replaces it, so
        // repeated taps leave one request active.
        TaskCenterHelper.mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        TaskCenterHelper.mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        TaskCenterHelper.mobMixedMediaLoadHelper?.requestMixedMedia(
            activity, mediaSceneId, mediaMixedPositionId,
            true, false, viewGroup = null,
            { code, message ->
                YouthLogger.e(
                    classTarget,
                    "乐活混合类型广告请求失败: PositionId=$mediaMixedPositionId, Code=$code, Message=$message"
                )
            }
        ) { success, _, youthMediaExtra ->
            if (success) {
                // If the extra cannot be serialised, an empty string is sent as the media extra.
                requestReward(youthMediaExtra.toJson() ?: "")
            } else {
                ToastUtils.showToast(R.string.play_reward_video_fail_award)
            }
        }
    }

    private fun requestReward(mediaExtra: String) {
        // Only rewardAction and the media extra are set, and io_main applies the subscribe and
        // observe schedulers for this response type.
        ApiService.instance
                .toGetReward2(rewardAction, null, null, null, null, mediaExtra, null, null)
                .compose(RxSchedulers.io_main<YouthResponse<HttpDialogRewardInfo>>())
                .youthSubscribe(success = {
                    it.items.apply {
                        rewardScore = CtHelper.parseInt(score)
                        // Only on a second or later success: the dialog is dismissed and the
                        // reward dialog opens with the parsed score and red_packet.
                        if (!canShowAgain) {
                            dismiss()
                            TaskCenterRewardDialog(
                                activity,
                                rewardScore.toString(),
                                red_packet,
                                null,
                                isReward = true
                            ).show()
                        }
                        // Set after the check, so the first success skips the hand-off and the
                        // next one takes it.
                        canShowAgain = false

                        binding.dialogOpenContent.visibility = View.GONE
                        binding.dialogOpenedContent.visibility = View.VISIBLE

                        // Shows the raw score string from the response, not the parsed
                        // rewardScore.
                        binding.rewardScoreText.text = score
                        showBreathAnim(binding.showRewardVideoAgain)
                    }
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancels any pulse already started when the dialog's window attaches; the null check
        // skips this before the first pulse.
        breatheScaleAnim?.cancel()
    }
}
