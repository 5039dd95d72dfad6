/*
 * Shows a reward dialog for a gold egg and drives claiming or declining it through one of three
 * modes: sharing an article, watching a rewarded ad, or applying a double card. onCreate fills the
 * views from goldEggInfo and wires the buttons. A claim runs doAcquireClick, then shareArticle or
 * requestAbByVideo, then requestReward; declining runs requestGiveUp. Both server calls hit the
 * same endpoint with a flag of 1 or 0 and report the outcome by posting a
 * RewardGoldEggAcquireEvent on RxStickyBus. The finishing steps toggle the clNormal, clDoubleCard
 * and llSuccessGroup layouts and start an exit animation on ivAnim, which
 * generateTranslationAnimator can build.
 */
package cn.callerio.news.ui.reward.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.network.exception.YouthResponseException
import cn.callerio.news.basic.utils.YouthNetworkUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBinding
import cn.callerio.news.extensions.singleClick
import cn.callerio.news.extensions.toJson
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.event.RewardGoldEggAcquireEvent
import cn.callerio.news.model.mob.dialog.BaseMobMediaDialog
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ScoreLabelUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * goldEggInfo is mutable, and its flags pick the claim mode both when the views are built and when
 * the claim button is handled; type is passed unchanged to every claim and give-up request.
 */
