/*
 * Shows a bottom dialog for a reading task with three article-count milestones, built from a
 * DialogInfoData. onCreate inflates the binding and fills it through initUi. It then either runs
 * the guide overlay or tracks the pop window and wires the clicks. initUi works out the progress
 * bar, the per-milestone tips and the confirm label from read_article_num and task_list. The three
 * setXToFinish methods restyle one milestone as claimed; the reward-success closures call them
 * after a tap. The lazily created binding is the only state the methods share, and the companion's
 * showDialog always builds the non-guide variant.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View

import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogArtilceTimerBottomBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.DialogInfoData
import cn.callerio.news.model.ZqModel
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * newUserReadTask must carry at least three task_list entries. circleJump may be null and is
 * handed unchanged to NavHelper by the confirm button. isGuild makes onCreate show the guide
 * overlay instead of wiring the buttons.
 */
class ArticleTimerBottomDialog(
    context: Activity,
    private val newUserReadTask: DialogInfoData,
    private val circleJump: NavInfo?,
    private val isGuild: Boolean = false
) : BaseDialog(context) {
    /**
     * Log tag for this dialog, also read by the three failure closures.
     */
    val TAG = ArticleTimerBottomDialog::class.java.simpleName

    /**
     * Inflated on first access with the dialog's layoutInflater; the
     * initBottomDialog(binding.root) call in onCreate is that first access.
     */
    private val binding by lazy {
        DialogArtilceTimerBottomBinding.inflate(layoutInflater)
    }

    /**
     * initUi runs in both modes, so the guide overlay fades in over content that is already
     * filled. In guide mode no button listeners are set; only the root reacts to taps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomDialog(binding.root)
        initUi()
        if (isGuild) {
            onCreateGuildView()
        } else {
            SensorPopWindowParam(
                pageCode = "read_receive_coins_pop",
                popName = "阅读领现金弹窗",
                location = "0"
            ).track()
            initClickListener()
        }
    }


    /**
     * Guide mode cannot be closed by back or an outside tap. The content stays hidden while the
     * intro animation plays, a root tap either skips ahead or closes, and after one full play the
     * animation loops from frame 200.
     */
    private fun onCreateGuildView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        YouthSpUtils.articleRewardReadGuide2.value = true
        SensorLayerWindowParam(
            elementType = "new_user_read_reward_timing_layer",
            winName = "新人阅读奖励计时器蒙层"
        ).track()


        // Starts INVISIBLE so the filled content does not show before the animation reaches frame
        // 180.
        binding.rootView.visibility = View.INVISIBLE
        // A repeat count of 0 plays the intro once, so the end listener below fires exactly once
        // for that play.
        binding.lottie.repeatCount = 0
        binding.lottie.setAnimationFromUrl("https://assets.example/app-res/1694572699810.zip")
        binding.lottie.playAnimation()
        // Fade the content in between frame 180 and 200 of the guide animation
        binding.lottie.addAnimatorUpdateListener { valueAnimator ->
            binding.lottie.post {
                // Posting defers the change to the view's queue instead of doing it inside the
                // animator callback. Example: frame 190 gives alpha (190-180)/20 = 0.5, frame 230
                // is capped at 1, and frame 170 gives a negative alpha while the view is invisible
                // anyway.
                binding.rootView.visibility =
                    if (binding.lottie.frame < 180) View.INVISIBLE else View.VISIBLE
                binding.rootView.alpha = ((binding.lottie.frame - 180f) / 20f).coerceAtMost(1f)
            }
        }

        binding.root.setOnNotFastClickListener {
            SensorLayerElementClickParam(
                elementType = "new_user_read_reward_timing_layer",
                elementName = "new_user_read_reward_timing_layer",
                elementTitle = "新人阅读奖励计时器蒙层"
            ).track()

            // A tap before frame 200 jumps straight there, which also makes the update listener
            // show the content at full alpha. Any tap from frame 200 on dismisses.
            if (binding.lottie.frame < 200) {
                binding.lottie.frame = 200
            } else {
                dismiss()
            }
        }

        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            // When the single intro play ends, the animation switches to infinite repeat and
            // removes this listener so the restart does not enter here again. The minimum frame of
            // 200 keeps the loop in the part where the content is fully visible.
            override fun onAnimationEnd(p0: Animator) {
                binding.lottie.repeatCount = ValueAnimator.INFINITE
                binding.lottie.removeAnimatorListener(this)
                binding.lottie.setMinFrame(200)
                binding.lottie.playAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    /**
     * Fills every view from newUserReadTask in three steps. It sets the texts, computes a
     * three-segment progress value, and applies the claim state of the milestones in order.
     */
    private fun initUi() {
        YouthLogger.d(TAG, "showDialog" + JsonUtils.toJson(newUserReadTask))
        binding.dialogArticleTimerTitle.text = newUserReadTask.read_article_new_score.toString()
        binding.dialogArticleTimerDes.text = StringUtils.fromHtmlSafe(
            "今日已读<font color='#FF4D3F'>${newUserReadTask.read_article_num}</font>篇，共" +
                    "<font color='#FF4D3F'>${newUserReadTask.reqd_time / 60}</font>分钟"
        )
        // Indexing task_list[0..2] throws when the list has fewer than three entries, and that
        // failure would surface while the dialog is being created.
        binding.dialogArticleTimerTask1Des.text = newUserReadTask.task_list[0].condition.toString() + "篇"
        binding.dialogArticleTimerTask2Des.text = newUserReadTask.task_list[1].condition.toString() + "篇"
        binding.dialogArticleTimerTask3Des.text = newUserReadTask.task_list[2].condition.toString() + "篇"

        // All tips and finish marks start hidden; the status block below shows only those that
        // apply.
        binding.newUserReadTips1.visibility = View.GONE
        binding.newUserReadTips2.visibility = View.GONE
        binding.newUserReadTips3.visibility = View.GONE
        binding.dialogArticleTimerTask1Finish.visibility = View.GONE
        binding.dialogArticleTimerTask2Finish.visibility = View.GONE
        binding.dialogArticleTimerTask3Finish.visibility = View.GONE


        binding.dialogArticleTimerTask1Income.text = newUserReadTask.task_list[0].score.toString() + "金币"
        binding.dialogArticleTimerTask2Income.text = newUserReadTask.task_list[1].score.toString() + "金币"
        binding.dialogArticleTimerTask3Income.text = newUserReadTask.task_list[2].score.toString() + "金币"
        val process: Float
        YouthLogger.d(TAG, "render top finish ")
        // Reads fall into the first milestone whose condition is still above read_article_num.
        // With conditions 3, 6 and 10: 2 reads gives 2/3*0.4 ≈ 0.267, 4 reads gives 0.3+(1/3)*0.3
        // = 0.4, and 8 reads gives 0.6+(2/4)*0.4 = 0.8. A branch is reached only when its upper
        // condition exceeds the lower one, so none of the denominators can be zero.
        if (newUserReadTask.read_article_num < newUserReadTask.task_list[0].condition) {
            YouthLogger.d(TAG, "render 1 task ")
            val needReadNum = newUserReadTask.task_list[0].condition - newUserReadTask.read_article_num
            process = newUserReadTask.read_article_num * 1f / newUserReadTask.task_list[0].condition * 0.4f
            binding.newUserReadTips1.text = "再看${needReadNum}篇可领"
        } else if (newUserReadTask.read_article_num < newUserReadTask.task_list[1].condition) {
            YouthLogger.d(TAG, "render 2 task ")
            val needReadNum = newUserReadTask.task_list[1].condition - newUserReadTask.read_article_num
            process =
                0.3f + (newUserReadTask.read_article_num - newUserReadTask.task_list[0].condition) * 1f / (newUserReadTask.task_list[1].condition - newUserReadTask.task_list[0].condition) * 0.3f
            binding.newUserReadTips2.text = "再看${needReadNum}篇可领"
        } else if (newUserReadTask.read_article_num < newUserReadTask.task_list[2].condition) {
            YouthLogger.d(TAG, "render 3 task ")
            val needReadNum = newUserReadTask.task_list[2].condition - newUserReadTask.read_article_num
            process =
                0.6f + (newUserReadTask.read_article_num - newUserReadTask.task_list[1].condition) * 1f / (newUserReadTask.task_list[2].condition - newUserReadTask.task_list[1].condition) * 0.4f
            binding.newUserReadTips3.text = "再看${needReadNum}篇可领"
        } else {
            // Once every condition is reached the bar is full and no remaining-count tip text is
            // set.
            process = 1.0f
        }
        YouthLogger.d(TAG, "process:" + process)
        // The value is truncated to a whole percent, so ≈0.267 becomes 26.
        binding.newUserReadProgress.progress = (100 * process).toInt()
        // Milestones are checked strictly in order, and a later one is examined only once the
        // earlier one has status 2. Status 0 shows the tip with whatever text it already holds.
        // Status 1 swaps in the claim prompt and starts the translate animation. Status 2 restyles
        // the milestone as finished and moves on.
        if (newUserReadTask.task_list[0].status == 0) {
            binding.newUserReadTips1.visibility = View.VISIBLE
        } else if (newUserReadTask.task_list[0].status == 1) {
            binding.newUserReadTips1.setText("点击领取")
            binding.newUserReadTips1.visibility = View.VISIBLE
            YouthAnimationUtils.tryStartTranslateAnimation(
                binding.newUserReadTips1,
                0f,
                0f,
                0f,
                10.dp2px.toFloat(),
                500L
            )
        } else if (newUserReadTask.task_list[0].status == 2) {
            // setFirstToFinish already makes tips2 visible, so when milestone 2 is still at status
            // 0 its remaining-count tip stays on screen.
            setFirstToFinish()
            if (newUserReadTask.task_list[1].status == 1) {
                binding.newUserReadTips2.visibility = View.VISIBLE
                binding.newUserReadTips2.setText("点击领取")
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.newUserReadTips1,
                    0f,
                    0f,
                    0f,
                    10.dp2px.toFloat(),
                    500L
                )
                YouthAnimationUtils.tryStartTranslateAnimation(
                    binding.newUserReadTips2,
                    0f,
                    0f,
                    0f,
                    10.dp2px.toFloat(),
                    500L
                )
            } else if (newUserReadTask.task_list[1].status == 2) {
                setSecondToFinish()
                if (newUserReadTask.task_list[2].status == 1) {
                    binding.newUserReadTips3.visibility = View.VISIBLE
                    binding.newUserReadTips3.setText("点击领取")
                    YouthAnimationUtils.tryStartTranslateAnimation(
                        binding.newUserReadTips1,
                        0f,
                        0f,
                        0f,
                        10.dp2px.toFloat(),
                        500L
                    )
                    YouthAnimationUtils.tryStartTranslateAnimation(
                        binding.newUserReadTips2,
                        0f,
                        0f,
                        0f,
                        10.dp2px.toFloat(),
                        500L
                    )
                    YouthAnimationUtils.tryStartTranslateAnimation(
                        binding.newUserReadTips3,
                        0f,
                        0f,
                        0f,
                        5.dp2px.toFloat(),
                        500L
                    )
                } else if (newUserReadTask.task_list[2].status == 2) {
                    setThirdToFinish()

                }
            }
        }


        // Builds the amount in the confirm label. Zero or less shows "****", and 10000 or more is
        // shown in units of 10000 with a "W" suffix; for an integer score, 25000 becomes "2W".
        var decuteString = newUserReadTask.next_day_decute_score.toString()
        if (newUserReadTask.next_day_decute_score <= 0) {
            decuteString = "****"
        } else if (newUserReadTask.next_day_decute_score >= 10000) {
            decuteString = (newUserReadTask.next_day_decute_score / 10000).toString() + "W"
        }
        binding.tvConfirm.text = "阅读打卡，再瓜分" + decuteString + "金币"
    }


    /**
     * Called only outside guide mode; before this runs, the close, confirm and icon views have no
     * listeners.
     */
    private fun initClickListener() {
        binding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        // Tracks the click with the label as it is currently shown, navigates with circleJump, and
        // then dismisses.
        binding. tvConfirm.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "read_receive_coins_pop", "read_receive_button",binding. tvConfirm.text.toString()
            )
            NavHelper.nav(activity,circleJump)
            dismiss()
        }
        // A reward is requested only while the milestone has status 1 and the tap is not a fast
        // repeat. On success the matching closure restyles the views; task_list itself keeps its
        // old status.
        binding.newUserReadIcon1.setOnClickListener { view ->
            if (newUserReadTask.task_list[0].status == 1 && !NClick.isFastClick(
                    view
                )) {
                ZqModel.loadRewardRequestModel().requestTaskCenterReward(
                    activity,
                    newUserReadTask.task_list[0].reward_action,
                    newUserReadTask.task_list[0].send_reward_action,
                    onSuccess = ArticleTimerBottomDialogInitClickListenerClosure3x1(this),
                    onFailure = ArticleTimerBottomDialogInitClickListenerClosure3x2(this)
                )
            }
        }
        binding.newUserReadIcon2.setOnClickListener { view ->
            if (newUserReadTask.task_list[1].status == 1 && !NClick.isFastClick(
                    view
                )) {
                ZqModel.loadRewardRequestModel().requestTaskCenterReward(
                    activity,
                    newUserReadTask.task_list[1].reward_action,
                    newUserReadTask.task_list[1].send_reward_action,
                    onSuccess = ArticleTimerBottomDialogInitClickListenerClosure4x1(this),
                    onFailure = ArticleTimerBottomDialogInitClickListenerClosure4x2(this)
                )
            }
        }
        binding.newUserReadIcon3.setOnClickListener { view ->
            if (newUserReadTask.task_list[2].status == 1 && !NClick.isFastClick(
                    view
                )) {
                ZqModel.loadRewardRequestModel().requestTaskCenterReward(
                    activity,
                    newUserReadTask.task_list[2].reward_action,
                    newUserReadTask.task_list[2].send_reward_action,
                    onSuccess = ArticleTimerBottomDialogInitClickListenerClosure5x1(this),
                    onFailure = ArticleTimerBottomDialogInitClickListenerClosure5x2(this)
                )
            }
        }
    }



    /**
     * Marks milestone 3 as claimed. It hides its tip and clears the tip's view animation, dims the
     * icon to 0.5, shows the finish mark, replaces the income with "+score" and hides red mark 3.
     */
    fun setThirdToFinish() {
        binding.newUserReadTips3.visibility = View.GONE
        binding.newUserReadTips3.clearAnimation()
        binding.newUserReadIcon3.alpha = 0.5f
        binding.dialogArticleTimerTask3Finish.visibility = View.VISIBLE
        binding.dialogArticleTimerTask3Income.text = "+" + newUserReadTask.task_list[2].score
        binding.dialogArticleTimerRed3.visibility = View.GONE
    }

    /**
     * Same restyling as setThirdToFinish, applied to milestone 2; it also makes tips3 visible, so
     * the next milestone's tip appears.
     */
    fun setSecondToFinish() {
        binding.newUserReadTips2.visibility = View.GONE
        binding.newUserReadTips2.clearAnimation()
        binding.newUserReadIcon2.alpha = 0.5f
        binding.dialogArticleTimerTask2Finish.visibility = View.VISIBLE
        binding.dialogArticleTimerTask2Income.text = "+" + newUserReadTask.task_list[1].score
        binding.newUserReadTips3.visibility = View.VISIBLE
        binding.dialogArticleTimerRed2.visibility = View.GONE
    }

    /**
     * Same restyling as setThirdToFinish, applied to milestone 1; it also makes tips2 visible for
     * the next milestone.
     */
    fun setFirstToFinish() {
        binding.newUserReadTips1.visibility = View.GONE
        binding.newUserReadTips1.clearAnimation()
        binding.newUserReadIcon1.alpha = 0.5f
        binding.dialogArticleTimerTask1Income.text = "+" + newUserReadTask.task_list[0].score
        binding.dialogArticleTimerTask1Finish.visibility = View.VISIBLE
        binding.newUserReadTips2.visibility = View.VISIBLE
        binding.dialogArticleTimerRed1.visibility = View.GONE
    }


    companion object {

        /**
         * Always builds the dialog with isGuild false, so this path never shows the guide overlay.
         */
        fun showDialog(
            activity: Activity,
            info: DialogInfoData,
            circleJump: NavInfo?
        ) {
            ArticleTimerBottomDialog(
                activity,
                info,
                circleJump
            ).show()
        }

        /**
         * Stops when the config's new_user_read_exp is 0 or when no HomeActivity is held.
         * Otherwise it registers the observer that fires on the next qualifying resume.
         */
        private fun addOnceResumeListener() {
            if (AppConfigHelper.getConfig().new_user_read_exp == 0) {
                YouthLogger.e(
                    "ArticleTimerBottomDialog",
                    "计时器蒙层引导 老用户不需要展示浏览领红包弹窗,中止"
                )
                return
            }
            val activity = HomeActivity.gHomeActivity ?: return
            activity.lifecycle.addObserver(ArticleTimerBottomDialogCompanionAddOnceResumeListenerClosure(activity))
        }
    }
}
