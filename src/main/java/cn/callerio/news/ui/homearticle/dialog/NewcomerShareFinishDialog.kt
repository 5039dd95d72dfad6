/*
 * Runs a timed two-step progress display after a share, then claims the share reward or lets the
 * user share to WeChat. The init block fills the title and images, marks step one done and starts
 * a progress animator; when it ends, step two is marked and nextTask is posted to request the
 * reward. The positive button cancels that pending task and pauses the animator before sharing.
 * Either a successful share callback or regaining window focus picks the timeline back up. The
 * negative button cancels the task and swaps to the invite-friends dialog, and analytics events
 * are sent on attach and on both clicks.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.databinding.DialogNewcomerShareFinishBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 首页文章 微信分享
 */
class NewcomerShareFinishDialog(activity: Activity, private val article: Article) : HomeBaseDialog(activity) {

    private val binding by lazy { DialogNewcomerShareFinishBinding.inflate(layoutInflater) }
    /**
     * Lazy so the same Runnable instance is both posted and removed; removeByMainThread can only
     * cancel it because the reference matches. It does nothing once the dialog is gone. On reward
     * success it opens the extract view, and on failure it only dismisses.
     */
    private val nextTask by lazy {
        Runnable {
            if (isShowing) {
                NewcomerGuideHelper.requestShareReward(3, {
                    NewcomerGuideHelper.showShareExtract(activity)
                    dismiss()
                }, {
                    dismiss()
                })
            }
        }
    }
    /**
     * Assigned once in init; kept so clicks and focus changes can pause, resume or inspect it.
     */
    private var progressAnimator: ValueAnimator? = null

    init {
        initDialog(binding.root)
        window?.setBackgroundDrawableResource(R.drawable.ic_newcomer_article_dialog_bg)

        // Without share-finish data the title keeps its layout text. SpanUtils styles the last
        // appended piece, so only the amount gets the colour; a money value of 2.34 prints as
        // "2.3".
        val shareFinish = NewcomerGuideHelper.getShareFinish()
        if (shareFinish != null) {
            SpanUtils.with(binding.tvTitle).apply {
                append("还差最后一步，微信打款 ")
                val s = "%.1f".format(NewcomerGuideHelper.scoreToMoney(shareFinish.score))
                append(s)
                setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
                append(" 元")
                create()
            }
        }

        // Each halo stays hidden until its image actually loads, then becomes visible and starts
        // rotating.
        ImageLoaderHelper.get().load(context, NewcomerGuideHelper.getShareFinish()?.redpack_img, R.drawable.transparent_bg, object : DrawableImageViewTarget(binding.ivRedpackFirst) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                binding.ivRedpackFirst.setImageDrawable(resource)
                binding.ivHaloFirst.visibility = View.VISIBLE
                AnimUtils.rotationAnimated(binding.ivHaloFirst)
            }
        })

        ImageLoaderHelper.get().load(context, NewcomerGuideHelper.getShareFinish()?.extract_img, R.drawable.transparent_bg, object : DrawableImageViewTarget(binding.ivRedpackSecond) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                super.onResourceReady(resource, transition)
                binding.ivRedpackSecond.setImageDrawable(resource)
                binding.ivHaloSecond.visibility = View.VISIBLE
                AnimUtils.rotationAnimated(binding.ivHaloSecond)
            }
        })

        // Step one is shown done before the animator starts, so only step two waits on the
        // progress bar.
        changeToStart()
        // Values 0..100 drive the bar directly. With a 2000 ms start delay and a 2000 ms duration,
        // the bar fills about 4 s after creation, and nextTask runs about 2 s after that.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener(::updateRedpackProgress)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The animator is not cancelled on dismiss, so this guard stops a closed
                    // dialog from changing step two or posting nextTask.
                    if (isShowing) {
                        changeToEnd()
                        RunUtils.runByMainThreadDelayed(nextTask, 2000L)
                    }
                }
            })
            duration = 2000L
            startDelay = 2000L
            start()
        }

        binding.btnNegative.setOnClickListener { onNegativeClick(activity) }
        binding.btnPositive.setOnClickListener(::onPositiveClick)
    }

    private fun updateRedpackProgress(animator: ValueAnimator) {
        // ofInt animators report Int values, so this cast matches the animator built in init.
        binding.redpackProgress.progress = animator.animatedValue as Int
    }

    private fun onNegativeClick(activity: Activity) {
        sensorNegativeClick()
        // Cancels the pending reward request so it cannot fire after switching to the invite
        // dialog.
        RunUtils.removeByMainThread(nextTask)
        NewcomerInviteFriendsDialog(activity, article).show()
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        sensorPositiveClick()
        RunUtils.removeByMainThread(nextTask)
        // Freezes the timeline while the user is away sharing; onShareOk or focus regain resumes
        // it.
        progressAnimator?.pause()
        doShareWeChat()
    }

    private fun changeToStart() {
        binding.tvFirstStep.text = "已到账"
        binding.tvFirstStep.isSelected = true
        binding.ivFirstStep.setImageResource(R.drawable.ic_newcomer_step_finish)
    }

    private fun changeToEnd() {
        binding.tvSecondStep.text = "好友已读"
        binding.tvSecondStep.isSelected = true
        binding.ivSecondStep.setImageResource(R.drawable.ic_newcomer_step_finish)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val animator = progressAnimator
            if (animator != null) {
                if (animator.isPaused) {
                    animator.resume()
                } else {
                    // A finished animator never reaches onAnimationEnd again. If the positive
                    // click removed nextTask after the bar had filled, this re-posts it. For
                    // example, a tap at fraction 1 means the reward is requested 2 s after focus
                    // returns.
                    if (animator.animatedFraction == 1F) {
                        RunUtils.runByMainThreadDelayed(nextTask, 2000L)
                    }
                }
            }
        }
    }


    private fun doShareWeChat() {
        val info = ShareInfo(article, "", 0, 4, "wx", object : ShareCallBack {
            override fun onShareOk(shareInfo: ShareInfo, it: BaseResponseModel<NavDialogInfo>) {
                progressAnimator?.resume()
            }
        })
        // The same info object is attached to the shared callback singleton and passed to share.
        // The trailing lambda sends that info down the one-key share path.
        ShareManager.getWeChat().share(activity, 2, info, ArticleDetailsShareCallBack.getInstance().setShareBean(info)) {
            shareOneKeyWeChat(info)
        }
    }

    private fun shareOneKeyWeChat(shareInfo: ShareInfo) {
        ShareManager.getWeChat().shareOneKey(activity, 2, shareInfo, null)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fires the pop-window event each time the dialog is attached to a window.
        sensorPopShow()
    }


    private fun sensorPopShow() {
        SensorsUtils.track(SensorPopWindowParam(
                page_name = "new_user_share_group_guide_pop",
                pop_window_name = "新人分享群组引导弹窗",
                ad_reward = NewcomerGuideHelper.getTodayShareReward()?.day.toString()))
    }

    private fun sensorNegativeClick() {
        // Shares its page name with the positive-click event below; only the element id and label
        // tell the two buttons apart.
        SensorsUtils.track(SensorElementClickParam("new_user_share_group_guide_pop",
                "share_waiver_withdraw",
                "放弃提现",
                NewcomerGuideHelper.getTodayShareReward()?.day.toString()))
    }

    private fun sensorPositiveClick() {
        SensorsUtils.track(SensorElementClickParam("new_user_share_group_guide_pop",
                "share_group_receive_coins",
                "分享群聊",
                NewcomerGuideHelper.getTodayShareReward()?.day.toString()))
    }
}