class RewardGoldEggAcquireDialog(
    activity: Activity,
    var goldEggInfo: RewardGoldEgg,
    val article: Article?,
    val rewardView: RewardGoldEggAcquireCallback,
    val type: String? = null
) : BaseMobMediaDialog(activity) {
    /**
     * Inflated on first access and kept internal, so module code such as the helpers built with
     * this dialog reaches the same view tree.
     */
    internal val binding by lazy {
        DialogRewardGoldEggAcquireBinding.inflate(layoutInflater)
    }

    /**
     * Used as the log tag when an ad request fails.
     */
    private val classTarget = RewardGoldEggAcquireDialog::class.java.simpleName

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root view is handed to initDialog before any binding field below is set.
        initDialog(binding.root)
        binding.apply {
            rewardText.typeface = FontsUtils.getJDTypeface(context)
            titleText.text = goldEggInfo.title ?: ""
            // A null desc shows as empty text; otherwise it is parsed as legacy HTML, so markup in
            // the server text renders as styling.
            descText.text = (if (goldEggInfo.desc != null) HtmlCompat.fromHtml(
                goldEggInfo.desc!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) else "")
            // The score is shown with a leading plus, so a score of 50 reads "+50".
            rewardText.text = "+${goldEggInfo.score}"
            ScoreLabelUtils.convertStyle(tvUnitTips, goldEggInfo.scoreLabel)
            // Give-up is visible only in this first state; setRewardAcquireComplete hides it once
            // a reward is granted.
            giveUpView.visibility = View.VISIBLE
            // This close handler records the click and dismisses without posting any event; after
            // a successful claim, setRewardAcquireComplete replaces it.
            closeView.setOnClickListener {
                SensorsUtils.trackElementClickEventByPop(
                    "circle_egg_award_pop",
                    "circle_egg_close_button",
                    "弹窗关闭"
                )
                dismiss()
            }
            // Both buttons run their action inside singleClick, and each builds a helper with this
            // dialog and invokes it at once.
            giveUpView.setOnClickListener {
                //放弃当前领取
                singleClick {
                    RewardGoldEggAcquireDialogOnCreateClosure2x1(this@RewardGoldEggAcquireDialog).invoke()
                }
            }
            // setRewardAcquireComplete swaps out this listener, so after a share or video reward
            // the button no longer starts a new claim.
            okBtn.setOnClickListener {
                //立即领取
                singleClick {
                    RewardGoldEggAcquireDialogOnCreateClosure3x1(this@RewardGoldEggAcquireDialog).invoke()
                }
            }
            //领取形式
            when {
                // The first matching flag wins, in the order share, video, double card; if none is
                // set, the button keeps its layout text and both score views keep their layout
                // visibility.
                goldEggInfo.isShareReward -> {
                    //分享领取
                    okBtn.text = "分享此文领取"
                    scoreLayout.visibility = View.VISIBLE
                    doubleRewardImage.visibility = View.GONE
                }
                goldEggInfo.isVideoReward -> {
                    //观看视频领取
                    okBtn.text = "看视频领取"
                    scoreLayout.visibility = View.VISIBLE
                    doubleRewardImage.visibility = View.GONE
                }
                goldEggInfo.isDoubleCardReward -> {
                    //使用双倍卡
                    okBtn.text = "立即使用"
                    scoreLayout.visibility = View.GONE
                    doubleRewardImage.visibility = View.VISIBLE
                }
            }
            // Runs after the when block because the button text it has just set is sent as the
            // exposure parameter.
            SensorsUtils.trackShowEventByPop(
                "circle_egg_award_pop",
                "转圈金蛋奖励弹窗",
                okBtn.text.toString()
            )
        }
    }

    /**
     * Without a network only a toast is shown and nothing is requested. The mode check follows
     * onCreate's order, and in share mode a null article makes the click do nothing.
     */
    internal fun doAcquireClick() {
        if (!YouthNetworkUtils.isAvailable()) {
            ToastUtils.showToast("无网络，请检查网络~")
            return
        }
        when {
            goldEggInfo.isShareReward -> {
                //分享领取
                article?.let {
                    shareArticle(it)
                }
            }
            goldEggInfo.isVideoReward -> {
                //观看视频领取
                requestAbByVideo()
            }
            goldEggInfo.isDoubleCardReward -> {
                //使用双倍卡
                requestReward()
            }
        }
    }

    private fun requestAbByVideo() {
        // With no youthMediaConfig the click has no effect.
        goldEggInfo.youthMediaConfig?.run {
            // A failure only logs and toasts, leaving the dialog unchanged so the user can try
            // again.
            requestMobMixedMedia(
                mediaSceneId = this.media_scene_id,
                mediaMixedPositionId = this.media_mixed_position_id,
                loading = true,
                failed = { code, message ->
                    val errorMsg =
                        "乐活混合类型广告请求失败: PositionId=${this.media_list_flow_position_id}, Code=$code, Message=$message"
                    YouthLogger.e(classTarget, errorMsg)
                    ToastUtils.showToast("本次广告请求失败，请稍后再试！\nPositionId=${this.media_list_flow_position_id}")
                },
                next = { isReward, isOpenAd, extra ->
                    when {
                        // The reward is claimed only when the ad reports a reward and supplies
                        // extra data; that data is serialized to JSON and sent as mediaExtra. Any
                        // other outcome shows a hint to watch the full video.
                        isReward && extra != null -> {
                            val extraJson = extra.toJson()
                            requestReward(extraJson)
                        }
                        else -> {
                            ToastUtils.showToast("完整观看视频即可获得奖励哦~")
                        }
                    }
                }
            )
        }
    }

    /**
     * mediaExtra defaults to empty for share and double-card claims, where there is no ad data.
     */
    private fun requestReward(mediaExtra: String = "") {
        // All three content groups are hidden while the request is in flight; the callbacks decide
        // which group comes back.
        binding.apply {
            clNormal.visibility = View.GONE
            clDoubleCard.visibility = View.GONE
            llSuccessGroup.visibility = View.GONE
        }
        // The leading 1 marks a claim; requestGiveUp calls the same endpoint with 0.
        ApiService.getInstance().rewardGoldEggAcquire(1, this.type, mediaExtra)
            .subscribe(object :
                BlockingBaseObserver<BaseResponseModel<RewardGoldEgg?>?>() {
                override fun onNext(baseResponseModel: BaseResponseModel<RewardGoldEgg?>) {
                    // A null item leaves every group hidden. The returned object, not goldEggInfo,
                    // is marked as no longer waiting and is used from here on.
                    baseResponseModel.getItems()?.run {
                        this.isWaitReceive = false
                        when {
                            // Share and video rewards switch to the success view and stay open
                            // until setRewardAcquireComplete's handlers close them.
                            this.isShareReward || this.isVideoReward -> {
                                binding.llSuccessGroup.visibility = View.VISIBLE
                                setRewardAcquireComplete(this)
                            }
                            // A double-card reward posts Success at once and then plays the double
                            // animation, which hides clNormal again right after it is shown here.
                            // If the returned object matches no mode, the groups stay hidden.
                            this.isDoubleCardReward -> {
                                //使用双倍卡
                                binding.clNormal.visibility = View.VISIBLE
                                binding.clDoubleCard.visibility = View.VISIBLE
                                RxStickyBus.getInstance().post(
                                    RewardGoldEggAcquireEvent(
                                        this,
                                        RewardGoldEggAcquireResult.Success
                                    )
                                )
                                playRewardDoubleDismissAnimator()
                            }
                            else -> {
                                // 容错
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    // Error code 10003 is handled as an egg already claimed: the local goldEggInfo
                    // is marked done, Acquired is posted and the egg animation runs. Any other
                    // error restores clNormal so the user can retry; the toast shows in both
                    // cases.
                    if (e is YouthResponseException && e.errorCode == 10003) {
                        //重复领取
                        goldEggInfo.isWaitReceive = false
                        RxStickyBus.getInstance().post(
                            RewardGoldEggAcquireEvent(
                                goldEggInfo,
                                RewardGoldEggAcquireResult.Acquired
                            )
                        )
                        playGoldEggDismissAnimator()
                    } else {
                        binding.clNormal.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Declining posts GiveUp with the server's object and runs the egg animation. Unlike
     * requestReward, it hides no layout first, so an error other than 10003 leaves the dialog as
     * it was after the toast.
     */
    internal fun requestGiveUp() {
        ApiService.getInstance().rewardGoldEggAcquire(0, this.type)
            .subscribe(object :
                BlockingBaseObserver<BaseResponseModel<RewardGoldEgg?>?>() {
                override fun onNext(baseResponseModel: BaseResponseModel<RewardGoldEgg?>) {
                    baseResponseModel.getItems()?.run {
                        this.isWaitReceive = false
                        RxStickyBus.getInstance().post(
                            RewardGoldEggAcquireEvent(
                                this,
                                RewardGoldEggAcquireResult.GiveUp
                            )
                        )
                        playGoldEggDismissAnimator()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    if (e is YouthResponseException && e.errorCode == 10003) {
                        //重复领取
                        goldEggInfo.isWaitReceive = false
                        RxStickyBus.getInstance().post(
                            RewardGoldEggAcquireEvent(
                                goldEggInfo,
                                RewardGoldEggAcquireResult.Acquired
                            )
                        )
                        playGoldEggDismissAnimator()
                    }
                }
            })
    }

    private fun shareArticle(article: Article) {
        // The share uses source "circle_egg_pop" and channel "pyq"; the same channel string goes
        // into the tracking parameters.
        val shareInfo =
            ShareInfo(
                article,
                "circle_egg_pop",
                0,
                4,
                "pyq",
                null
            )
        // The first callback claims the reward without media data and then tracks the share with
        // the ShareInfo's source code and share id. The second callback retries through
        // shareOneKey with the same ShareInfo and no further callback.
        ShareManager.weChat.share(
            activity,
            1,
            shareInfo,
            {
                requestReward()
                SensorsUtils.track(
                    SensorShareParam(
                        article,
                        "pyq",
                        shareInfo.source_code,
                        shareInfo.shareId
                    )
                )
            },
            {
                ShareManager.weChat.shareOneKey(
                    activity, 1, shareInfo, null
                )
            }
        )
    }

    /**
     *  倍数卡翻倍
     */
    private fun playRewardDoubleDismissAnimator() {
        // Shows the double-card group, sets the double icon and defers the animation until
        // ivAnim's next pre-draw, when its laid-out size and position are known.
        binding.clNormal.visibility = View.GONE
        binding.clDoubleCard.visibility = View.VISIBLE
        binding.ivAnim.setImageResource(R.drawable.icon_article_record_double)
        // OneShotPreDrawListener runs its action once and then removes itself, so the animation
        // does not restart on later frames.
        OneShotPreDrawListener.add(
            binding.ivAnim,
            RewardGoldEggAcquireDialogPlayRewardDoubleDismissAnimatorInlinedDoOnPreDrawClosure(binding.ivAnim, this)
        )
    }

    /**
     * 释放金蛋动画
     */
    private fun playGoldEggDismissAnimator(eggRewardInfo: RewardGoldEgg? = null) {
        // Hides the main content and shows ivAnim with the egg icon. eggRewardInfo is null unless
        // the call follows a granted reward, and it is handed to the pre-draw action along with
        // the view.
        binding.clNormal.visibility = View.GONE
        binding.ivAnim.visibility = View.VISIBLE
        binding.ivAnim.setImageResource(R.drawable.ic_reward_one_egg)
        OneShotPreDrawListener.add(
            binding.ivAnim,
            RewardGoldEggAcquireDialogPlayGoldEggDismissAnimatorInlinedDoOnPreDrawClosure(
                binding.ivAnim,
                this,
                eggRewardInfo
            )
        )
    }

    /**
     * Builds a one-second animator that moves ivAnim from its current place to the given
     * translation, scales it from 1 to the given factors and fades alpha from 1 to 0.3; the caller
     * must start it.
     */
    internal fun generateTranslationAnimator(
        translationX: Float,
        translationY: Float,
        scaleX: Float,
        scaleY: Float,
    ): Animator {
        return ObjectAnimator.ofPropertyValuesHolder(
            binding.ivAnim,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, translationX),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, translationY),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleX),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleY),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f)
        ).apply {
            duration = 1000
            // When the window is null the read yields null, which is not 0f, so the listener is
            // still added but then does nothing.
            val srcDimAmount = window?.attributes?.dimAmount
            if (srcDimAmount != 0f) {
                // When the window is dimmed, the dim falls linearly from 0.8 to 0 as the animation
                // runs; at fraction 0.25, dimAmount is (1 − 0.25) × 0.8 = 0.6.
                // setRewardAcquireComplete sets the dim to 0 first, which skips this.
                addUpdateListener { animation ->
                    window?.apply {
                        val layoutParams = attributes
                        // The attributes are assigned back so the window applies the changed dim.
                        layoutParams?.dimAmount = (1 - animation.animatedFraction) * 0.8f
                        attributes = layoutParams
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.ivAnim.visibility = View.VISIBLE
                    binding.ivAnim.apply {
                        // A pivot at the top-left corner makes scaling shrink ivAnim toward that
                        // corner instead of its center, so translation and scale land together.
                        pivotX = 0f
                        pivotY = 0f
                    }
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRewardAcquireComplete(eggRewardInfo: RewardGoldEgg) {
        binding.apply {
            // The reply's fields replace the first ones; a null title falls back to a fixed
            // congratulation text.
            titleText.text = eggRewardInfo.title ?: "恭喜获得金蛋奖励"
            descText.text = (if (eggRewardInfo.desc != null) HtmlCompat.fromHtml(
                eggRewardInfo.desc!!,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ) else "")
            rewardText.text = "+${eggRewardInfo.score}"
            ScoreLabelUtils.convertStyle(tvUnitTips, eggRewardInfo.scoreLabel)
            giveUpView.visibility = View.GONE
            // The button offers the next egg only when nextGoldEggReward is above 0.
            okBtn.text =
                if (eggRewardInfo.nextGoldEggReward > 0) "继续阅读领金蛋" else "继续阅读"
            // Ok and close now do the same thing: post Success with the granted reward and run the
            // egg animation with it.
            okBtn.setOnClickListener {
                RxStickyBus.getInstance().post(
                    RewardGoldEggAcquireEvent(
                        eggRewardInfo,
                        RewardGoldEggAcquireResult.Success
                    )
                )
                playGoldEggDismissAnimator(eggRewardInfo)
            }
            closeView.setOnClickListener {
                RxStickyBus.getInstance().post(
                    RewardGoldEggAcquireEvent(
                        eggRewardInfo,
                        RewardGoldEggAcquireResult.Success
                    )
                )
                playGoldEggDismissAnimator(eggRewardInfo)
            }
            tvSuccessText.text = "+${eggRewardInfo.score}金币"
            // The window dim is cleared while the success view shows, which also keeps
            // generateTranslationAnimator from changing the dim later.
            val params = window?.attributes
            params?.dimAmount = 0f
            window?.attributes = params

            // After 3000 ms the success group hides and the ok button is clicked in code, so the
            // dialog ends itself with Success even when the user does nothing.
            tvSuccessText.postDelayed(
                {
                    binding.llSuccessGroup.visibility = View.GONE
                    binding.okBtn.callOnClick()
                }, 3000
            )
        }
    }
}
